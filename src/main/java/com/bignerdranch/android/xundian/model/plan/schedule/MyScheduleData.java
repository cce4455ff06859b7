package com.bignerdranch.android.xundian.model.plan.schedule;

import java.util.ArrayList;

/**
 * My week: own plans (data), visits outside any plan (data_wai), and the week (riqi: its number
 * first).
 */
public class MyScheduleData {
    public ArrayList<ScheduleData> data;
    public ArrayList<ScheduleOtherData> data_wai;
    public ArrayList<String> riqi;
}
