/*
 * Shows one company's progress for a chosen month, filled from the XDJD_jin_du_xiaolv form
 * request. The screen has a month label, optional company and person pickers, and a RecyclerView.
 * Users with isSpeed set must pick a company and press the details button; that calls
 * requestPower, and onPowerEnd then runs requestdata with companyID. Other users query their own
 * company from ma on start, on pull-to-refresh and when the month changes. requestdata posts the
 * form built by getPictureParamBody and moves every view change onto the UI thread, either filling
 * the adapter or clearing it through requestDataNull.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.routingstore.progress.child.company.CompanyItemAdapter;
import com.bignerdranch.android.xundian.model.routingstoreprogress.CompanyProgressData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.company.CompanyItemData;
import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SelectCalendarOnlyMonth;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * The package-private view fields below are assigned by CompanyProgressFragment_ViewBinding and
 * set back to null by its unbind, so they are only usable between those two calls.
 */
public class CompanyProgressFragment extends BaseProgressFragment {
    SmartRefreshLayout refreshLayout;
    TextView tv_month_values;
    TextView tv_company;
    MyScrollVerticalRecyclerView rc_company_query;
    LinearLayout ll_item_header;
    TextView tv_people;
    TextView tv_look_details;
    LinearLayout ll_company;
    LinearLayout ll_people;
    /**
     * Created in initData; setData(null) is the way every empty or failed result clears the list.
     */
    private CompanyItemAdapter mCompanyItemAdapter;


    @Override
    protected int getContentView() {
        return R.layout.fragment_company_progress;
    }

    @Override
    protected void initData() {
        super.initData();
        //人员速度团队才可用
        if (isSpeed) {
            ll_company.setVisibility(View.VISIBLE);
            tv_look_details.setVisibility(View.VISIBLE);
            ll_people.setVisibility(View.VISIBLE);
        } else {
            tv_look_details.setVisibility(View.GONE);
        }
        // This label is both what the user sees and the date that requestdata reads from it and
        // sends, so the label is the only store of the chosen month.
        tv_month_values.setText(PublicMethodUtils.getCurrentMonth());

        rc_company_query.setLayoutManager(new LinearLayoutManager(mActivity));
        mCompanyItemAdapter = new CompanyItemAdapter(mActivity);
        rc_company_query.setAdapter(mCompanyItemAdapter);
        rc_company_query.setAnimation(null);

        //不是速度团队进来登录直接请求数据
        if (isSpeed == false) {
            requestData();
        }
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 400 ms whatever the request does; for speed
                // users a pull only shows the indicator and reloads nothing.
                refreshLayout.finishRefresh(400);
                if (!isSpeed) {
                    requestData();
                }
            }
        });
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
                // The picker writes the chosen month into tv_month_values; on confirm, non-speed
                // users reload, and requestdata then reads the new month from that label.
                SelectCalendarOnlyMonth selectCalendarOnlyMonth = new SelectCalendarOnlyMonth(mActivity, tv_month_values);
                selectCalendarOnlyMonth.setmOnclickSureListener(new SelectCalendarOnlyMonth.OnclickSureListener() {
                    @Override
                    public void onClick(String selectedDate) {
                        if (!isSpeed) {
                            requestData();
                        }
                    }
                });
                break;
            case R.id.ll_company:
                requestCompany();
                break;
            case R.id.ll_people:
                //人员速度团队
                if (isSpeed) {
                    // Speed users load people for the company they picked; other users load people
                    // for their own company id from ma.
                    if (TextUtils.isEmpty(companyID)) {
                        showToast("请选择公司");
                        return;
                    }
                    requestPeopleData(companyID, tv_people);
                } else {
                    //其他权限
                    requestPeopleData(ma.getCompanyId(), tv_people);
                }
                break;

            case R.id.tv_look_details:
                // Needs a picked company; requestPower does not query by itself, the result
                // arrives later in onPowerEnd.
                if (TextUtils.isEmpty(companyID)) {
                    showToast("请选择公司");
                    return;
                }
                requestPower("公司");
                break;
        }
    }

    private void requestData() {
        if (isSpeed) {
            requestPower("公司");
        } else {
            requestdata(ma.getCompanyId());
        }
    }

    @Override
    protected void onPowerEnd() {
        // Queries only when isHavePower is set, using the companyID stored by onItemClick.
        if (isHavePower) {
            requestdata(companyID);
        } else {
            showToast("无权限");
        }
    }

    @Override
    protected void onItemClick(CompanyProgressData companyProgressData) {
        tv_company.setText(companyProgressData.name);
        // Picking a company only stores its id and name; nothing is fetched until the details
        // button goes through requestPower.
        companyID = companyProgressData.id;

    }

    @Override
    protected void onNullSelected() {
        // Clearing the company also clears the header and list, so no rows stay on screen from the
        // previous company.
        companyID = "";
        tv_company.setText("");
        ll_item_header.setVisibility(View.GONE);
        mCompanyItemAdapter.setData(null);
    }

    /**
     * An empty string means no company is chosen; onClick and requestdata both test for it with
     * TextUtils.isEmpty.
     */
    private String companyID = "";

    //公司详情
    private void requestdata(String companyID) {
        // The label is null after unbind, so a late call such as a calendar confirm does nothing.
        if (tv_month_values == null) return;
        String date = tv_month_values.getText().toString();
        // Non-speed users reach this with ma.getCompanyId(), so an empty value there ends in this
        // toast and no request is sent.
        if (TextUtils.isEmpty(companyID)) {
            showToast("请重新登录");
            return;
        }
        showLodingDialog();
        //接口地址
        String url = "XDJD_jin_du_xiaolv";
        mMyHttpForStr.postData(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败的回调
                requestDataNull();
                showToast("网络异常" + e);
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // The body can be read only once, so it is kept in dataStr. The literal no-data
                // text, an empty body, or the fixed escaped JSON array below all count as an empty
                // result.
                final String dataStr = response.body().string();
                MyAppLoggerUtils.syso("请求到的数据是》》》" + dataStr);
                if ("没有数据".equals(dataStr) || TextUtils.isEmpty(dataStr)
                        || "[\"\\u6ca1\\u6709\\u6570\\u636e\"]".equals(dataStr)) {
                    requestDataNull();
                    return;
                }
                try {
                    // A parse failure lands in the catch and an empty list in the else branch, so
                    // both clear the list the same way requestDataNull does for the no-data
                    // replies.
                    final ArrayList<CompanyItemData> companyItemData = gson.fromJson(dataStr, new TypeToken<ArrayList<CompanyItemData>>() {
                    }.getType());
                    if (companyItemData != null && companyItemData.size() > 0) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The binding may be cleared before this Runnable runs, so the
                                // header is null-checked; the adapter is a plain field and is
                                // unaffected.
                                if (ll_item_header != null) {
                                    ll_item_header.setVisibility(View.VISIBLE);
                                }
                                MyAppLoggerUtils.syso("请求到的数据个数是》》》" + companyItemData.size());
                                mCompanyItemAdapter.setData(companyItemData);
                            }
                        });

                    } else {
                        requestDataNull();
                    }
                } catch (Exception e) {
                    requestDataNull();
                    showToast("没有数据");
                }
            }
        }, ma.getToken(), getPictureParamBody(companyID, date));

    }

    /**
     * Builds the form for XDJD_jin_du_xiaolv and mirrors gsid, uid and date into ma's more*
     * fields. Speed users send the chosen person's uid only if one is picked, plus is=2. Others
     * send their own uid from getUid when it is present.
     */
    public MultipartBody getPictureParamBody(String moregsid, String moredate) {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            builder.addFormDataPart("gsid", moregsid);
            ma.moregsid = moregsid;
            if (isSpeed) {
                if (mCurrentPeopleData != null && !TextUtils.isEmpty(mCurrentPeopleData.id)) {
                    builder.addFormDataPart("uid", mCurrentPeopleData.id);
                    ma.moreUid = mCurrentPeopleData.id;
                }
            } else {
                if (!TextUtils.isEmpty(ma.getUid())) {
                    builder.addFormDataPart("uid", ma.getUid());
                    ma.moreUid = ma.getUid();
                } else {
                    showToast("请重新登录");
                }
            }
            // Writing moregsid, moreUid and moredate into ma happens while the form is built, so
            // ma holds the last query's parameters even if that request later fails.
            ma.moredate = moredate;
            builder.addFormDataPart("date", moredate);
            if (isSpeed) {//如果是速度团队 让结果显示在公司中而不在人
                builder.addFormDataPart("is", "2");
            }
        } catch (Exception e) {
        }
        // OkHttp's MultipartBody defaults to multipart/mixed, so FORM is set before build to send
        // multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    /**
     * Also resets companyID. After an empty result a speed user must pick the company again,
     * because the details button checks that id first.
     */
    private void requestDataNull() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                companyID = "";
                ll_item_header.setVisibility(View.GONE);
                mCompanyItemAdapter.setData(null);
                showToast("没有数据");
            }
        });
    }

}
