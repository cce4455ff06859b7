/*
 * Main tab screen, built through BaseActivity's order. initView finds the radio group, initData
 * creates the four tab fragments once and shows the home tab, and initEvents maps each checked
 * button to its fragment. A tab switch replaces the content of fl_content with one of those same
 * instances. The fragment object is reused, but replace destroys its view, so
 * BaseFragment.onCreateView runs initData again and the tab reloads its data each time it is
 * shown.
 */
package com.bignerdranch.android.xundian.ui.activity;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.ui.fragment.main.PersonalFragment;
import com.bignerdranch.android.xundian.ui.fragment.main.RoutingStoreProgressFragment;
import com.bignerdranch.android.xundian.ui.fragment.plan.TurnedDownFragment;
import com.bignerdranch.android.xundian.ui.fragment.plan.WeekWorkFragment;

/**
 * 主页: tabs 首页, 日程, 驳回 and 我的 swap their fragments in one container.
 */
public class MainActivity extends BaseActivity {

    /**
     * Found in initView, which runs before initEvents attaches the listener, so it is never null
     * there.
     */
    RadioGroup rg_group;
    private RoutingStoreProgressFragment mRoutingStoreProgressFragment;
    private WeekWorkFragment mWeekWorkFragment;
    private TurnedDownFragment mTurnedDownFragment;
    private PersonalFragment mPersonalFragment;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        rg_group = findViewById(R.id.rg_group);
    }

    @Override
    public void initData() {
        // The fragments are created here, after initView and before initEvents. The listener's
        // show calls therefore always get non-null instances.
        mRoutingStoreProgressFragment = new RoutingStoreProgressFragment();
        mWeekWorkFragment = new WeekWorkFragment();
        mTurnedDownFragment = new TurnedDownFragment();
        mPersonalFragment = new PersonalFragment();
        // The home tab is shown directly, without a check change; the listener only reacts to
        // later checks.
        show(mRoutingStoreProgressFragment);
    }

    @Override
    public void initEvents() {
        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // A checked id that matches no case is ignored, and the current fragment stays.
                switch (checkedId) {
                    case R.id.rb_home:
                        show(mRoutingStoreProgressFragment);
                        break;
                    case R.id.rb_week_work:
                        show(mWeekWorkFragment);
                        break;
                    case R.id.rb_turned_down:
                        show(mTurnedDownFragment);
                        break;
                    case R.id.rb_personal:
                        show(mPersonalFragment);
                        break;
                }
            }
        });
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the replace go ahead even after the activity state was
        // saved. Such a change may be lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
