/*
 * Holds a paged ranking reply. The data object carries a page count and a list of records. Each
 * record has a user id, a name, an avatar, an int score and an int isFriends value. All fields are
 * plain getter/setter pairs with no logic.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class TalkRankBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 when never set.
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
             * An int id, whereas several other beans in this package key records by a plain id
             * field.
             */
            private int userId;
            private String name;
            private String avatar;
            /**
             * A whole number; ties or ordering are left to whoever reads the list.
             */
            private int score;
            /**
             * Held as an int flag; this class gives its values no meaning and reads 0 when unset.
             */
            private int isFriends;

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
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

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getIsFriends() {
                return isFriends;
            }

            public void setIsFriends(int isFriends) {
                this.isFriends = isFriends;
            }
        }
    }
}
