/*
 * Describes one filter entry with an id, a name, an integer selection marker and a list of named
 * groups, each group holding a list of strings in the nested Msg type.
 */
package com.pelvalix.rese.database.entry.fl;

import java.io.Serializable;
import java.util.List;

public class ChannnelFilterEntry implements Serializable {

    private int id;
    private String name;
    /**
     * An int, not a boolean; this class gives no meaning to particular values.
     */
    private int is_selected;
    private List<Msg> msg;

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

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public List<Msg> getMsg() {
        return msg;
    }

    public void setMsg(List<Msg> msg) {
        this.msg = msg;
    }

    /**
     * Static and Serializable in its own right; without that, serializing a ChannnelFilterEntry
     * with a non-null msg list would fail.
     */
    public static class Msg implements Serializable {
        private String name;
        /**
         * Null until set; the getter returns this same list without copying.
         */
        private List<String> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

    }

}
