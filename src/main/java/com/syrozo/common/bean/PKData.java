/*
 * A plain holder for one comparison row: a name and its column values. TabAdapter shows the array
 * as one cell per value.
 */
package com.syrozo.common.bean;

/**
 * 对比表的一行: 名称和各列的值
 */
public class PKData {

    private String name;
    private String[] array;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getArray() {
        return array;
    }

    public void setArray(String[] array) {
        this.array = array;
    }
}
