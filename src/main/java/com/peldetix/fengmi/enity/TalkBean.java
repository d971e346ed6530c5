/*
 * A standalone talk summary: an int id, an int talk count and four strings. It repeats a subset of
 * the fields of TalkAllBean's RecordsBean without sharing a type with it.
 */
package com.peldetix.fengmi.enity;

public class TalkBean {

    private int id;
    private String name;
    private String remark;
    private String headImg;
    private String topImg;
    /**
     * A plain stored int that defaults to 0. Nothing in the class changes it except setTalkNum.
     */
    private int talkNum;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTopImg() {
        return topImg;
    }

    public void setTopImg(String topImg) {
        this.topImg = topImg;
    }

    public int getTalkNum() {
        return talkNum;
    }

    public void setTalkNum(int talkNum) {
        this.talkNum = talkNum;
    }
}
