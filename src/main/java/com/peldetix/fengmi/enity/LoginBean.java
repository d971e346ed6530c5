/*
 * Holds a login response: BaseBean plus a DataBean with the user id and whether a phone is bound.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;

public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only DataBean implements Serializable, so Java serialization can write it on its own but
     * cannot write the outer wrapper.
     */
    public static class DataBean implements Serializable {

        private int userId;
        private boolean isBindPhone;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * The getter doubles the prefix as isIsBindPhone().
         */
        public boolean isIsBindPhone() {
            return isBindPhone;
        }

        public void setIsBindPhone(boolean isBindPhone) {
            this.isBindPhone = isBindPhone;
        }
    }
}
