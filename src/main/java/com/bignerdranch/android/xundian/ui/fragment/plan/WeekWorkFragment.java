/*
 * Shows the user's schedule for a chosen day in two lists. initData puts today's date in the date
 * label, gives each list an adapter and makes the first request; confirming a date in the calendar
 * dialog requests again. A request sends the token, a fixed "1" and the label's text. The reply
 * arrives on the main thread, is grouped into keyed maps on a separate worker thread, and is then
 * handed back to the main thread to set the week label and both adapters. The label must hold a
 * date before requestData runs, because the request reads it from there.
 */
package com.bignerdranch.android.xundian.ui.fragment.plan;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.plan.schedule.ScheduleAdapter;
import com.bignerdranch.android.xundian.adapter.plan.schedule.ScheduleOAdapter;
import com.bignerdranch.android.xundian.datanet.MySubscriber;
import com.bignerdranch.android.xundian.model.plan.schedule.MyScheduleData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleOtherData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleOtherRbData;
import com.bignerdranch.android.xundian.model.plan.schedule.ScheduleRbData;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.utils.LogUtils;
import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WeekWorkFragment extends BaseFragment {


    /**
     * Filled by the binding class; these are null before binding and after unbind.
     */
    MyScrollVerticalRecyclerView rc_schedule;
    MyScrollVerticalRecyclerView rc_schedule_other;
    TextView tv_select_calendar_value;
    TextView tv_week;
    /**
     * Both adapters are created in initData before the first request, because each reply writes
     * into them.
     */
    private ScheduleAdapter mScheduleAdapter;
    private ScheduleOAdapter mScheduleOAdapter;
    /**
     * The group label is the key. Each request resets both maps; each reply then groups into new
     * maps of its own under the same names, and those are passed to the adapters.
     */
    private HashMap<String, ScheduleRbData> rbMap = new HashMap<>();
    private HashMap<String, ScheduleOtherRbData> rbOMap = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_week_work;
    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void initData() {
        LogUtils.printD("计划安排-我的日程");
        // Set before requestData, which reads the request date from this label.
        tv_select_calendar_value.setText(PublicMethodUtils.getCurrentDate());
        mScheduleAdapter = new ScheduleAdapter(mActivity);
        rc_schedule.setLayoutManager(new LinearLayoutManager(mActivity));
        rc_schedule.setAdapter(mScheduleAdapter);
        rc_schedule_other.setLayoutManager(new LinearLayoutManager(mActivity));
        mScheduleOAdapter = new ScheduleOAdapter(mActivity);
        rc_schedule_other.setAdapter(mScheduleOAdapter);
        // Called last, since the reply callback uses both adapters created above.
        requestData();
    }

    /**
     * The binding routes every bound clickable view here; only the calendar row is handled, and
     * other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_calendar:
                // requestData reads the date label, so the new request uses whatever text the
                // dialog has left in it.
                SingleSelectTime selectTime = new SingleSelectTime(mActivity, tv_select_calendar_value, 2);
                selectTime.showCalendarDialog();
                // The listener is set after the dialog is shown; the time passed to it is ignored,
                // and the request reads the label instead.
                selectTime.setmOnclickSureListener(new SingleSelectTime.OnclickSureListener() {
                    @Override
                    public void onClick(String time) {
                        requestData();
                    }
                });
                break;
        }
    }

    private void requestData() {
        rbMap = new HashMap<>();
        rbOMap = new HashMap<>();
        // The call runs on an IO thread and its result is delivered on the main thread.
        mRemoteService.getMyScheduleData(ma.getToken(), "1", tv_select_calendar_value.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyScheduleData>(mActivity) {
                    @Override
                    public void onNext(final MyScheduleData myScheduleData) {
                        // MySubscriber's own onNext handling runs before this reply is processed.
                        super.onNext(myScheduleData);
                        MyAppLoggerUtils.syso("请求到的数据是》》" + gson.toJson(myScheduleData));
                        try {
                            // Grouping runs off the main thread. The surrounding try covers only
                            // creating and starting the thread, so an exception thrown inside run
                            // is not caught by it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each reply groups into maps of its own, so two replies
                                    // grouped at once cannot write into the same map.
                                    final HashMap<String, ScheduleRbData> rbMap = new HashMap<>();
                                    final HashMap<String, ScheduleOtherRbData> rbOMap = new HashMap<>();
                                    // For a null reply both maps stay empty, and the adapters
                                    // below are given empty data.
                                    if (myScheduleData != null) {
                                        ArrayList<ScheduleData> data = myScheduleData.data;
                                        if (data != null) {
                                            for (int i = 0; i < data.size(); i++) {
                                                // Rows are grouped by zhouStr in arrival order. For
                                                // example, rows with zhouStr A, B, A give two
                                                // groups: A holding rows one and three, and B
                                                // holding row two. The group label is zhouStr
                                                // itself.
                                                String key = data.get(i).zhouStr;
                                                ScheduleRbData group = rbMap.get(key);
                                                if (group != null) {
                                                    group.rbMData.add(data.get(i));
                                                } else {
                                                    group = new ScheduleRbData();
                                                    group.rbMData = new ArrayList<>();
                                                    group.rbMData.add(data.get(i));
                                                    group.calendarAndWeek = data.get(i).zhouStr;
                                                    rbMap.put(key, group);
                                                }
                                            }
                                        }
                                        ArrayList<ScheduleOtherData> dataO = myScheduleData.data_wai;
                                        if (dataO != null) {
                                            for (int i = 0; i < dataO.size(); i++) {
                                                // The key is the text before the first space in
                                                // xun_kai_si_time. The label drops the key's first
                                                // five characters and appends " 周" plus
                                                // PublicMethodUtils.getWeek(key). A key shorter than
                                                // five characters makes substring throw on this
                                                // worker thread.
                                                String key = dataO.get(i).xun_kai_si_time.split(" ")[0];
                                                ScheduleOtherRbData group = rbOMap.get(key);
                                                if (group != null) {
                                                    group.rbOMData.add(dataO.get(i));
                                                } else {
                                                    group = new ScheduleOtherRbData();
                                                    group.rbOMData = new ArrayList<>();
                                                    group.rbOMData.add(dataO.get(i));
                                                    group.calendarAndWeek = key.substring(5) + " 周" + PublicMethodUtils.getWeek(key);
                                                    rbOMap.put(key, group);
                                                }
                                            }
                                        }

                                    }

                                    // The text view and the adapters may only be touched on the
                                    // main thread.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // riqi is turned back into JSON through Gson and
                                                // read as a JSONArray, and its first element plus
                                                // "周" is shown. If riqi is not a non-empty array, or
                                                // the reply is null, the error is logged and the
                                                // week label keeps its old text, but the adapters
                                                // below are still updated.
                                                JSONArray dataJson = new JSONArray(gson.toJson(myScheduleData.riqi).toString());
                                                tv_week.setText(dataJson.get(0) + "周");
                                            } catch (Exception e) {
                                                MyAppLoggerUtils.syso("设置日期异常信息是》》》》" + e);
                                            }

                                            // Each adapter gets the maps built by this reply only,
                                            // not the fields reset in requestData.
                                            mScheduleAdapter.setData(rbMap); //更新数据
                                            mScheduleOAdapter.setData(rbOMap); //更新数据
                                        }
                                    });
                                }
                            }).start();
                        } catch (Exception e) {
                            showToast("设置数据异常" + e);
                        }

                    }
                });
    }
}
