/*
 * Holds a wallet response: BaseBean plus one DataBean with four double amounts: balance, freeze,
 * orderEarnings and inviteEarnings.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

public class MyWalletInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The four amounts are stored separately, and none is summed or derived from the others
         * here. As doubles, they may not hold decimal values such as 0.1 exactly.
         */
        private double balance;
        private double freeze;
        private double orderEarnings;
        private double inviteEarnings;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getFreeze() {
            return freeze;
        }

        public void setFreeze(double freeze) {
            this.freeze = freeze;
        }

        public double getOrderEarnings() {
            return orderEarnings;
        }

        public void setOrderEarnings(double orderEarnings) {
            this.orderEarnings = orderEarnings;
        }

        public double getInviteEarnings() {
            return inviteEarnings;
        }

        public void setInviteEarnings(double inviteEarnings) {
            this.inviteEarnings = inviteEarnings;
        }
    }
}
