/*
 * Wraps a list of tag entries in a reply that extends BaseBean. Each DataBean is Serializable, so
 * a tag can be handed on as a whole object, and its two flags carry per-tag selection and removal
 * state next to the id and name.
 */
package com.peldetix.fengmi.enity;

import com.peldetix.fengmi.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/** Hobby and industry tags reply. */
public class CommonTagBean extends BaseBean {

    /**
     * Null until set, so callers iterating it must check for that first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable through the standard marker interface; its fields are all primitives or String.
     */
    public static class DataBean implements Serializable {

        private int level;
        /**
         * Both flags default to false when never set; their getters keep the field names, as
         * isIs_select and isIs_remove.
         */
        private boolean is_select;
        private boolean is_remove;
        private int id;
        private String name;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public boolean isIs_remove() {
            return is_remove;
        }

        public void setIs_remove(boolean is_remove) {
            this.is_remove = is_remove;
        }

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
    }
}
