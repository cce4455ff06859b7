package com.bignerdranch.android.xundian.model.routingstoreprogress;

/**
 * A company (分公司) to pick.
 */
public class CompanyProgressData {
    public String id;
    public String name;
}
