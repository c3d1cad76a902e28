/*
 * Describes one module of a multi-module page: its id, name, a type code, three int flags and a
 * list of BlockListEntry items, each of which carries its own videos or banner.
 */
package com.pelvalix.rese.database.entry.home;

import java.io.Serializable;
import java.util.List;

public class SYMultipleEntry implements Serializable {

    private int module_id;
    private String module_name;
    private int type;
    /**
     * The three is_ fields are ints, not booleans, and this class does not limit them to 0 or 1.
     */
    private int is_title;
    private int is_change;
    private int is_more;
    /**
     * Null until set, and the getter returns the stored list without copying, so edits through it
     * reach this module.
     */
    private List<BlockListEntry> block_list;

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_title() {
        return is_title;
    }

    public void setIs_title(int is_title) {
        this.is_title = is_title;
    }

    public int getIs_change() {
        return is_change;
    }

    public void setIs_change(int is_change) {
        this.is_change = is_change;
    }

    public int getIs_more() {
        return is_more;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

    public List<BlockListEntry> getBlock_list() {
        return block_list;
    }

    public void setBlock_list(List<BlockListEntry> block_list) {
        this.block_list = block_list;
    }

}
