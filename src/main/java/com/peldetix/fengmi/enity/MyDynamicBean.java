/*
 * Models a paged list of posts: BaseBean, then a DataBean with a page count and records. Each
 * RecordsBean is one post with content, creation time, attachments and a banner list. Attachments
 * use the nested RecordsBean.AttachmentBean, which holds an int type and a url. The banner list is
 * declared as a concrete ArrayList of BannerSimpleBannerInfo.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only a page count is given, with no total.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int id;
            private String content;
            private long createTime;
            /**
             * Inside RecordsBean the simple name AttachmentBean resolves to the nested class
             * below, which shadows the package's own AttachmentBean that InformationDetailBean
             * uses. This list therefore holds RecordsBean.AttachmentBean items.
             */
            private List<AttachmentBean> attachment;
            /**
             * Typed as ArrayList rather than List, so setList_banner() accepts only an ArrayList
             * at compile time, and the value from getList_banner() supports ArrayList-only
             * methods.
             */
            private ArrayList<BannerSimpleBannerInfo> list_banner;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public List<AttachmentBean> getAttachment() {
                return attachment;
            }

            public void setAttachment(List<AttachmentBean> attachment) {
                this.attachment = attachment;
            }

            public ArrayList<BannerSimpleBannerInfo> getList_banner() {
                return list_banner;
            }

            public void setList_banner(ArrayList<BannerSimpleBannerInfo> list_banner) {
                this.list_banner = list_banner;
            }

            /**
             * Each attachment is a type code and a url; the code's values are not defined here.
             */
            public static class AttachmentBean {

                private int type;
                private String url;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
