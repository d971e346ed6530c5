/*
 * Carries the details of one store as plain data: the outer bean adds a single data field to
 * whatever BaseBean supplies. Its nested DataBean holds the store's text, counts, coordinates,
 * price bounds, image fields and four lists, one of them of FmCircumShopLabelGroupsBean entries.
 * No method computes or checks anything; every getter returns the field as stored and every setter
 * replaces it. Any field never set keeps its Java default, so numbers read 0, isCollect reads
 * false, and strings and lists read null rather than empty.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class PeripheryStoreBean extends BaseBean {

    /**
     * Stays null until setData runs, so getData() can return null and callers must check it before
     * reading any store field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be built on its own without a PeripheryStoreBean and holds no
     * reference back to one; only the wrapper points to it.
     */
    public static class DataBean {
        private String address;
        private String businessAreaName;

        /**
         * Counts such as clockNum, collectNum, evaluateNum and likeNum are kept independently;
         * evaluateNum, for example, is never derived from the size of evaluateList, so the two can
         * differ.
         */
        private int businessId;
        private int clockNum;
        private int collectNum;
        private String definedLabel;
        /**
         * Stored as given; nothing here computes distance from latitude and longitude, so setting
         * only the coordinates leaves distance at its earlier value or 0.
         */
        private double distance;
        private int evaluateNum;
        private int firstLabel;
        /**
         * A primitive boolean, so an unset value reads false and cannot be told apart from an
         * explicit false.
         */
        private boolean isCollect;
        /**
         * Held as an int rather than a boolean, so any int value is kept exactly as set, not just
         * 0 and 1.
         */
        private int isRanking;
        private String labelName;
        private double latitude;
        private int likeNum;
        private String linkman;
        private String logoPic;
        private double longitude;
        /**
         * maxExpenditure and mixExpenditure are separate doubles with no check between them; a
         * bound set below the other is stored unchanged.
         */
        private double maxExpenditure;
        private double mixExpenditure;
        private String name;
        /**
         * ocbtime and scbtime are plain strings; nothing here parses, validates or orders them.
         */
        private String ocbtime;
        private String rankingName;
        private String scbtime;

        private double score;
        private String shopEnvironment;//店铺全景
        private String shopFront;
        private String shopLicense;

        private String tel;
        /**
         * Each list field holds the exact list passed to its setter, with no copy, so later
         * changes through the caller's reference show up here and the reverse; an unset list is
         * null, not empty.
         */
        private List<CommonCommtentBean> evaluateList;
        private List<FmCircumCouponsBean> fmCircumCoupons;
        private List<FmCircumShopLabelGroupsBean> fmCircumShopLabelGroups;

        /**
         * Kept apart from evaluateList despite sharing its element type; setting one list never
         * changes the other.
         */
        private List<CommonCommtentBean> selectedEvaluateList;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessAreaName() {
            return businessAreaName;
        }

        public void setBusinessAreaName(String businessAreaName) {
            this.businessAreaName = businessAreaName;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public int getClockNum() {
            return clockNum;
        }

        public void setClockNum(int clockNum) {
            this.clockNum = clockNum;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public String getDefinedLabel() {
            return definedLabel;
        }

        public void setDefinedLabel(String definedLabel) {
            this.definedLabel = definedLabel;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public int getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(int evaluateNum) {
            this.evaluateNum = evaluateNum;
        }

        public int getFirstLabel() {
            return firstLabel;
        }

        public void setFirstLabel(int firstLabel) {
            this.firstLabel = firstLabel;
        }

        /**
         * The accessor pair is isIsCollect/setIsCollect rather than isCollect/setCollect; tools
         * that derive property names from accessors see that pair, so renaming the field or either
         * method can change the name they map.
         */
        public boolean isIsCollect() {
            return isCollect;
        }

        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsRanking() {
            return isRanking;
        }

        public void setIsRanking(int isRanking) {
            this.isRanking = isRanking;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLogoPic() {
            return logoPic;
        }

        public void setLogoPic(String logoPic) {
            this.logoPic = logoPic;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getMaxExpenditure() {
            return maxExpenditure;
        }

        public void setMaxExpenditure(double maxExpenditure) {
            this.maxExpenditure = maxExpenditure;
        }

        public double getMixExpenditure() {
            return mixExpenditure;
        }

        public void setMixExpenditure(double mixExpenditure) {
            this.mixExpenditure = mixExpenditure;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOcbtime() {
            return ocbtime;
        }

        public void setOcbtime(String ocbtime) {
            this.ocbtime = ocbtime;
        }

        public String getRankingName() {
            return rankingName;
        }

        public void setRankingName(String rankingName) {
            this.rankingName = rankingName;
        }

        public String getScbtime() {
            return scbtime;
        }

        public void setScbtime(String scbtime) {
            this.scbtime = scbtime;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getShopEnvironment() {
            return shopEnvironment;
        }

        public void setShopEnvironment(String shopEnvironment) {
            this.shopEnvironment = shopEnvironment;
        }

        public String getShopFront() {
            return shopFront;
        }

        public void setShopFront(String shopFront) {
            this.shopFront = shopFront;
        }

        public String getShopLicense() {
            return shopLicense;
        }

        public void setShopLicense(String shopLicense) {
            this.shopLicense = shopLicense;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returns the stored reference itself, so a caller adding to or clearing the returned list
         * edits this bean's data directly.
         */
        public List<CommonCommtentBean> getEvaluateList() {
            return evaluateList;
        }

        public void setEvaluateList(List<CommonCommtentBean> evaluateList) {
            this.evaluateList = evaluateList;
        }

        public List<FmCircumCouponsBean> getFmCircumCoupons() {
            return fmCircumCoupons;
        }

        public void setFmCircumCoupons(List<FmCircumCouponsBean> fmCircumCoupons) {
            this.fmCircumCoupons = fmCircumCoupons;
        }

        public List<FmCircumShopLabelGroupsBean> getFmCircumShopLabelGroups() {
            return fmCircumShopLabelGroups;
        }

        public void setFmCircumShopLabelGroups(List<FmCircumShopLabelGroupsBean> fmCircumShopLabelGroups) {
            this.fmCircumShopLabelGroups = fmCircumShopLabelGroups;
        }

        public List<CommonCommtentBean> getSelectedEvaluateList() {
            return selectedEvaluateList;
        }

        public void setSelectedEvaluateList(List<CommonCommtentBean> selectedEvaluateList) {
            this.selectedEvaluateList = selectedEvaluateList;
        }

        /**
         * One label-group entry; circumShopId is its own int, and nothing here ties it to
         * DataBean.businessId or to the list that holds the entry.
         */
        public static class FmCircumShopLabelGroupsBean {
            private int circumShopId;
            private int id;
            /**
             * Separate from DataBean.labelName even though the names match; setting one leaves the
             * other unchanged.
             */
            private String labelName;

            public int getCircumShopId() {
                return circumShopId;
            }

            public void setCircumShopId(int circumShopId) {
                this.circumShopId = circumShopId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }
        }
    }
}
