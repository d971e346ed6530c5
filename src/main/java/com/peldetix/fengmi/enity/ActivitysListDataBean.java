/*
 * Holds one page of activity search results: the outer bean has a DataBean whose records list
 * holds RecordsBean entries, each a trimmed activity summary. Values go in through setters and
 * come out through getters with no checks or derived fields. Getters return the stored references.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Activity search results, one page. */
public class ActivitysListDataBean extends BaseBean {

    /**
     * Null until setData is called.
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
         * This is the only field of DataBean, so unlike ActivitysDataBean no page count travels
         * with these records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Carries a subset of ActivitysDataBean's record fields. It has no content, distance,
         * support or comment data, and the publisher is given only by userName, with no avatar.
         */
        public static class RecordsBean {

            private String id;
            private String name;
            private String background;
            /**
             * Raw long times with no unit handling, 0 when unset.
             */
            private long startTime;
            private long endTime;
            private String geoAddress;
            /**
             * Independent counts, and nothing in this class compares memberNum with memberLimit.
             */
            private int memberLimit;
            private int memberNum;
            /**
             * An int flag that defaults to 0 and is returned as stored.
             */
            private int isJoin;
            private String userName;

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

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
