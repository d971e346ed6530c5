/*
 * Models a list of areas as an outer bean holding a DataBean. Its records are RecordsBean rows,
 * each with an int id, a name, a zoneAddress and three doubles for latitude, longitude and
 * distance.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SelectedAreaBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Only this innermost row implements Serializable, so a single row can be written to a
         * stream or passed where Serializable is required. The DataBean that holds the rows
         * implements no interface and cannot be passed that way.
         */
        public static class RecordsBean implements Serializable {

            private int id;
            private String name;
            private String zoneAddress;
            /**
             * Coordinates and distance are doubles that default to 0.0 when unset, a value that
             * also names a real point, so 0.0 cannot mark missing data.
             */
            private double latitude;
            private double longitude;
            private double distance;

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

            public String getZoneAddress() {
                return zoneAddress;
            }

            public void setZoneAddress(String zoneAddress) {
                this.zoneAddress = zoneAddress;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }
        }
    }
}
