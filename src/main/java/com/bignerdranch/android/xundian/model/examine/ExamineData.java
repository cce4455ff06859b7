package com.bignerdranch.android.xundian.model.examine;

/**
 * An overtime application (jia_ban: qian_dao_time, qian_tui_time, gps_addr), shown in the overtime
 * sign list and the examine lists, or a leave request (qing_jia: lei_xing, kai_shi_time,
 * jie_shu_time, yuan_yin).
 */
public class ExamineData {
    public String name;
    public String qian_dao_time;
    public String qian_tui_time;
    public String gps_addr;
    public String lei_xing;
    public String kai_shi_time;
    public String jie_shu_time;
    public String yuan_yin;
    public String zhuang_tai;
}
