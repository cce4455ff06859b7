/*
 * Screen where the start and end time of a visit plan are picked. Each row opens a
 * SingleSelectTime time picker, which writes HH:mm into the row and, through a listener, into
 * mXunDianJiHua: start to setShiJian, end to setJSShiJian. The two times are not compared here.
 * img_back finishes the screen.
 */
package com.bignerdranch.android.xundian.xundianjihua;

import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SingleSelectTime;

/**
 * 日程: the start and end time of a visit plan.
 */
public class RiChengActivity extends BaseActivity {
    /**
     * Kept only in memory; each new instance of the screen starts with an empty plan.
     */
    public XunDianJiHua mXunDianJiHua = new XunDianJiHua();

    @Override
    protected int getContentView() {
        return R.layout.activity_ri_cheng;
    }

    @Override
    public void initEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText("日程");
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        TextView start = findViewById(R.id.tv_start_time_value);
        TextView end = findViewById(R.id.tv_end_time_value);
        // Each tap builds a new picker and listener, so no picker state carries over between taps.
        findViewById(R.id.ll_select_start_time).setOnClickListener(view -> pickTime(start, new StartTimeListener(this)));
        findViewById(R.id.ll_select_end_time).setOnClickListener(view -> pickTime(end, new EndTimeListener(this)));
    }

    private void pickTime(TextView row, SingleSelectTime.OnclickSureListener listener) {
        // Mode 1 is SingleSelectTime.TIME, so a time picker opens and the row gets HH:mm.
        SingleSelectTime selectTime = new SingleSelectTime(this, row, 1);
        selectTime.setmOnclickSureListener(listener);
        selectTime.showCalendarDialog();
    }

    /**
     * Receives the time confirmed in a SingleSelectTime picker and passes the string unchanged to
     * setShiJian.
     */
    static class StartTimeListener implements SingleSelectTime.OnclickSureListener {
        /**
         * The screen whose plan receives the start time.
         */
        final RiChengActivity activity;

        StartTimeListener(RiChengActivity activity) {
            this.activity = activity;
        }

        public void onClick(String selecttime) {
            this.activity.mXunDianJiHua.setShiJian(selecttime);
        }
    }

    /**
     * Same as the listener above, but the confirmed time goes to setJSShiJian instead of setShiJian.
     */
    static class EndTimeListener implements SingleSelectTime.OnclickSureListener {
        /**
         * The screen whose plan receives the end time.
         */
        final RiChengActivity activity;

        EndTimeListener(RiChengActivity activity) {
            this.activity = activity;
        }

        public void onClick(String selecttime) {
            this.activity.mXunDianJiHua.setJSShiJian(selecttime);
        }
    }
}
