/*
 * Holds the home page as one DataBean with eight separate lists: banners, notices, ads, nearby
 * shops, news, topics, events and talks. Only NoticeBean is defined in this file, holding a title
 * and content. It is nested in HomeBean itself rather than in DataBean, so it is named
 * HomeBean.NoticeBean, and it is Serializable so a notice can be passed through Java serialization
 * alone.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Home page reply. */
public class HomeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each list is independent and may be null or empty while the others are filled.
         */
        private List<BannerBean> banner;
        private List<NoticeBean> notice;
        private List<AdsBean> ads;
        /**
         * Element type CircumShopsBean; the field name drops the Bean suffix.
         */
        private List<CircumShopsBean> circumShops;
        private List<NewsBean> news;
        /**
         * The field is named topics but holds CircleBean elements; the getter and setter follow
         * the field name.
         */
        private List<CircleBean> topics;
        /**
         * The field is named events but holds ActivityBean elements.
         */
        private List<ActivityBean> events;
        /**
         * The field is named talks and holds TalkBean elements.
         */
        private List<TalkBean> talks;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeBean> notice) {
            this.notice = notice;
        }

        public List<AdsBean> getAds() {
            return ads;
        }

        public void setAds(List<AdsBean> ads) {
            this.ads = ads;
        }

        public List<CircumShopsBean> getCircumShops() {
            return circumShops;
        }

        public void setCircumShops(List<CircumShopsBean> circumShops) {
            this.circumShops = circumShops;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public List<CircleBean> getTopics() {
            return topics;
        }

        public void setTopics(List<CircleBean> topics) {
            this.topics = topics;
        }

        public List<ActivityBean> getEvents() {
            return events;
        }

        public void setEvents(List<ActivityBean> events) {
            this.events = events;
        }

        public List<TalkBean> getTalks() {
            return talks;
        }

        public void setTalks(List<TalkBean> talks) {
            this.talks = talks;
        }
    }

    /**
     * Declared outside DataBean, so code refers to it as HomeBean.NoticeBean.
     */
    public static class NoticeBean implements Serializable {

        /**
         * Either string may be null if it was never set.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
