/*
 * Shows store-visit progress for one month: the user picks a month, in speed mode also a company
 * and optionally a person, and may pick a store; tapping details posts a multipart form and fills
 * a two-level list with the parsed result. initData sets up visibility and the list, onClick sends
 * each tapped row to its request, and the overrides onItemClick, onNullSelected, onStoreItemClick
 * and onStoreClickNull keep the selected company and store in step. In speed mode a company must
 * be chosen before people, stores or details are requested, and changing or clearing it also
 * clears the chosen store. getStoreParamBody also copies the company id, user id and date it uses
 * into fields of ma.
 */
package com.bignerdranch.android.xundian.ui.fragment.routingstoreprogress;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.routingstore.progress.child.store.StoreParentAdapter;
import com.bignerdranch.android.xundian.model.routingstoreprogress.CompanyProgressData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreParentData;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SelectCalendarOnlyMonth;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * 巡店子项
 */
public class StoreProgressFragment extends BaseProgressFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month_values)
    TextView tv_month_values;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ll_store)
    LinearLayout ll_store;

    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.rc_store_parent)
    RecyclerView rc_store_parent;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.ll_people)
    LinearLayout ll_people;

    /**
     * Company picked in speed mode; null until one is chosen, and while null the people, store and
     * details actions in speed mode stop with a toast.
     */
    private CompanyProgressData currentCompanyProgressData;
    /**
     * Company id last put into a request body; getStoreParamBody recomputes it on every call.
     */
    private String gsid;
    private StoreParentAdapter mStoreParentAdapter;
    /**
     * Store picked from the store list; while null the form carries no mdid part.
     */
    private StoreData currentStoreData;

    @Override
    protected int getContentView() {
        return R.layout.fragment_store_progress;
    }


    @Override
    protected void initData() {
        super.initData();

        // Read once here: the company and people rows are shown only in speed mode, while the
        // store row is shown in every mode.
        isSpeed = ma.isSpeed;
        if (isSpeed) {
            ll_company.setVisibility(View.VISIBLE);
            ll_people.setVisibility(View.VISIBLE);
        }
        ll_store.setVisibility(View.VISIBLE);

        // Starts with no company and no store, so a speed-mode details request is refused until a
        // company is picked.
        currentCompanyProgressData = null;
        setStoreNull();

        // The month label starts at the current month; its text is sent as the date of both the
        // store list and the details request, so the calendar picker changes requests only by
        // rewriting this label.
        tv_month_values.setText(PublicMethodUtils.getCurrentMonth());
        rc_store_parent.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with null data; requestdata fills it and setUINull empties it.
        mStoreParentAdapter = new StoreParentAdapter(mActivity, null);
        rc_store_parent.setAdapter(mStoreParentAdapter);
    }

    @Override
    protected void initEvents() {
        // Pull-to-refresh loads nothing; it only closes the indicator after 400 ms.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(400);
            }
        });
    }

    @OnClick({R.id.ll_calendar, R.id.tv_look_details, R.id.ll_company, R.id.ll_people, R.id.ll_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_calendar:
                // The picker writes the chosen month into tv_month_values; nothing reloads until
                // details are requested again.
                new SelectCalendarOnlyMonth(mActivity, tv_month_values);
                break;
            case R.id.ll_company:
                requestCompany();
                break;
            case R.id.ll_people:
                if (currentCompanyProgressData == null) {
                    showToast("请先选择公司");
                    return;
                }
                requestPeopleData(currentCompanyProgressData.id, tv_people);
                break;
            case R.id.ll_store:
                // In speed mode the store list is asked for the selected company, otherwise for
                // ma.getCompanyId(); both send the current month label.
                String dateStr = tv_month_values.getText().toString();
                if (isSpeed) {
                    if (currentCompanyProgressData == null) {
                        showToast("请先选择公司");
                        return;
                    }
                    requestStoreData("", currentCompanyProgressData.id, "1", "1", "20", dateStr);
                } else {
                    requestStoreData("", ma.getCompanyId(), "1", "1", "20", dateStr);
                }
                break;
            case R.id.tv_look_details:
                // Speed mode needs a company and then passes through requestPower before loading,
                // with onPowerEnd deciding; other modes load at once.
                if (isSpeed) {
                    if (currentCompanyProgressData == null) {
                        showToast("请先选择公司");
                        return;
                    }
                    requestPower("门店");
                } else {
                    requestdata();
                }
                break;
        }
    }

    @Override
    protected void onPowerEnd() {
        super.onPowerEnd();
        if (isHavePower) {
            requestdata();
        } else {
            showToast("您没有访问权限");
        }
    }

    @Override
    protected void onItemClick(CompanyProgressData data) {
        // A new company voids the earlier store, so it is cleared rather than sending that store's
        // id with another company's id.
        tv_company.setText(data.name);
        currentCompanyProgressData = data;
        setStoreNull();
    }

    @Override
    protected void onNullSelected() {
        tv_company.setText("");
        currentCompanyProgressData = null;
        setStoreNull();
    }


    /**
     * Loads the progress list with a loading dialog shown; every failure path (network error,
     * empty reply, empty list, bad JSON) goes through setUINull and a toast.
     */
    private void requestdata() {
        showLodingDialog();
        // The form body is built now, from the month text and selections at the moment of the
        // call, not when the reply comes.
        mMyHttpForStr.postData("XDJD_men_dian", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                setUINull();
                showToast("网络异常");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissLoadingDialog();
                // The body is read once as a string; all checks below use this copy.
                final String data = response.body().string();
                // Three empty replies are handled alike: the exact escaped literal, the plain-text
                // literal and an empty or null string each clear the list and show a toast.
                if ("[\"\\u6ca1\\u6709\\u6570\\u636e\"]".equals(data)
                        || "没有数据".equals(data)
                        || TextUtils.isEmpty(data)) {
                    showToast("没有数据");
                    setUINull();
                    return;
                }

                try {
                    // Parsed as a JSON array of StoreParentData; text that is not such an array
                    // throws and lands in the catch below.
                    final ArrayList<StoreParentData> storeParentData = gson.fromJson(data, new TypeToken<ArrayList<StoreParentData>>() {
                    }.getType());
                    if (storeParentData != null && storeParentData.size() > 0) {
                        // OkHttp calls back off the main thread, so view changes are posted to the
                        // UI thread; the header row is shown only when there is at least one
                        // entry.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_item_title.setVisibility(View.VISIBLE);
                                mStoreParentAdapter.setData(storeParentData);
                            }
                        });
                    } else {
                        setUINull();
                        showToast("请求到的门店数为空");
                    }
                } catch (Exception e) {
                    setUINull();
                    showToast("数据解析异常，稍后请重试");
                }
            }
        }, ma.getToken(), getStoreParamBody(tv_month_values.getText().toString()));
    }

    /**
     * Empties the adapter and hides the header on the UI thread, so a list from an earlier month
     * or company never stays on screen after a failed load.
     */
    private void setUINull() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStoreParentAdapter.setData(null);
                ll_item_title.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 门店进度请求参数
     */
    public MultipartBody getStoreParamBody(String date) {
        // Empty when no store is chosen, and then no mdid part is added.
        String mdid = currentStoreData == null ? "" : currentStoreData.id;//门店id

        MultipartBody.Builder builder = new MultipartBody.Builder();
        try {
            // Example: speed mode, company id 7, no person, no store, month text M gives parts
            // is=2, gsid=7, date=M, with no uid and no mdid, and ma.moreUid keeps its earlier
            // value.
            if (isSpeed) {
                builder.addFormDataPart("is", "2");
            }
            //速记模式下使用所选公司的id
            if (isSpeed && currentCompanyProgressData != null) {
                gsid = "" + currentCompanyProgressData.id;
                //选择了人员就传人员id
                if (mCurrentPeopleData != null && !TextUtils.isEmpty(mCurrentPeopleData.id)) {
                    builder.addFormDataPart("uid", mCurrentPeopleData.id);
                    ma.moreUid = mCurrentPeopleData.id;
                }
            } else {
                // Reached outside speed mode or in speed mode with no company; company id and uid
                // then come from ma and uid is always sent.
                gsid = ma.getCompanyId();
                ma.moreUid = ma.getUid();
                builder.addFormDataPart("uid", ma.getUid());
            }
            // gsid and date are sent in every case, and ma.moregsid and ma.moredate record the
            // values just sent.
            builder.addFormDataPart("gsid", gsid);

            ma.moregsid=gsid;
            builder.addFormDataPart("date", date);
            ma.moredate=date;
            if (!TextUtils.isEmpty(mdid)) {
                builder.addFormDataPart("mdid", mdid);

            }
        } catch (Exception e) {
        }

        // The parts are sent as multipart/form-data.
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    @Override
    protected void onStoreClickNull() {
        super.onStoreClickNull();
        setStoreNull();
    }

    @Override
    protected void onStoreItemClick(StoreData item) {
        super.onStoreItemClick(item);
        // The label joins three fields of the item with hyphens, e.g. "A", "12", "B" gives
        // "A-12-B"; currentStoreData then supplies the mdid sent with details.
        tv_store.setText(item.men_dian_ping_pai + "-" + item.men_dian_hao + "-"
                + item.name);
        currentStoreData = item;
    }

    /**
     * Clears both the label and the selection, so the form stops carrying a store id.
     */
    private void setStoreNull() {
        tv_store.setText("");
        currentStoreData = null;
    }

}
