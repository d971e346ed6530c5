/*
 * Holds one activity's summary as a flat mutable bean with no envelope and no BaseBean parent; its
 * id is an int, while AcDetailBean and ActivitysDataBean key activities by String ids, so code
 * that passes an id between them must convert it.
 */
package com.peldetix.fengmi.enity;

public class ActivityBean {

    private int id;
    private String name;
    private String background;
    /**
     * Raw long timestamps that pass in and out unchanged, and both stay 0 if never set.
     */
    private long startTime;
    private long endTime;
    private String geoAddress;
    /**
     * The counts are plain ints that default to 0, with no bounds checks.
     */
    private int supportNum;
    private int commentNum;
    private int memberNum;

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

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }
}
