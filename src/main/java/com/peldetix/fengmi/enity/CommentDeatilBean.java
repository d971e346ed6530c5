/*
 * Holds the detail of one shop review: a DataBean carries the author, grade, text, images, like
 * and reply counters, and a nested ShopBean for the reviewed shop. Each field is read and written
 * only through its own getter and setter, with no derived values, so counters such as likeNum do
 * not follow the lists beside them. Numbers default to 0, booleans to false, and strings, lists
 * and the shop to null until set.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Shop review detail reply. */
public class CommentDeatilBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id, userId and shopId are separate ints; none is checked against another.
         */
        private int id;
        private int userId;
        private int shopId;
        private String avatar;
        private String userName;
        private long createTime;
        /**
         * grade is a float, as is shopScore in CommentBean's entries and grade in
         * CommonCommtentBean.
         */
        private float grade;
        private String content;
        /**
         * Lists here are kept by reference: each setter stores the given list and the getter
         * returns that same object, so a caller editing it edits this bean's state.
         */
        private List<String> img;
        /**
         * A stored count; nothing ties it to likerHeadIcons.size(), so changing one without the
         * other leaves them out of step.
         */
        private int likeNum;
        private int evaluateNum;
        /**
         * An int in this reply, while CommonCommtentBean keeps isLike as a boolean; carrying the
         * value across needs an explicit mapping.
         */
        private int isLike;
        private List<String> interest;
        private List<String> likerHeadIcons;
        /**
         * Null until set, so readers of the shop fields must check getShop() first.
         */
        private ShopBean shop;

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

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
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

        public float getGrade() {
            return grade;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(int evaluateNum) {
            this.evaluateNum = evaluateNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public List<String> getInterest() {
            return interest;
        }

        public void setInterest(List<String> interest) {
            this.interest = interest;
        }

        public List<String> getLikerHeadIcons() {
            return likerHeadIcons;
        }

        public void setLikerHeadIcons(List<String> likerHeadIcons) {
            this.likerHeadIcons = likerHeadIcons;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * The reviewed shop's area, front image, name, distance, score, review count, label and
         * collect state.
         */
        public static class ShopBean {

            private String businessAreaName;
            private String shopFront;
            private String name;
            /**
             * distance is a double and score a float; this class applies no unit or range to
             * either.
             */
            private double distance;
            private float score;
            private int evaluateNum;
            private String labelName;
            /**
             * A boolean whose getter is named isIsCollect, the name callers must use to read it.
             */
            private boolean isCollect;

            public String getBusinessAreaName() {
                return businessAreaName;
            }

            public void setBusinessAreaName(String businessAreaName) {
                this.businessAreaName = businessAreaName;
            }

            public String getShopFront() {
                return shopFront;
            }

            public void setShopFront(String shopFront) {
                this.shopFront = shopFront;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getEvaluateNum() {
                return evaluateNum;
            }

            public void setEvaluateNum(int evaluateNum) {
                this.evaluateNum = evaluateNum;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public boolean isIsCollect() {
                return isCollect;
            }

            public void setIsCollect(boolean isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
