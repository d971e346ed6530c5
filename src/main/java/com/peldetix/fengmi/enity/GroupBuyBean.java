/*
 * Holds the group-buy home page. DataBean carries a new-user flag, a flash-sale end time, and
 * separate lists for banners, brands, group goods, flash-sale goods, special offers and price-cut
 * goods. Only BannerBean is defined here, holding one pic string; each of the other lists uses its
 * own element type. Every list is independent, so any one of them may be null or empty while the
 * others are filled.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** Group-buy home page reply. */
public class GroupBuyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * false if never set, so a missing value reads the same as an existing user.
         */
        private boolean isNewUser;
        /**
         * A long, so a time value past the int range still fits; it reads 0 if never set.
         */
        private long seckillEndTime;
        private List<BannerBean> banner;
        private List<BrandListBean> brandList;
        /**
         * Uses GroupListBean, whose entries hold the group-buy goods.
         */
        private List<GroupListBean> groupList;
        private List<SeckillListBean> seckillList;
        private List<SpecialOfferListBean> specialOfferList;
        private List<CutPriceListBean> cutPriceList;

        /**
         * The getter keeps the field's is prefix and adds another one, giving isIsNewUser.
         */
        public boolean isIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(boolean isNewUser) {
            this.isNewUser = isNewUser;
        }

        public long getSeckillEndTime() {
            return seckillEndTime;
        }

        public void setSeckillEndTime(long seckillEndTime) {
            this.seckillEndTime = seckillEndTime;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public void setBrandList(List<BrandListBean> brandList) {
            this.brandList = brandList;
        }

        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        public List<SeckillListBean> getSeckillList() {
            return seckillList;
        }

        public void setSeckillList(List<SeckillListBean> seckillList) {
            this.seckillList = seckillList;
        }

        public List<SpecialOfferListBean> getSpecialOfferList() {
            return specialOfferList;
        }

        public void setSpecialOfferList(List<SpecialOfferListBean> specialOfferList) {
            this.specialOfferList = specialOfferList;
        }

        public List<CutPriceListBean> getCutPriceList() {
            return cutPriceList;
        }

        public void setCutPriceList(List<CutPriceListBean> cutPriceList) {
            this.cutPriceList = cutPriceList;
        }

        /**
         * Banner entry for this page only, holding just a picture string.
         */
        public static class BannerBean {

            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
