/*
 * Carries one discounted goods item as six String fields, each with a getter and setter. The id is
 * a String too, so compare it with equals, not ==.
 */
package com.peldetix.fengmi.enity;

/** A discounted goods entry of a store activity. */
public class CommonActivityGoodBean {

    private String id;
    private String name;
    private String img;
    private String specification;
    /**
     * Both prices are Strings, so comparing or subtracting them needs parsing first; compared as
     * text, "9.5" sorts after "10.0".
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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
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
