/*
 * Holds the guess-you-like goods as a list of DataBean, each with an id, name, image, selling
 * price and discount price, all kept as strings. Callers show the prices as text or parse them
 * before comparing.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

/** "Guess you like" goods reply. */
public class GuessLikeDataBean extends BaseBean {

    /**
     * Null if never set; an empty list means there are no suggestions.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String id, unlike the int ids of several other beans in this package.
         */
        private String id;
        private String name;
        private String img;
        /**
         * Both prices are text and stored independently; nothing here checks that discountPrice is
         * below sellingPrice.
         */
        private String sellingPrice;
        private String discountPrice;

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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }
    }
}
