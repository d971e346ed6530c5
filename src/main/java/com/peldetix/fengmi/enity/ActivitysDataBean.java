/*
 * Holds one page of an activity list: the outer bean has a DataBean with a pages count and a
 * records list. Each RecordsBean carries one activity's fields plus its comments and supporter
 * avatars. No method computes or validates anything, and every getter returns its stored
 * reference.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Activities list page reply. */
public class ActivitysDataBean extends BaseBean {

    /**
     * Null until setData runs, so callers must check it before reading pages or records.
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
         * An int that defaults to 0. ActivitysListDataBean has no such field, so of the two only
         * this class reports a page count.
         */
        private int pages;
        /**
         * May be null when never set, which is not the same state as an empty list.
         */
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

        /**
         * Each record repeats most AcDetailBean fields but drops isAdmin and the attachments. It
         * flattens the user into userAvatar and userName, and adds distance, fmComments and
         * supportAvatars.
         */
        public static class RecordsBean {

            private String id;
            private String name;
            private String content;
            private String background;
            private long startTime;
            private long endTime;
            private String geoAddress;
            /**
             * Stored as a String, so any numeric comparison needs the caller to parse it first.
             */
            private String distance;
            /**
             * The two member counts are independent ints, and nothing here relates them.
             */
            private int memberLimit;
            private int memberNum;
            /**
             * The flags are ints that default to 0 when absent and are passed through unchanged.
             */
            private int isJoin;
            private int isSupport;
            /**
             * supportNum and supportAvatars are separate fields, so the count need not equal
             * supportAvatars.size(); nothing here keeps them in step.
             */
            private int supportNum;
            /**
             * commentNum is likewise an int of its own, independent of how many entries fmComments
             * holds.
             */
            private int commentNum;
            private String userAvatar;
            private String userName;
            /**
             * Null until set, so iterate it only after a null check.
             */
            private List<FmCommentsBean> fmComments;
            /**
             * Avatar entries are plain strings kept in list order, and the list is null until set.
             */
            private List<String> supportAvatars;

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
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

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public List<FmCommentsBean> getFmComments() {
                return fmComments;
            }

            public void setFmComments(List<FmCommentsBean> fmComments) {
                this.fmComments = fmComments;
            }

            public List<String> getSupportAvatars() {
                return supportAvatars;
            }

            public void setSupportAvatars(List<String> supportAvatars) {
                this.supportAvatars = supportAvatars;
            }
        }
    }
}
