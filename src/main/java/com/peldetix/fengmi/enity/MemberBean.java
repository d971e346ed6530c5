/*
 * Models a paged member list: BaseBean, then one DataBean with a page count and the records of
 * that page. Each RecordsBean is one member's profile: id, name, avatar, signature, sex code and
 * interest tags. Nothing is computed, and every accessor reads or overwrites a single field.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class MemberBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only a page count comes with the records, with no total, so callers learn how many pages
         * exist but not how many members.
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

            /**
             * id is a String, so compare ids with equals rather than ==.
             */
            private String id;
            private String name;
            private String avatar;
            private String signature;
            /**
             * An int code; this class gives its values no meaning.
             */
            private int sex;
            /**
             * One string per tag; null until set, not an empty list.
             */
            private List<String> interest;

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

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public List<String> getInterest() {
                return interest;
            }

            public void setInterest(List<String> interest) {
                this.interest = interest;
            }
        }
    }
}
