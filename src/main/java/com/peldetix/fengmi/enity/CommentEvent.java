package com.peldetix.fengmi.enity;

/** Bus event for a liked or replied shop review: type 0 is a like, 1 a reply. */
public class CommentEvent {

    private int id;
    private int type;
    private int num;
    private boolean collect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
