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

    public String getTypeContent() {
        return typeContent;
    }

    public void setTypeContent(String typeContent) {
        this.typeContent = typeContent;
    }

    public int getTypeContentColor() {
        return typeContentColor;
    }

    public void setTypeContentColor(int typeContentColor) {
        this.typeContentColor = typeContentColor;
    }
}
