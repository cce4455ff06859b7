/*
 * Runs a paged query screen: the texts of the filter views are read into a server request, and
 * each reply is appended to one list that the adapter shows. refreshData starts over at page 1
 * with a new empty list and cancels any pending request, while loadMore asks for the next page.
 * Both choose the parameter or picture request by queryFlag. firstPage, mListData and mQuery are
 * shared between these methods and the subscribers' callbacks, which run on the main thread.
 * Results from the examine screen edit, remove or flag single rows of that list in place.
 */
package com.bignerdranch.android.xundian.ui.activity.routingstore;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bignerdranch.android.xundian.R;
import com.bignerdranch.android.xundian.adapter.routingstore.RotingStoreQueryAdapter;
import com.bignerdranch.android.xundian.datanet.MySubscriber;
import com.bignerdranch.android.xundian.model.RoutingStoreQueryListData;
import com.bignerdranch.android.xundian.model.RoutingStoreQueryNews;
import com.bignerdranch.android.xundian.model.routingstoreprogress.childprogress.store.StoreData;
import com.bignerdranch.android.xundian.utils.LogUtils;
import com.bignerdranch.android.xundian.utils.MyAppLoggerUtils;
import com.bignerdranch.android.xundian.utils.PublicMethodUtils;
import com.bignerdranch.android.xundian.widget.MyScrollVerticalRecyclerView;
import com.bignerdranch.android.xundian.widget.MyScrollview;
import com.bignerdranch.android.xundian.widget.wheelcalendar.SelectDoubleCalendar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 类描述：巡店查询
 */

public class RoutingStoreQueryActivity extends SelectStoreActivity{

    /**
     * Request code checked in onActivityResult; only results carrying it are applied to the list.
     */
    public final static int requestExaminCode = 228;

    public Boolean is;

    private RotingStoreQueryAdapter mRotingStoreQueryAdapter;

    /**
     * Display mode. It is compared with "参数显示" to choose qeryData, and any other value chooses
     * qeryImgData. It is also passed to the adapter with every data set.
     */
    private String queryFlag = "参数显示";
    /**
     * Rows from every page loaded since the last refreshData. refreshData replaces the list rather
     * than clearing it, and onActivityResult indexes into it with the position sent back by the
     * examine screen.
     */
    private ArrayList<RoutingStoreQueryListData> mListData = new ArrayList<>();

    /**
     * The binding class fills these view fields by direct assignment, so they stay package-private
     * and are usable only after binding.
     */
    TextView tv_title;
    TextView xun_dian_text_cha_xun_ri_qi_value;
    TextView text_bf_gong_si_pin_pai_value;

    TextView tv_store_type_value;
    TextView tv_store_name_value;
    EditText ti_jiao_ren_value;
    EditText tv_store_project_name_value;
    MyScrollVerticalRecyclerView rc_routing_store_query;
    TextView tv_param_content;
    SmartRefreshLayout refreshLayout;
    EditText et_request_f;
    TextView tv_page_details;
    Button cha_xun_dian_ji_cha_xun;
    RadioButton rb_pic;
    RadioButton rb_param ;
    MyScrollview my_sc;

    /**
     * Holds the last page requested. refreshData resets it to 1, loadMore adds 1, and a response
     * with no data list or a failed request takes the 1 back.
     */
    int firstPage = 0;

    /** The pending query; refreshData cancels it, so a late reply is not added to the new list. */
    private Subscription mQuery;

    @Override
    protected int getContentView() {
        return R.layout.activity_routingstore_query;
    }

    @Override
    public void initView() {
        // setCompoundDrawables draws a drawable at its own bounds, so each icon is first sized to
        // 20 dp square. Each radio button gets its own drawable fetched from the selector
        // resource.
        Drawable pic = getDrawable(R.drawable.rb_storequery_selector);
        pic.setBounds(0, 0, PublicMethodUtils.dip2px(mActivity, 20),
                PublicMethodUtils.dip2px(mActivity, 20));
        rb_pic.setCompoundDrawables(pic, null, null, null);

        Drawable param = getDrawable(R.drawable.rb_storequery_selector);
        param.setBounds(0, 0, PublicMethodUtils.dip2px(mActivity, 20),
                PublicMethodUtils.dip2px(mActivity, 20));
        rb_param.setCompoundDrawables(param, null, null, null);

        // Parameter display is checked to match the initial value of queryFlag.
        rb_param.setChecked(true);

        LogUtils.printD("巡店查询");
        tv_title.setText("巡店查询");
        // Both ends of the range start as today's date, joined by "~", the separator the two query
        // methods split on.
        xun_dian_text_cha_xun_ri_qi_value.setText(PublicMethodUtils.getCurrentDate() + "~" + PublicMethodUtils.getCurrentDate());
        rc_routing_store_query.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is created once; every later reply hands it the whole accumulated list
        // through setData.
        mRotingStoreQueryAdapter = new RotingStoreQueryAdapter(mActivity);
        rc_routing_store_query.setAdapter(mRotingStoreQueryAdapter);

        Log.i("巡店", "巡店查询onCreate");
    }

    @Override
    public void initData() {
        // Parameter display is checked again, then page 1 is loaded in the current mode.
        rb_param.setChecked(true);
        refreshData();
    }

    @Override
    public void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
                // The refresh spinner closes after 400 ms whatever the reply. The load-more footer
                // is closed instead in onNext and onError of the request.
                refreshlayout.finishRefresh(400);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves on by one page, and the footer stays open until that request's
                // subscriber closes it.
                loadMore();
            }
        });
    }

    /**
     * Single click handler for every view the binding class wires up. An id with no case falls to
     * default and changes nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:                                         //返回按钮
                onBackPressed();
                break;
            case R.id.ll_calendar:                                      //选择日期
                // No query is started here; the range is read from the date view at the next
                // query.
                new SelectDoubleCalendar(mActivity, xun_dian_text_cha_xun_ri_qi_value);
                break;
            case R.id.ll_store_brand:                                 //选择公司品牌
                this.queryCompanyBrand("1", text_bf_gong_si_pin_pai_value,
                        tv_store_name_value, null);
                break;
            case R.id.ll_store_name:                                 //选择门店名称
                // The store lookup is narrowed to the brand text currently shown.
                this.requestStoreData(text_bf_gong_si_pin_pai_value.getText().toString(), "", "1", "1", "20");
                break;
            case R.id.ll_store_type:                                 //选择门店类型
                this.getStoreType(tv_store_type_value, text_bf_gong_si_pin_pai_value, "1");
                break;
            case R.id.cha_xun_dian_ji_cha_xun:                                //点击查询

                // The query button restarts from page 1 with the current filters.
                refreshData();
                break;

            case R.id.rb_pic:                                //图片显示
                // Switching mode changes the label and reloads page 1, so rows of the two modes
                // never mix in one list.
                queryFlag = "图片显示";
                tv_param_content.setText("图片显示");
                refreshData();
                break;
            case R.id.rb_param:                                //参数显示
                queryFlag = "参数显示";
                tv_param_content.setText("参数显示");
                refreshData();
                break;

            default:
                break;
        }
    }

    /**
     * 刷新门店数据
     */
    private void refreshData() {
        if (mQuery != null) {
            mQuery.unsubscribe();
        }
        // Page 1 is what either query method is sent next, and firstPage becomes the base for
        // later load-more calls.
        mListData = new ArrayList<>();
        firstPage = 1;
        // The adapter's selection is reset before the new reply arrives.
        mRotingStoreQueryAdapter.resetSelectPosition();
        mRotingStoreQueryAdapter.notifyDataSetChanged();
        if("参数显示".equals(queryFlag)){
            // Only the exact text "参数显示" takes the parameter request; any other value, such as
            // "图片显示", takes the picture request.
            this.qeryData(firstPage);
        } else{
            this.qeryImgData(firstPage);
        }
    }

    /**
     * 加载下一页
     */
    private void loadMore() {
        // The page is raised before the request. If the response carries no data list or the
        // request fails, onNext or onError lowers it again, so the next load-more asks for the
        // same page.
        firstPage++;
        if("参数显示".equals(queryFlag)){
            this.qeryData(firstPage);
        } else{
            this.qeryImgData(firstPage);
        }
    }

    @Override
    protected void onStoreItemClick(StoreData storeData) {
        super.onStoreItemClick(storeData);
        // The brand view takes the chosen store's brand, and the name view shows brand, code and
        // name joined by "-". For example, brand "B", code "12" and name "N" give "B-12-N". The
        // query methods pass that text through PublicMethodUtils.getEndStr.
        text_bf_gong_si_pin_pai_value.setText(storeData.men_dian_ping_pai);
        tv_store_name_value.setText(storeData.men_dian_ping_pai + "-" + storeData.men_dian_hao + "-" + storeData.name);
    }

    @Override
    protected void onStoreClickNull() {
        super.onStoreClickNull();
        // Both filters are emptied, so the next query sends empty brand and store values.
        text_bf_gong_si_pin_pai_value.setText("");
        tv_store_name_value.setText("");
    }


    private void qeryData(int page) {
        // A date text such as "A~B" splits into start A and end B. An empty text leaves both
        // values empty.
        String dateRange = "" + xun_dian_text_cha_xun_ri_qi_value.getText();
        String start_time = "";
        String end_time = "";
        if (!TextUtils.isEmpty(dateRange)) {
            String[] split = dateRange.split("~");
            start_time = split[0];
            end_time = split[1];
        }

        // The filter texts are sent as strings, with the page number converted from int. The
        // request runs on the io scheduler and its callbacks run on the main thread, where the
        // views and mListData are touched.
        mQuery = mRemoteService.getRoutingStoreNews(ma.getToken(), PublicMethodUtils.getEndStr(tv_store_name_value.getText().toString()), ""+ti_jiao_ren_value.getText(),
                start_time, end_time, ""+text_bf_gong_si_pin_pai_value.getText(), ""+tv_store_type_value.getText(),
                ""+tv_store_project_name_value.getText(), page + "",
                "20", "", ma.getCompanyName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RoutingStoreQueryNews>(mActivity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request closes the load-more footer and takes its page back.
                        refreshLayout.finishLoadmore(400);
                        firstPage--;
                    }

                    @Override
                    public void onNext(RoutingStoreQueryNews routingStoreQueryNews) {
                        refreshLayout.finishLoadmore(400);
                        // Trace: a reply with current_page 2, last_page 5 and some rows shows "加载了
                        // 2 页,共 5 页" and appends the rows. An empty data list leaves mListData as
                        // it is and shows zero pages only if nothing is loaded yet. A null reply
                        // or null data list lowers firstPage.
                        if (routingStoreQueryNews != null && routingStoreQueryNews.data != null) {
                            if (routingStoreQueryNews.data.size() > 0) {
                                tv_page_details.setText("加载了 " + routingStoreQueryNews.current_page + " 页,共 " + routingStoreQueryNews.last_page + " 页");
                                mListData.addAll(routingStoreQueryNews.data);
                            } else {
                                if(mListData.size() == 0){
                                    tv_page_details.setText("加载了 0 页,共 0 页");
                                }
                            }
                        } else {
                            firstPage--;
                        }
                        // The whole accumulated list, together with the current mode, goes to the
                        // adapter on every reply, including replies with no rows.
                        mRotingStoreQueryAdapter.setData(mListData,queryFlag,mMyHttpForStr,ma);
                    }
                });
    }

    /**
     * Same flow as qeryData; the request differs only in its eleventh argument, "1" here instead
     * of "".
     */
    private void qeryImgData(int page) {
        String dateRange = xun_dian_text_cha_xun_ri_qi_value.getText() + "";
        String start_time = "";
        String end_time = "";
        if (!TextUtils.isEmpty(dateRange)) {
            String[] split = dateRange.split("~");
            start_time = split[0];
            end_time = split[1];
        }

        LogUtils.printD("--------"+ma.getCompanyName());

        mQuery = mRemoteService.getRoutingStoreNews(ma.getToken(), PublicMethodUtils.getEndStr(tv_store_name_value.getText().toString()), ti_jiao_ren_value.getText()+"",
                start_time, end_time, text_bf_gong_si_pin_pai_value.getText()+"", tv_store_type_value.getText()+"",
                tv_store_project_name_value.getText()+"", page + "",
                "20", "1", ma.getCompanyName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<RoutingStoreQueryNews>(mActivity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request closes the load-more footer and takes its page back.
                        refreshLayout.finishLoadmore(400);
                        firstPage--;
                    }

                    @Override
                    public void onNext(RoutingStoreQueryNews routingStoreQueryNews) {
                        refreshLayout.finishLoadmore(400);
                        if (routingStoreQueryNews != null && routingStoreQueryNews.data != null) {
                            if (routingStoreQueryNews.data.size() > 0) {
                                tv_page_details.setText("加载了 " + routingStoreQueryNews.current_page + " 页,共 " + routingStoreQueryNews.last_page + " 页");
                                mListData.addAll(routingStoreQueryNews.data);
                            } else {
                                if(mListData.size() == 0){
                                    tv_page_details.setText("加载了 0 页,共 0 页");
                                }
                            }
                        } else {
                            firstPage--;
                        }
                        mRotingStoreQueryAdapter.setData(mListData,queryFlag,mMyHttpForStr,ma);
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for requestExaminCode are handled here; the superclass call above still
        // sees every result.
        if (requestCode == requestExaminCode) {

            try {
                // The position arrives as a string extra and is parsed. A missing intent or extra,
                // a non-number, or an index outside mListData throws before the list changes, and
                // the catch below only logs it.
                int currentPosition = Integer.parseInt(data.getStringExtra(RoutingExamineActivity.CURRENTPOSITION));

                MyAppLoggerUtils.syso("当前审核页面到返回修改的位置是》》》》" + currentPosition);
                MyAppLoggerUtils.syso("当前审核页面到返回修改的位置是》》》》" + mListData.size());
                // A negative position skips every update.
                if (currentPosition > -1) {

                    // Result codes other than the three cases below change nothing.
                    switch (resultCode) {
                        case RoutingExamineActivity.editeExaminCode:
                            // Edit: the row takes the new value from the extra and is marked "修改",
                            // then the adapter is given the list and that position.
                            mListData.get(currentPosition).setValue(data.getStringExtra(RoutingExamineActivity.GOODOVALUSE));
                            mListData.get(currentPosition).setXiu_gai("修改");
                            mRotingStoreQueryAdapter.setUpdateShow(mListData,currentPosition);
                            break;
                        case RoutingExamineActivity.deleteExaminCode:
                            // Delete: the row is removed from mListData first, then the adapter is
                            // told the same index.
                            mListData.remove(currentPosition);
                            mRotingStoreQueryAdapter.deleteItem(currentPosition);
                            break;
                        case RoutingExamineActivity.selectExaminCode:
                           String goodOrBad
                                    = data.getStringExtra(RoutingExamineActivity.GOODORBAD);

                            // Only the exact text "审查" sets the flag. Any other value, null
                            // included, clears it to "".
                            if("审查".equals(goodOrBad)){
                                mListData.get(currentPosition).setShen_cha("审查");
                            } else {
                                mListData.get(currentPosition).setShen_cha("");
                            }
                            mRotingStoreQueryAdapter.setUpdateShow(mListData,currentPosition);
                            break;
                    }
                }
            } catch (Exception e) {
                MyAppLoggerUtils.syso("审查异常的信息是》》》》" + e);
            }
        }
    }
}
