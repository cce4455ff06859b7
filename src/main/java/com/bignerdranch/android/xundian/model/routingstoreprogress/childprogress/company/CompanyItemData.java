package com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.company;

import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;

/**
 * A row of the company progress table: the month's totals of a company or of one of its people (name).
 */
public class CompanyItemData extends RoutingStoreProgressData {
}
