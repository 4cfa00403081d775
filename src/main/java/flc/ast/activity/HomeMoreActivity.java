/*
 * Lists tagged online resources in one of two modes, chosen by the static tag set before launch: 1
 * shows a hot list, and 2 shows a recommend list with share and collect buttons. Pull-to-refresh
 * and load-more both fetch pages of 10 through StkResApi. A refresh resets the page counter to 1
 * and replaces the list, while load-more advances the counter and appends. Collected items are
 * read from CollectRepository into mStkResBeanList, which the recommend adapter also holds, and
 * each collect toggle saves the whole list back.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import repository.CollectRepository;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreHotAdapter;
import flc.ast.adapter.MoreRecommendAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Set by the launching screen before start; being static, the value stays until it is
     * overwritten.
     */
    public static String title;
    /**
     * 1 selects the hot list and 2 the recommend list; any other value leaves the RecyclerView
     * with no adapter and makes the refresh listener fetch nothing.
     */
    public static int tag;
    /**
     * Current page of each list. These counters are static and shared, reset to 0 in initView and
     * to 1 on refresh.
     */
    public static int hotPage;
    public static int recommendPage;
    /**
     * Collected resources; the recommend adapter holds this same list object as its collectList.
     */
    private List<StkResBean> mStkResBeanList;
    private MoreHotAdapter moreHotAdapter;
    private MoreRecommendAdapter moreRecommendAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.bannerContainer);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.expressContainer);
        mStkResBeanList = new ArrayList<>();
        List<StkResBean> list = CollectRepository.getCollectList();
        // A null or empty saved list leaves the collection empty.
        if (list != null && list.size() != 0) {
            mStkResBeanList.addAll(list);
        }
        hotPage = 0;
        recommendPage = 0;
        mDataBinding.tvTitle.setText(title);
        mDataBinding.fhHome.setOnClickListener(this);
        if (tag == 1) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            moreHotAdapter = new MoreHotAdapter();
            mDataBinding.recyclerView.setAdapter(moreHotAdapter);
            moreHotAdapter.setOnItemClickListener(this);
        } else if (tag == 2) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            moreRecommendAdapter = new MoreRecommendAdapter();
            // Shares the list reference, so changes made in onItemClickCallback are seen by the
            // adapter without copying.
            moreRecommendAdapter.collectList = mStkResBeanList;
            mDataBinding.recyclerView.setAdapter(moreRecommendAdapter);
            // These child views are registered for clicks, and onItemClickCallback tells them
            // apart by view ID.
            moreRecommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivSee, R.id.ivSeeCount, R.id.ivCollectCount);
            moreRecommendAdapter.setOnItemClickListener(this);
            moreRecommendAdapter.setOnItemChildClickListener(this);
        }

        // 自动刷新
        mDataBinding.refreshLayout.autoRefresh();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        OnRefreshLoadMoreListener listener = new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more advances the page before fetching; the fetch callbacks roll it
                // back on failure.
                if (tag == 1) {
                    hotPage += 1;
                    getHot();
                }
                if (tag == 2) {
                    recommendPage += 1;
                    getRecommend();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both counters reset to 1, the value the fetch callbacks treat as a replace
                // rather than an append.
                hotPage = 1;
                recommendPage = 1;
                if (tag == 1) {
                    getHot();
                }
                if (tag == 2) {
                    getRecommend();
                }
            }
        };
        // 同时设置刷新和加载更多的监听
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(listener);
    }

    @Override
    public void initData() {
    }

    private void getHot() {
        String url = "http://res.example/api/tag/getTagResourceList/TJNedpmxsGG";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(hotPage, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // Page 1 replaces the list and ends the refresh, while later pages append and end
                // load-more. For example, after a refresh at page 1, load-more asks for page 2; if
                // that fails, the counter drops back to 1, so the next load-more asks for page 2
                // again.
                List list = (List) data;
                if (success) {
                    if (hotPage == 1) {
                        moreHotAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        moreHotAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (hotPage == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        hotPage -= 1;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Follows the same paging rules as getHot, using recommendPage and the recommend adapter.
     */
    private void getRecommend() {
        String url = "http://res.example/api/tag/getTagResourceList/ObXrB3oBvpv";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(recommendPage, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    if (recommendPage == 1) {
                        moreRecommendAdapter.setList(list);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        moreRecommendAdapter.addData(list);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    ToastUtils.showShort(msg);
                    if (recommendPage == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        recommendPage -= 1;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onClick(View v) {
        // Any other ID falls through to BaseAc's click handling.
        switch (v.getId()) {
            case R.id.fhHome:
                onBackPressed();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hot items open their URL in a web view titled with the item name. Recommend items act by
        // the clicked view: share sends the URL as text, collect toggles membership, the counter
        // and time views do nothing, and any other view opens the web view.
        if (adapter instanceof MoreHotAdapter) {
            LogUtils.a("" + position);
            BaseWebviewActivity.open(this, moreHotAdapter.getItem(position).getUrl(), moreHotAdapter.getItem(position).getName());
        } else if (adapter instanceof MoreRecommendAdapter) {
            StkResBean item = moreRecommendAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.ivShare:
                    IntentUtil.shareText(mContext, item.getUrl());
                    break;
                case R.id.ivCollect:
                    String tip;
                    // contains and remove rely on StkResBean's equals. After the toggle, the whole
                    // list is saved and the row is redrawn to show the new state.
                    if (mStkResBeanList.contains(item)) {
                        mStkResBeanList.remove(item);
                        tip = "";
                    } else {
                        mStkResBeanList.add(item);
                        tip = "";
                    }
                    ToastUtils.showShort(tip);
                    CollectRepository.saveCollectList(mStkResBeanList);
                    moreRecommendAdapter.notifyItemChanged(position);
                    break;
                case R.id.ivSeeCount:
                case R.id.ivCollectCount:
                case R.id.ivSee:
                case R.id.ivTime:
                    break;
                default:
                    BaseWebviewActivity.open(this, item.getUrl(), item.getName());
            }
        }
    }
}
