package com.bignerdranch.android.xundian.model.plan.schedule;

import java.io.Serializable;

/**
 * One of my plans (巡店计划): a store to visit on a day of the week, from start to end time.
 */
public class ScheduleData implements Serializable {
    public String id;
    /** The day's label the week groups by, e.g. "12-14 周一". */
    public String zhouStr;
    public String zhou;
    public String ri_qi;
    public String kai_shi;
    public String jie_shu;
    public String pin_pai;
    public String mdid;
    public String men_dian;
    public String zhuang_tai;
    /** Why it was turned down (已驳回). */
    public String bo_hui;
}
