package com.bignerdranch.android.xundian.model.routingstoreprogress;

/**
 * A month's visit totals (frequencies) and their shares, for the home bars and the people table.
 */
public class RoutingStoreProgressData {
    /** The person the row is for (people table). */
    public String name;
    public String zon_ping_ci;
    public String yue_ping_ci;
    public String yue_ping_ci_bfb;
    public String yue_shi_ji;
    public String yue_shi_ji_bfb;
    public String ji_hua_wai_de;
    public String ji_hua_wai_de_bfb;
}
