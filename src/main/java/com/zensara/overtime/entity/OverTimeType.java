/*
 * Maps each overtime kind to a numeric code and to the preference key that holds its multiplier,
 * with lookups from either one.
 */
package com.zensara.overtime.entity;

public enum OverTimeType {

    NORMAL(0, "normal_work_multy"),
    WEEKEND(1, "weekend_work_multy"),
    HOSPITAL(2, "hopital_work_multy");


    private int code;
    private String name;

    OverTimeType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Looks up by position in values(), so the codes must stay 0, 1, 2 in declaration order. For
     * example, valueOf(1) gives WEEKEND and valueOf(3) throws. This overloads the built-in
     * valueOf(String).
     */
    public static OverTimeType valueOf(int code) {
        if (code < 0 || code >= OverTimeType.values().length) {
            throw new IndexOutOfBoundsException("此枚举越界");
        }
        return OverTimeType.values()[code];
    }

    public static OverTimeType valueOfname(String name) {
        // An unknown key yields null, and a null name throws a NullPointerException.
        return name.equals("normal_work_multy") ? NORMAL :
                name.equals("weekend_work_multy") ? WEEKEND :
                        name.equals("hopital_work_multy") ? HOSPITAL :
                                null;
    }

}
