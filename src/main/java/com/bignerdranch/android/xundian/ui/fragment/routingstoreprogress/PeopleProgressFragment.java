/*
 * Shows per-person progress for a month in a RecyclerView filled from
 * mRemoteService.getPeopleRoutingStoreDetails. The details button and pull-to-refresh both go
 * through getData. Speed users must first pick a company and then pass requestPower("人员"), whose
 * result arrives in onPowerEnd; other users query straight away for their own company. The chosen
 * company (currentCompany) and the inherited chosen person (mCurrentPeopleData) decide the ids
 * sent, and changing the company drops the chosen person.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.routingstore.progress.people.PeopleProgressAdapter;
import com.bignerdranch.android.xundian.datanet.MySubscriber;
import com.bignerdranch.android.xundian.model.routingstoreprogress.CompanyProgressData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.RoutingStoreProgressData;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SelectCalendarOnlyMonth;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 人员进度
 */
public class PeopleProgressFragment extends BaseProgressFragment {
    /**
     * Assigned by PeopleProgressFragment_ViewBinding and nulled by its unbind.
     */
    SmartRefreshLayout refreshLayout;
    TextView tv_month_values;
    TextView tv_company;
    TextView tv_people;
    MyScrollVerticalRecyclerView rc_people_progress;
    private PeopleProgressAdapter mPeopleProgressAdapter;
    LinearLayout ll_company;
    LinearLayout ll_people;

    @Override
    protected int getContentView() {
        return R.layout.fragment_people_progress;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both picks are reset on each initData, so an earlier company or person never leaks into
        // the first query.
        mCurrentPeopleData = null;
        currentCompany = null;
        //人员速度团队才可用
        if (isSpeed) {
            ll_company.setVisibility(View.VISIBLE);
        }
        // The person picker is shown for every user; the company picker is shown only for speed
        // users.
        ll_people.setVisibility(View.VISIBLE);
        tv_month_values.setText(PublicMethodUtils.getCurrentMonth());
        rc_people_progress.setLayoutManager(new LinearLayoutManager(mActivity));
        mPeopleProgressAdapter = new PeopleProgressAdapter(mActivity);
        rc_people_progress.setAdapter(mPeopleProgressAdapter);

    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike the company screen, a pull reloads for both kinds of user, through the
                // same permission path as the details button.
                refreshLayout.finishRefresh(400);
                getData();

            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
                // Changing the month only updates the label; the list stays unchanged until
                // details or refresh, which read the label.
                new SelectCalendarOnlyMonth(mActivity, tv_month_values);
                break;
            case R.id.ll_company:
                // The chosen person belongs to the old company, so it is cleared before a new
                // company can be picked.
                mCurrentPeopleData = null;
                tv_people.setText("");
                requestCompany();
                break;
            case R.id.ll_people:
                if (isSpeed) {
                    // Speed users list people only within the picked company; other users use
                    // their own company id from ma.
                    if (currentCompany == null) {
                        showToast(" 请先选择公司");
                        return;
                    }

                    requestPeopleData(currentCompany.id, tv_people);
                } else {
                    requestPeopleData(ma.getCompanyId(), tv_people);
                }
                break;

            case R.id.tv_look_details:
                getData();
                break;
        }
    }

    @Override
    protected void onPowerEnd() {
        // The base handling runs first, then the query is sent only when isHavePower is set.
        super.onPowerEnd();
        if (isHavePower) {
            requseData();
        } else {
            showToast("您没有访问权限");
        }
    }

    private void getData() {
        if (isSpeed) {
            // The same guard as the person picker, so requestPower is never called for speed users
            // without a company.
            if (currentCompany == null) {
                showToast(" 请先选择公司");
                return;
            }
            requestPower("人员");
        } else {
            requseData();
        }
    }

    //当前选中的公司
    private CompanyProgressData currentCompany;

    @Override
    protected void onItemClick(CompanyProgressData companyProgressData) {

        tv_company.setText(companyProgressData.name);
        currentCompany = companyProgressData;
    }

    @Override
    protected void onNullSelected() {
        tv_company.setText("");
        currentCompany = null;
    }

    /**
     * Recomputed on every requseData call rather than kept from a previous pick.
     */
    private String companyId;

    private void requseData() {
        String userID = "";
        // With no person picked, an empty user id is sent rather than the request being skipped.
        if (mCurrentPeopleData == null) {
            userID = "";
        } else {
            userID = mCurrentPeopleData.id;
        }
        if (isSpeed && currentCompany != null) {
            // A speed user with a picked company sends that company's id; every other case falls
            // back to ma.getCompanyId().
            companyId = currentCompany.id + "";
        } else {
            companyId = ma.getCompanyId();
        }

        // Sends the token, company id, user id, the month label text and the fixed value "2".
        mRemoteService.getPeopleRoutingStoreDetails(ma.getToken(),
                companyId, userID, tv_month_values.getText().toString(), "2"
        )
                .subscribeOn(Schedulers.io())   //子线程访问网络
                .observeOn(AndroidSchedulers.mainThread())  //回调到主线程
                .subscribe(new MySubscriber<ArrayList<RoutingStoreProgressData>>(mActivity) {
                    @Override
                    public void onNext(ArrayList<RoutingStoreProgressData> list) {
                        super.onNext(list);
                        mPeopleProgressAdapter.setData(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error clears the list, so rows from an earlier query never stay next
                        // to the error toast.
                        super.onError(e);
                        showToast("没有数据");
                        mPeopleProgressAdapter.setData(null);
                    }
                });

    }


}
