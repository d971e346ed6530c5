/*
 * Holds one article response: the BaseBean base plus a single DataBean with the article's text
 * fields, publish time, collected flag and attachment list. Callers read it through getData() and
 * then the getters on DataBean. Each setter only overwrites one field.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class InformationDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Article body. Fields stay null, 0 or false until they are set, so attachment can be null
     * rather than an empty list.
     */
    public static class DataBean {

        private String title;
        private String summary;
        private String source;
        /**
         * Kept as a raw long; no formatting or conversion happens in this class.
         */
        private long publishTime;
        private String articleContent;
        private boolean isCollect;
        private List<AttachmentBean> attachment;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        /**
         * The boolean getter drops the Is prefix that the setter keeps: read with isCollect(),
         * write with setIsCollect().
         */
        public boolean isCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }
    }
}
