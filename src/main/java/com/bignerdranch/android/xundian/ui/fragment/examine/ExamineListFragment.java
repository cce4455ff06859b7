/*
 * Shared list for the review tabs; each subclass fixes the endpoint and review state through the
 * constructor. initData, called from onCreateView, creates the adapter and starts the request.
 * onViewCreated, which follows, attaches that adapter to the list. The reply is parsed on the HTTP
 * callback thread and handed to the adapter on the UI thread; a non-2xx reply only shows its tip.
 */
package com.bignerdranch.android.xundian.ui.fragment.examine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.examine.ExamineAdapter;
import com.bignerdranch.android.xundian.model.examine.ExamineData;
import com.bignerdranch.android.xundian.ui.fragment.BaseFragment;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.Response;

/**
 * The list of the examine fragments: asks url for the company's records in one review state
 * (zhuang_tai "0" 待审核, "1" 已审核) and shows them.
 */
public abstract class ExamineListFragment extends BaseFragment {
    /**
     * Fixed for the fragment's lifetime; for example, the leave tabs use qing_jia_shen_he.
     */
    private final String mUrl;
    private final String mZhuangTai;
    private ExamineAdapter mExamineAdapter;

    /**
     * Subclasses supply these from their own no-argument constructors.
     */
    protected ExamineListFragment(String url, String zhuangTai) {
        mUrl = url;
        mZhuangTai = zhuangTai;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_examine_list;
    }

    @Override
    protected void initData() {
        // Created here, in onCreateView, so it exists before onViewCreated attaches it. The
        // request starts at the same time.
        mExamineAdapter = new ExamineAdapter(mActivity);
        requestData();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up by id rather than through ButterKnife binding.
        RecyclerView rc_examine = view.findViewById(R.id.rc_examine);
        rc_examine.setLayoutManager(new LinearLayoutManager(mActivity));
        rc_examine.setAdapter(mExamineAdapter);
    }

    private void requestData() {
        mMyHttpForStr.postData(mUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("请求失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                // A failed HTTP status toasts the tip and leaves the list as it was.
                if (!response.isSuccessful()) {
                    showToast(PublicMethodUtils.retureTip(result));
                    return;
                }
                // Parsed off the UI thread; only the resulting list crosses to the UI thread.
                final List<ExamineData> data = gson.fromJson(result, new TypeToken<List<ExamineData>>() {
                }.getType());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The adapter is updated on the UI thread, as RecyclerView requires.
                        mExamineAdapter.setData(data);
                    }
                });
            }
        }, ma.getToken(), new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("zhuang_tai", mZhuangTai).build());
    }
}
