/*
 * Records overtime attendance for the signed-in user. It lists the overtime sign-in and sign-out
 * records for the date in tv_date, lets the user pick a sign-in time and then a sign-out time, and
 * posts them with the current position. Position arrives through getLocation, which stores it and
 * marks it on the map; submitting is refused until an address is known. Both server calls go
 * through mMyHttpForStr with ma.getToken() and a multipart form body. Their callbacks use
 * runOnUiThread before touching views or the adapter.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.morework;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.sign.morework.MoreWorkSignAdapter;
import com.bignerdranch.android.xundian.ui.activity.attendance.sign.BasePositionActivity;
import com.bignerdranch.android.xundian.utils.DataUtils;
import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SeclectTimeRoulPan;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 加班考勤
 */
public class MoreWorkSignActivity extends BasePositionActivity {

    TextView tv_title;
    MapView bmapView;
    RecyclerView rc_sign;
    TextView tv_sign_in_time;
    TextView tv_sign_out_time;
    TextView tv_date;
    /**
     * Null until the first getLocation callback. submitData reads latitude, longitude and address
     * from it, so the submit branch checks it first.
     */
    private BDLocation location = null;
    private MoreWorkSignAdapter mMoreWorkSignAdapter;
    /**
     * Holds the latest list reply so the UI-thread runnable in requestSignListData can hand it to
     * the adapter.
     */
    private String reaponseStr;


    @Override

    public void initData() {

        tv_title.setText("加班考勤");
        // The current date is sent as both start and end, so the first request covers just that
        // day.
        String currentDate = PublicMethodUtils.getCurrentDate();
        tv_date.setText(currentDate);
        rc_sign.setLayoutManager(new LinearLayoutManager(mActivity));
        mMoreWorkSignAdapter = new MoreWorkSignAdapter(mActivity);
        rc_sign.setAdapter(mMoreWorkSignAdapter);
        requestSignListData(currentDate, currentDate);
        Log.i("巡店", "加班考勤init");

    }


    @Override
    protected int getContentView() {
        return R.layout.activity_attendance_apply_morework;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_calendar: {//查看日历
                // The picker is given tv_date. When the user confirms, the chosen value is sent as
                // both start and end of a new list request.
                SingleSelectTime singleSelectTime = new SingleSelectTime(mActivity, tv_date, 2);
                singleSelectTime.showCalendarDialog();
                singleSelectTime.setmOnclickSureListener(new SingleSelectTime.OnclickSureListener() {
                    @Override
                    public void onClick(String startTime) {
                        requestSignListData(startTime, startTime);
                    }
                });
            }
            break;
            case R.id.tv_sign_in_time:
                // Picking a new sign-in time resets sign-out to its placeholder text, so a
                // sign-out chosen for the old sign-in time cannot be submitted with the new one.
                tv_sign_out_time.setText(DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_out));//重新设置签退默认值
                new SeclectTimeRoulPan(mActivity, tv_sign_in_time, null);//不能指定最小值
                break;
            case R.id.tv_sign_out_time:
                // Sign-out may only be picked once sign-in holds a real time; empty text and the
                // more_work_attendance_sign_in placeholder both count as unset. The picker then
                // gets both views, sign-in first.
                if (!TextUtils.isEmpty(tv_sign_in_time.getText().toString()) && !DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_in).equals(tv_sign_in_time.getText().toString())) {
                    new SeclectTimeRoulPan(mActivity, tv_sign_in_time, tv_sign_out_time);
                } else {
                    showToast("请先选择加班签到时间");
                }
                break;
            case R.id.tv_submit_data:
                // Checks run in order (sign-in set, sign-out set, position known) and stop at the
                // first failure with a toast.
                if (TextUtils.isEmpty(tv_sign_in_time.getText().toString()) || DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_in).equals(tv_sign_in_time.getText().toString())) {
                    showToast("请选择加班签到时间");
                    return;
                }
                if (TextUtils.isEmpty(tv_sign_out_time.getText().toString()) || DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_out).equals(tv_sign_out_time.getText().toString())) {
                    showToast("请选择加班签退时间");
                    return;
                }
                // An address is required, not just a location object, because submitData sends
                // getAddrStr() as gps_addr.
                if (location == null || TextUtils.isEmpty(location.getAddrStr())) {
                    showToast("正在定位，请稍等～");
                    return;
                }
                submitData();
                break;
            case R.id.img_right://重新定位
                showToast("开始定位成功");
                mLocationService.start();
                break;
        }
    }

    //提交数据
    private void submitData() {
        // The form body is built on the calling thread before the request is sent. Each time is
        // tv_date's text, a space, then the picked time, and latitude and longitude become strings
        // by concatenation.
        mMyHttpForStr.postData("shen_qing_jia_ban", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                String result = response.body().string();
                // Only the exact reply 申请成功 counts as success. It triggers a list refresh for
                // tv_date's day and, on the UI thread, resets both time fields to their
                // placeholders.
                if ("申请成功".equals(result)) {
                    //刷新签到列表
                    requestSignListData(tv_date.getText().toString(), tv_date.getText().toString());//请求加班签到/签退的列表
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //重置加班签到/签退时间
                            tv_sign_in_time.setText(DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_in));
                            tv_sign_out_time.setText(DataUtils.getResoursStr(mActivity, R.string.more_work_attendance_sign_out));
                        }
                    });
                }
                // Every reply, success or not, is shown as a tip after passing through retureTip.
                showToast(PublicMethodUtils.retureTip(result));
            }
        }, ma.getToken(), getApplyParamBody(tv_date.getText().toString() + " " + tv_sign_in_time.getText().toString(),
                tv_date.getText().toString() + " " + tv_sign_out_time.getText().toString(), location.getLatitude() + "", location.getLongitude() + "", location.getAddrStr()));
    }

    //设置加班申请的请求体 MultipartBody
    public MultipartBody getApplyParamBody(String signInTime, String signBackTime, String latitude, String longitude, String address) {
        // Adds the five fields of the overtime request in order. An exception while adding is
        // logged and the remaining fields are skipped, but the body is still built.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        try {
            multipartBody.addFormDataPart("qian_dao_time", signInTime);//签到时间
            multipartBody.addFormDataPart("qian_tui_time", signBackTime);//签退时间
            multipartBody.addFormDataPart("gps_lat", latitude);//签到地址纬度
            multipartBody.addFormDataPart("gps_lng", longitude);//签到地址经度
            multipartBody.addFormDataPart("gps_addr", address);//签到地址
        } catch (Exception e) {
            MyAppLoggerUtils.syso("参数拼接异常" + e);
        }
        multipartBody.setType(MultipartBody.FORM);
        return multipartBody.build();
    }


    //请求加班签到列表
    private void requestSignListData(String start, String end) {
        // Queries cha_xun_kao for the given start and end. A non-empty reply is passed whole to
        // the adapter on the UI thread; an empty one only shows a toast.
        mMyHttpForStr.postData("cha_xun_kao", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                reaponseStr = response.body().string();
                if (!TextUtils.isEmpty(reaponseStr)) {
                    //展示签到列表
                    MoreWorkSignActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mMoreWorkSignAdapter.setData(reaponseStr);
                        }
                    });
                } else {
                    showToast("请求到的数据为空");
                }
            }
        }, ma.getToken(), getDateParamBody(start, end));
    }

    public MultipartBody getDateParamBody(String startTime, String endTime) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        // Both bounds go into the form fields start and end as given; every caller in this class
        // passes the same date for both.
        multipartBody.addFormDataPart("start", startTime);
        multipartBody.addFormDataPart("end", endTime);
        multipartBody.setType(MultipartBody.FORM);
        return multipartBody.build();
    }

    //获取定位信息回调
    @Override
    public void getLocation(BDLocation location) {
        // Each fix replaces the stored location and redraws the map. The camera is animated to the
        // point at zoom 20, and earlier overlays are cleared so only one marker shows. A draggable
        // marker using the ding_wei_lan_se drawable is then added there.
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        this.location = location;
        //在地图上面添加一个标记的点
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(20.0f);
        BaiduMap mBaiduMap = bmapView.getMap();
        mBaiduMap.clear();//清除上一次的位置点
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        MarkerOptions option = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.ding_wei_lan_se))
                .position(ll).draggable(true);
        //在地图界面上面添加一个覆盖物显示用户当前位置的覆盖物
        mBaiduMap.addOverlay(option);
    }
}
