/*
 * Holds a three-level region tree: AddressBean holds CityBean children, each CityBean holds
 * AreaBean children, and AreaBean is a leaf with only a label and a value. CityBean and AreaBean
 * are both static members of AddressBean rather than nested in each other. Every level is a
 * mutable holder with no logic.
 */
package com.peldetix.fengmi.enity;

import java.util.List;

/** One province (or city, or district) of the area picker's city list. */
public class AddressBean {

    private String label;
    private String value;
    /**
     * Reaching a leaf takes two steps. For example,
     * getChildren().get(0).getChildren().get(2).getValue() reads the third AreaBean under the
     * first CityBean. Either list may be null if it was never set.
     */
    private List<CityBean> children;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public static class CityBean {

        private String label;
        private String value;
        private List<AreaBean> children;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }
    }

    /**
     * Has no children field, so the tree ends at this level.
     */
    public static class AreaBean {

        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
