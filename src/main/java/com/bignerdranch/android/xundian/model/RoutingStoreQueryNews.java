package com.bignerdranch.android.xundian.model;

import java.util.ArrayList;

/**
 * One page of the store-visit query (巡店查询).
 */
public class RoutingStoreQueryNews {
    public int current_page;
    public int last_page;
    public ArrayList<RoutingStoreQueryListData> data;
}
