/*
 * Shows the leave-review screen. When data is initialised, it sets the title and places a
 * pending-review fragment in fl_content. The radio group then swaps that container between the
 * pending and reviewed fragments. Both fragments are created once in initData and reused on every
 * switch, so initData must run before any checked change arrives. The back image's click reaches
 * onClick through the separate binding class.
 */
package com.bignerdranch.android.xundian.ui.activity.attendance.askforleave;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.ui.fragment.examine.AskForLeaveHasExamineFragment;
import com.bignerdranch.android.xundian.ui.fragment.examine.AskForLeaveNotExamineFragment;

/**
 * 请假审核
 */

public class AskForLeaveExamineActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_askforleave_examine;
    }

    TextView tv_title;
    RadioGroup rg_group;
    /**
     * Built once in initData; the same instance goes back into fl_content each time its radio
     * button is checked.
     */
    private AskForLeaveHasExamineFragment mAskForLeaveHasExamineFragment;
    private AskForLeaveNotExamineFragment mAskForLeaveNotExamineFragment;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tv_title.setText("请假审核");
        mAskForLeaveNotExamineFragment = new AskForLeaveNotExamineFragment();
        mAskForLeaveHasExamineFragment = new AskForLeaveHasExamineFragment();
        // commitAllowingStateLoss lets the transaction go through after the activity has saved its
        // state, where a plain commit would throw. Such a change may be lost if the activity is
        // restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mAskForLeaveNotExamineFragment).commitAllowingStateLoss();
    }

    @Override
    public void initEvents() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Checked ids other than these two leave the shown fragment unchanged.
                switch (checkedId){
                    case R.id.rb_turned_down://已审核
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mAskForLeaveHasExamineFragment).commitAllowingStateLoss();
                        break;
                    case R.id.rb_week_work://待审核
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,mAskForLeaveNotExamineFragment).commitAllowingStateLoss();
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
