/*
 * Holds one earnings record as plain fields, with two getters that fill in display values from
 * type when those values are unset. Both fallbacks are worked out on each read and never stored,
 * so a later setType changes what they return.
 */
package com.peldetix.fengmi.enity;

/** One wallet earnings record. */
public class BagDetail {

    private int id;
    private String userAvatar;
    private String title;
    private String source;
    private long createTime;
    private String price;
    private String earning;
    private String typeContent;
    private int typeContentColor;
    /** The record's kind, as the wallet's tabs (priceType) count it: 1 service, 2 promotion commission. */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEarning() {
        return earning;
    }

    public void setEarning(String earning) {
        this.earning = earning;
    }

    /**
     * A null typeContent falls back by type: 1 gives the first label, 2 the second, and any other
     * type an empty string; for example, type 3 with no text set returns an empty string.
     */
    public String getTypeContent() {
        if (typeContent == null) return type == 1 ? "服务佣金" : type == 2 ? "推广佣金" : "";
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    /** A colour resource id (the server sends the type, not a colour). */
    public int getTypeContentColor() {
        // 0 counts as unset, so a colour set to 0 also falls back; type 2 picks color_8F07AB, and
        // every other type, 1 included, picks color_FF6450.
        if (typeContentColor == 0) return type == 2 ? com.peldetix.fengmi.R.color.color_8F07AB : com.peldetix.fengmi.R.color.color_FF6450;
        return typeContentColor;
    }

    public void setTypeContentColor(int typeContentColor) {
        this.typeContentColor = typeContentColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
