/*
 * Models a timed sale list three levels deep: the outer bean holds a DataBean with a long endTime
 * and a SeckillListBean, which holds the RecordsBean rows. Reaching a row takes
 * getData().getSeckillList().getRecords(), and each step can return null when the matching setter
 * was never called. Rows carry ids, name, img, two counts and two double prices.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.util.List;

public class SeckillBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * endTime belongs to the whole list, not to each row, so every row shares one end time;
         * its unit is not fixed by this class.
         */
        private long endTime;
        private SeckillListBean seckillList;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public SeckillListBean getSeckillList() {
            return seckillList;
        }

        public void setSeckillList(SeckillListBean seckillList) {
            this.seckillList = seckillList;
        }

        /**
         * Only wraps the records list, which adds one more level that a reader must null-check.
         */
        public static class SeckillListBean {

            private List<RecordsBean> records;

            public List<RecordsBean> getRecords() {
                return records;
            }

            public void setRecords(List<RecordsBean> records) {
                this.records = records;
            }

            /**
             * Shadows the top-level RecordsBean of this package inside SeckillBean, and differs
             * from it by also carrying num, limitNum and sellingPrice.
             */
            public static class RecordsBean {

                private int id;
                private int activityId;
                private String name;
                private String img;
                private int num;
                /**
                 * limitNum is a separate int from num; nothing here checks one against the other,
                 * so a value above num is stored as given.
                 */
                private int limitNum;
                private double sellingPrice;
                private double specialOffer;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getActivityId() {
                    return activityId;
                }

                public void setActivityId(int activityId) {
                    this.activityId = activityId;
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

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getLimitNum() {
                    return limitNum;
                }

                public void setLimitNum(int limitNum) {
                    this.limitNum = limitNum;
                }

                public double getSellingPrice() {
                    return sellingPrice;
                }

                public void setSellingPrice(double sellingPrice) {
                    this.sellingPrice = sellingPrice;
                }

                public double getSpecialOffer() {
                    return specialOffer;
                }

                public void setSpecialOffer(double specialOffer) {
                    this.specialOffer = specialOffer;
                }
            }
        }
    }
}
