package com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store;

import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;

/**
 * A row of the store progress table: the month's totals of one store (name).
 */
public class StoreParentData extends RoutingStoreProgressData {
}
