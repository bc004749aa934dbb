package com.zensara.overtime.bean;

/**
 * A shown name and the value it stands for, as listed in Dict.
 */
public class NameValueItem extends BaseBean {
    private String name;
    private String value;

    /**
     * Both fields are fixed at construction; there are no setters.
     */
    public NameValueItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
