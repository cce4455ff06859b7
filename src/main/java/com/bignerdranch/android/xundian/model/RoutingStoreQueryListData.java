/*
 * Holds one parameter of a store visit as read from JSON, with field names matching the reply's
 * keys, since Gson fills the private fields directly. It is Serializable so a row can travel in an
 * Intent extra, as RotingStoreQueryAdapter does when it opens the review screen. Only value,
 * shen_cha and xiu_gai have setters, so they are the only fields that can change after parsing.
 */
package com.bignerdranch.android.xundian.model;

import java.io.Serializable;

/**
 * One parameter of a store visit: what the query lists and the review screen edits.
 */
public class RoutingStoreQueryListData implements Serializable {
    private String id;
    private String canshu_name;
    private String value;
    /** "审查" when rated bad, "" otherwise. */
    private String shen_cha;
    /** "修改" once the value was edited. */
    private String xiu_gai;
    private String tu_xiugai_hon;
    private String men_dian;
    private String ti_jiao_ren;
    private String time;
    private String tu_pian;

    public String getId() {
        return id;
    }

    public String getCanshu_name() {
        return canshu_name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getShen_cha() {
        return shen_cha;
    }

    public void setShen_cha(String shen_cha) {
        this.shen_cha = shen_cha;
    }

    public String getXiu_gai() {
        return xiu_gai;
    }

    public void setXiu_gai(String xiu_gai) {
        this.xiu_gai = xiu_gai;
    }

    public String getTu_xiugai_hon() {
        return tu_xiugai_hon;
    }

    public String getMen_dian() {
        return men_dian;
    }

    public String getTi_jiao_ren() {
        return ti_jiao_ren;
    }

    public String getTime() {
        return time;
    }

    public String getTu_pian() {
        return tu_pian;
    }
}
