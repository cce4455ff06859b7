package com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store;

/**
 * A store (门店): its number and brand.
 */
public class StoreData {
    public String id;
    public String name;
    public String men_dian_hao;
    public String men_dian_ping_pai;
}
