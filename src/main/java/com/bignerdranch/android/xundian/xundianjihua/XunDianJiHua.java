/*
 * Plain holder of two strings, the start time (shiJian) and the end time (jSShiJian), with a
 * getter and setter for each. Both start null, and the setters store whatever text they are given.
 */
package com.bignerdranch.android.xundian.xundianjihua;

/**
 * A store-visit plan (巡店计划): its start and end time.
 */
public class XunDianJiHua {
    private String shiJian;
    private String jSShiJian;

    public String getShiJian() {
        return shiJian;
    }

    public void setShiJian(String shiJian) {
        this.shiJian = shiJian;
    }

    public String getJSShiJian() {
        return jSShiJian;
    }

    public void setJSShiJian(String jSShiJian) {
        this.jSShiJian = jSShiJian;
    }
}
