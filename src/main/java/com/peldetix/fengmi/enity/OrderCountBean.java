/*
 * Holds seven order counters in a DataBean, four with a group prefix and three with a shop prefix.
 * The counters are plain ints with no checks, stored and returned exactly as assigned.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class OrderCountBean extends BaseBean {
    /**
     * Returns null until setData runs, so check the result before reading any counter.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;
    /**
     * Non-static inner class, so every instance is bound to an OrderCountBean and is built as
     * outer.new DataBean().
     */
    public class DataBean{

        /**
         * Each counter starts at 0 and nothing here adds them up; a total, such as shop counters
         * of 2, 1 and 0 giving 3, has to be computed by the caller.
         */
        private int groupWaitObligation;
        private int groupWaitReceiving;
        private int groupWaitSend;
        private int groupWaitTogether;
        private int shopObligation;
        private int shopWaitPick;
        private int shopWaitSend;

        public int getGroupWaitObligation() {
            return groupWaitObligation;
        }

        public void setGroupWaitObligation(int groupWaitObligation) {
            this.groupWaitObligation = groupWaitObligation;
        }

        public int getGroupWaitReceiving() {
            return groupWaitReceiving;
        }

        public void setGroupWaitReceiving(int groupWaitReceiving) {
            this.groupWaitReceiving = groupWaitReceiving;
        }

        public int getGroupWaitSend() {
            return groupWaitSend;
        }

        public void setGroupWaitSend(int groupWaitSend) {
            this.groupWaitSend = groupWaitSend;
        }

        public int getGroupWaitTogether() {
            return groupWaitTogether;
        }

        public void setGroupWaitTogether(int groupWaitTogether) {
            this.groupWaitTogether = groupWaitTogether;
        }

        public int getShopObligation() {
            return shopObligation;
        }

        public void setShopObligation(int shopObligation) {
            this.shopObligation = shopObligation;
        }

        public int getShopWaitPick() {
            return shopWaitPick;
        }

        public void setShopWaitPick(int shopWaitPick) {
            this.shopWaitPick = shopWaitPick;
        }

        public int getShopWaitSend() {
            return shopWaitSend;
        }

        public void setShopWaitSend(int shopWaitSend) {
            this.shopWaitSend = shopWaitSend;
        }
    }
}
