/*
 * Carries one bargain record as a single DataBean. It holds the goods' id, name, image and price,
 * the amount cut so far, an end time, the starter's name and avatar, and a list of HelpCutBean
 * helper entries. Nothing here computes anything, so any remaining price or countdown is worked
 * out by callers from these raw fields.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** One bargain's progress reply: how far the price has been cut and who helped. */
public class FreeTakeDeatilsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int goodsId;
        private String goodsName;
        private String goodsImg;
        /**
         * goodsPrice is a double while cutDown is a float, so subtracting them widens cutDown to
         * double; for example 99.9 minus 0.1f gives a value slightly off 99.8, because 0.1f is not
         * exact in binary.
         */
        private double goodsPrice;
        private float cutDown;
        /**
         * A long, so a time value past the int range still fits.
         */
        private long endTime;
        /**
         * name and avatar at this level belong to the record itself, separate from the same-named
         * fields inside each HelpCutBean.
         */
        private String name;
        private String avatar;
        /**
         * Null if never set; an empty list means there are no helper entries to show.
         */
        private List<HelpCutBean> helpCut;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public float getCutDown() {
            return cutDown;
        }

        public void setCutDown(float cutDown) {
            this.cutDown = cutDown;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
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

        public List<HelpCutBean> getHelpCut() {
            return helpCut;
        }

        public void setHelpCut(List<HelpCutBean> helpCut) {
            this.helpCut = helpCut;
        }

        /**
         * One helper's entry: who helped and how much they cut.
         */
        public static class HelpCutBean {

            private String name;
            private String avatar;
            /**
             * Kept as a String, unlike cutDown above, so summing helpers' cuts means parsing each
             * one, and Double.parseDouble throws NumberFormatException on non-numeric text.
             */
            private String cutPrice;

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

            public String getCutPrice() {
                return cutPrice;
            }

            public void setCutPrice(String cutPrice) {
                this.cutPrice = cutPrice;
            }
        }
    }
}
