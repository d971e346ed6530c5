/*
 * Holds the details of one activity as a tree: the outer bean has one DataBean, which carries the
 * activity's scalar fields, a nested UserBean and a list of AttachmentBean. Every class is a
 * mutable holder with a no-argument constructor and getter/setter pairs, so values are filled by
 * setters and read back by getters in any order. Getters return the stored references, so a caller
 * that edits a returned list changes the bean.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Activity detail reply. */
public class AcDetailBean extends BaseBean {

    /**
     * Null until setData is called, so a caller must check it before reading getData().getName().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The activity id is a String here but an int in ActivityBean, so passing an id between
         * the two needs a conversion such as Integer.parseInt.
         */
        private String id;
        private String name;
        private String background;
        /**
         * Both times are raw longs with no unit handling in this class, and they stay 0 if never
         * set.
         */
        private long startTime;
        private long endTime;
        private String geoAddress;
        /**
         * memberLimit and memberNum are separate ints, and nothing in this class compares them.
         */
        private int memberLimit;
        private int memberNum;
        /**
         * The is-prefixed flags are ints rather than booleans. They default to 0 when absent and
         * are returned unchanged, so callers decide which values count as set.
         */
        private int isJoin;
        private int isAdmin;
        private int isSupport;
        private int supportNum;
        private int commentNum;
        private String content;
        /**
         * The publisher's details sit in their own object here, whereas ActivitysDataBean flattens
         * them into the userAvatar and userName strings.
         */
        private UserBean user;
        /**
         * Null when never set, which a caller must tell apart from an empty list before iterating.
         */
        private List<AttachmentBean> attachment;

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

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getGeoAddress() {
            return geoAddress;
        }

        public void setGeoAddress(String geoAddress) {
            this.geoAddress = geoAddress;
        }

        public int getMemberLimit() {
            return memberLimit;
        }

        public void setMemberLimit(int memberLimit) {
            this.memberLimit = memberLimit;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public int getIsJoin() {
            return isJoin;
        }

        public void setIsJoin(int isJoin) {
            this.isJoin = isJoin;
        }

        public int getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public List<AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        /**
         * Holds the activity's user, whose id is an int while the activity id above is a String.
         */
        public static class UserBean {

            private int id;
            private String name;
            private String avatar;
            /**
             * A list of plain strings that stays null until set.
             */
            private List<String> interest;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            public List<String> getInterest() {
                return interest;
            }

            public void setInterest(List<String> interest) {
                this.interest = interest;
            }
        }

        /**
         * One attachment entry: type is an int that this class does not interpret, and url and img
         * are kept as separate strings.
         */
        public static class AttachmentBean {

            private int type;
            private String url;
            private String img;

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

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
