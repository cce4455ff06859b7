package com.bignerdranch.android.xundian.datanet;

import com.bignerdranch.android.xundian.model.RoutingStoreQueryNews;
import com.bignerdranch.android.xundian.model.plan.schedule.MyScheduleData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The server's JSON endpoints, for Retrofit with RxJava 1 (MyApplication.getRemoteService).
 */
public interface RemoteService {

    /** 巡店查询: one page of visit records matching the filters; tu_pian "1" keeps those with a picture. */
    @FormUrlEncoded
    @POST("xun_dian_cha_xun")
    Observable<RoutingStoreQueryNews> getRoutingStoreNews(@Header(MyHttpForStr.TOKEN_HEADER) String token,
            @Field("men_dian") String store, @Field("ti_jiao_ren") String submitter,
            @Field("start_time") String startTime, @Field("end_time") String endTime,
            @Field("pin_pai") String brand, @Field("lei_xing") String storeType,
            @Field("xiang_mu") String project, @Field("page") String page, @Field("limit") String limit,
            @Field("tu_pian") String picture, @Field("gong_si") String companyName);

    /** 首页进度: the month's four totals; is "2" for the speed team (all companies). */
    @FormUrlEncoded
    @POST("XDJD_shou_ye")
    Observable<RoutingStoreProgressData> getRoutingStoreDetails(@Header(MyHttpForStr.TOKEN_HEADER) String token,
            @Field("date") String date, @Field("is") String is, @Field("gsid") String companyId);

    /** 人员进度: the month's totals per person of a company, or of one person (uid). */
    @FormUrlEncoded
    @POST("XDJD_ren_yuan")
    Observable<ArrayList<RoutingStoreProgressData>> getPeopleRoutingStoreDetails(@Header(MyHttpForStr.TOKEN_HEADER) String token,
            @Field("gsid") String companyId, @Field("uid") String userId, @Field("date") String date,
            @Field("is") String is);

    /** 我的日程: own plans and outside-plan visits of the week of date. */
    @FormUrlEncoded
    @POST("wo_de_ri_cheng")
    Observable<MyScheduleData> getMyScheduleData(@Header(MyHttpForStr.TOKEN_HEADER) String token,
            @Field("type") String type, @Field("date") String date);
}
