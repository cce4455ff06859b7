package com.bignerdranch.android.xundian.model.routingstoreprogress;

/**
 * A person of a company to pick.
 */
public class PeopleData {
    public String id;
    public String name;
}
