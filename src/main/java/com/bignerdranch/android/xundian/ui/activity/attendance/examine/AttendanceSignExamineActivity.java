/*
 * Shows the attendance-review screen, whose radio group swaps fl_content between a pending-review
 * fragment and a reviewed fragment. initView sets the title. initData creates both fragments and
 * shows the pending one. initEvents installs the listener that replaces the container with
 * whichever fragment matches the checked button. The fragments are held in fields and reused, so
 * the listener relies on initData having run.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.examine;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.ui.fragment.attendance.HasExamineFragment;
import com.bignerdranch.android.xundian.ui.fragment.attendance.NotExamineFragment;

/**
 * 考勤审核页面
 */

public class AttendanceSignExamineActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_attendance_sign_examine;
    }



    TextView tv_title;
    RadioGroup rg_group;
    private NotExamineFragment mNotExamineFragment;
    private HasExamineFragment mHasExamineFragment;
    @Override
    public void initView() {
        tv_title.setText("考勤审核");

    }

    @Override
    public void initData() {
        mNotExamineFragment = new NotExamineFragment();
        mHasExamineFragment = new HasExamineFragment();
        // The pending fragment is the one shown first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mNotExamineFragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvents() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
               // rb_turned_down selects the reviewed fragment and rb_week_work the pending one;
               // any other checked id leaves the container as it is.
               switch (checkedId){
                   case R.id.rb_turned_down://已审核
                       getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mHasExamineFragment).commitAllowingStateLoss();
                       break;
                   case R.id.rb_week_work://待审核
                       getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mNotExamineFragment).commitAllowingStateLoss();
                       break;
               }
            }
        });
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

}
