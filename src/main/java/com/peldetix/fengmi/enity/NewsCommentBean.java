/*
 * Wraps a page of news comments: the outer object extends BaseBean and holds one DataBean, which
 * carries a total count and a list of RecordsBean entries. Each record holds the comment's own
 * fields plus a nested NewsBean for the item it belongs to and a QuoteBean for quoted text.
 * Readers walk getData(), then getRecords(), then each record's getters, and any level can be null
 * if it was never set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class NewsCommentBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int total;
        /**
         * total is a separate field that nothing here checks against records.size(), so the two
         * can differ.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int id;
            private String userName;
            private String avatar;
            private String content;
            private long createTime;
            private int isSupport;
            private int supportCount;
            private int replyCount;
            /**
             * Inside RecordsBean the name NewsBean resolves to the nested class below, not the
             * package-level NewsBean, so this field has only id, title and attachment, and code
             * expecting source or replyCount from it will not compile.
             */
            private NewsBean news;
            private QuoteBean quote;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getIsSupport() {
                return isSupport;
            }

            public void setIsSupport(int isSupport) {
                this.isSupport = isSupport;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            /**
             * Returns the nested RecordsBean.NewsBean type, so passing a package-level NewsBean to
             * setNews is a type error.
             */
            public NewsBean getNews() {
                return news;
            }

            public void setNews(NewsBean news) {
                this.news = news;
            }

            public QuoteBean getQuote() {
                return quote;
            }

            public void setQuote(QuoteBean quote) {
                this.quote = quote;
            }

            /**
             * Same rule as the package-level news item: only isSupport == 1 yields true, so a
             * record holding 0 or any other value reads as not supported.
             */
            public boolean isSupport() {
                return isSupport == 1;
            }

            /**
             * Declared static, so it can be instantiated on its own without an enclosing
             * RecordsBean.
             */
            public static class NewsBean {

                private int id;
                private String title;
                private List<AttachmentBean> attachment;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<AttachmentBean> getAttachment() {
                    return attachment;
                }

                public void setAttachment(List<AttachmentBean> attachment) {
                    this.attachment = attachment;
                }
            }

            /**
             * Wraps a single content string; quote stays null on a record where it was never set,
             * so callers check it before calling getContent().
             */
            public static class QuoteBean {

                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
