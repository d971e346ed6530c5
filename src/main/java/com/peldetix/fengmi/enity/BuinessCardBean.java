/*
 * Wraps one DataBean in data. The DataBean carries the person's profile text, numeric flags and
 * counts, a list of interest strings, and lists of CircleBean, TalkBean, ActivityBean and
 * CommonDynamicsBean entries. Accessors only store and return fields, so an unset list reads null,
 * not empty, and a returned list is the stored one, not a copy.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** A user's business card reply. */
public class BuinessCardBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is a String here while CircleBean and ChoicenessBean use int ids, so comparing across
         * them needs a conversion.
         */
        private String id;
        private String name;
        private String avatar;
        private String backImage;
        /**
         * isFriend is an int, not a boolean; BuinessHeaderBean keeps its friend value as a
         * boolean, so moving the value between the two needs an explicit comparison.
         */
        private int isFriend;
        /**
         * sex and age read 0 when never set, which the bean can't tell apart from a real 0.
         */
        private int sex;
        private int age;
        private String business;
        /**
         * business, signature and zoneName are free text; nothing here limits their length or
         * content.
         */
        private String signature;
        private String zoneName;
        /**
         * followNum and fansNum are plain counts with no non-negative check.
         */
        private int followNum;
        private int fansNum;
        /**
         * interest holds bare strings, unlike the four bean lists after it.
         */
        private List<String> interest;
        private List<CircleBean> circles;
        private List<TalkBean> talks;
        private List<ActivityBean> events;
        private List<CommonDynamicsBean> dynamics;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBackImage() {
            return backImage;
        }

        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public int getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(int isFriend) {
            this.isFriend = isFriend;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public int getFollowNum() {
            return followNum;
        }

        public void setFollowNum(int followNum) {
            this.followNum = followNum;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public List<String> getInterest() {
            return interest;
        }

        public void setInterest(List<String> interest) {
            this.interest = interest;
        }

        public List<CircleBean> getCircles() {
            return circles;
        }

        public void setCircles(List<CircleBean> circles) {
            this.circles = circles;
        }

        public List<TalkBean> getTalks() {
            return talks;
        }

        public void setTalks(List<TalkBean> talks) {
            this.talks = talks;
        }

        public List<ActivityBean> getEvents() {
            return events;
        }

        public void setEvents(List<ActivityBean> events) {
            this.events = events;
        }

        public List<CommonDynamicsBean> getDynamics() {
            return dynamics;
        }

        public void setDynamics(List<CommonDynamicsBean> dynamics) {
            this.dynamics = dynamics;
        }
    }
}
