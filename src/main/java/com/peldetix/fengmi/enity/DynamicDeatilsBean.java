/*
 * Reply wrapper extending BaseBean whose data object describes one post: the author's id, name and
 * avatar, creation time, text, a support flag with counts, plus two nested lists. SupportUsersBean
 * entries give a user id and avatar. AttachmentBean entries carry a type string with a url and an
 * img string. The fields match DynamicItemBean, except that this class has supportUsers where that
 * one has fmComments.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Dynamic post detail reply. */
public class DynamicDeatilsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String avatar;
        private String userName;
        /**
         * Stored as a long number; the bean itself records no unit or time zone.
         */
        private long createTime;
        private String content;
        /**
         * An int flag rather than a boolean; its values are not defined in this class.
         */
        private int isSupport;
        /**
         * Counts are kept as ints apart from the lists, so supportNum need not equal
         * supportUsers.size().
         */
        private int supportNum;
        private int commentNum;
        /**
         * Null when never set; check before iterating.
         */
        private List<SupportUsersBean> supportUsers;
        private List<AttachmentBean> attachment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIsSupport() {
            return isSupport;
        }

        public void setIsSupport(int isSupport) {
            this.isSupport = isSupport;
        }

        public int getSupportNum() {
            return supportNum;
        }

        public void setSupportNum(int supportNum) {
            this.supportNum = supportNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public List<SupportUsersBean> getSupportUsers() {
            return supportUsers;
        }

        public void setSupportUsers(List<SupportUsersBean> supportUsers) {
            this.supportUsers = supportUsers;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Nested type, so outside code names it DynamicDeatilsBean.DataBean.SupportUsersBean.
         */
        public static class SupportUsersBean {

            private int id;
            private String avatar;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        /**
         * Nested type named DynamicDeatilsBean.DataBean.AttachmentBean, so it is a different type
         * from the AttachmentBean that DynamicItemBean uses.
         */
        public static class AttachmentBean {

            /**
             * The type is a String, and url and img are separate strings, either of which is null
             * when never set.
             */
            private String type;
            private String url;
            private String img;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
