/*
 * Shows one of three progress fragments in fl_content: company first, then whichever tab is
 * checked. The three fragment instances are created with the activity and reused on every switch;
 * the back arrow acts like the system back key.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore.progressdetails;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.ui.activity.visit.BaseActivity;
import com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress.CompanyProgressFragment;
import com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress.PeopleProgressFragment;
import com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress.StoreProgressFragment;

/**
 * 巡店进度详情: tabs 公司 / 人员 / 门店, each a progress table.
 */
public class RoutingStorePGDActivity extends BaseActivity {
    /**
     * Built once per activity instance; switches reuse these objects, and replace recreates only
     * their views.
     */
    private final Fragment mCompanyFragment = new CompanyProgressFragment();
    private final Fragment mPeopleFragment = new PeopleProgressFragment();
    private final Fragment mStoreFragment = new StoreProgressFragment();

    @Override
    protected int getContentView() {
        return R.layout.activity_routing_store_pgd;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("巡店进度");
        // The arrow goes through onBackPressed, so it behaves exactly like the device back key.
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        // The company tab is shown first without a check change.
        show(mCompanyFragment);
    }

    @Override
    public void initEvents() {
        ((RadioGroup) findViewById(R.id.rg_group)).setOnCheckedChangeListener((group, checkedId) ->
                show(checkedId == R.id.rb_people ? mPeopleFragment : checkedId == R.id.rb_store ? mStoreFragment : mCompanyFragment));
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a switch go through even after state is saved, at the risk
        // of losing it on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
