/*
 * Home screen with three lists (hot topics, recommendations and hot images), each filled by a
 * tagged resource query started in initData, plus two buttons that open a "more" page. The
 * recommendation adapter shares the fragment's mStkResBeanList as its collected set. That list is
 * reloaded from CollectRepository in initView, on every resume and whenever the linkScreenSuccess
 * broadcast arrives. Toggling the collect icon edits the list, saves it back and broadcasts
 * collectHomeSuccess. The receiver is registered in initView and unregistered in onDestroyView, so
 * those two calls must stay paired.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HotImgAdapter;
import flc.ast.adapter.HotTitleAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import callback.ResultCallback;
import repository.CollectRepository;

public class HomeFragement extends BaseNoModelFragment<FragmentHomeBinding> {
    private HotTitleAdapter hotTitleAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * The same object is assigned to recommendAdapter.collectList, so in-place edits here are seen
     * by the adapter; every later reassignment keeps it pointing at this list.
     */
    private List<StkResBean> mStkResBeanList;
    private HotImgAdapter hotImgAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer);
        //热门话题
        mDataBinding.rvHotTitle.setLayoutManager(new LinearLayoutManager(mContext));
        hotTitleAdapter = new HotTitleAdapter();
        mDataBinding.rvHotTitle.setAdapter(hotTitleAdapter);
        hotTitleAdapter.setOnItemClickListener(this);
        //推荐攻略
        mStkResBeanList = new ArrayList<>();
        // A null or empty saved list leaves the collected set empty instead of failing.
        List<StkResBean> curCollectList = CollectRepository.getCollectList();
        if (curCollectList != null && curCollectList.size() != 0) {
            this.mStkResBeanList.addAll(curCollectList);
        }
        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.collectList = mStkResBeanList;
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        // Registers these four child ids so that taps on them are reported as child clicks.
        recommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivCollectCount);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnItemChildClickListener(this);
        //热门图片
        mDataBinding.rvHotImg.setLayoutManager(new LinearLayoutManager(mContext));
        hotImgAdapter = new HotImgAdapter();
        mDataBinding.rvHotImg.setAdapter(hotImgAdapter);
        hotImgAdapter.setOnItemClickListener(this);

        mDataBinding.imgHot.setOnClickListener(this);
        mDataBinding.imgRecommend.setOnClickListener(this);

        IntentFilter intentFilter = new IntentFilter("app.broadcast.linkScreenSuccess");
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared and refilled in place rather than replaced, so the adapter's reference stays
        // valid; this picks up anything saved to CollectRepository while the fragment was paused.
        mStkResBeanList.clear();
        List<StkResBean> curCollectList = CollectRepository.getCollectList();
        if (curCollectList != null && curCollectList.size() != 0) {
            mStkResBeanList.addAll(curCollectList);
        }
        recommendAdapter.collectList = mStkResBeanList;
        recommendAdapter.notifyDataSetChanged();
    }

    private void getHotData() {
        // On success the results replace the hot topic items; on failure the returned message is
        // shown as a toast and the list is left as it was.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/TJNedpmxsGG", StkResApi.createParamMap(1, 3), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    hotTitleAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getHotImgData() {
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/niWPUzGfkZd", StkResApi.createParamMap(1, 3), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    hotImgAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void getRecommendData() {
        // Same pattern as the two hot queries but with different createParamMap arguments; the
        // results replace the recommendation items.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/ObXrB3oBvpv", StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    recommendAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The three adapters share this fragment as their click listener, so the adapter's type
        // decides how a tap is handled.
        if (adapter instanceof HotTitleAdapter) {
            BaseWebviewActivity.open(mContext, hotTitleAdapter.getItem(position).getUrl(), hotTitleAdapter.getItem(position).getName());
        } else if (adapter instanceof HotImgAdapter) {
            BaseWebviewActivity.open(mContext, hotImgAdapter.getItem(position).getUrl(), hotImgAdapter.getItem(position).getName());
        } else if (adapter instanceof RecommendAdapter) {
            StkResBean stkResBean = recommendAdapter.getItem(position);
            int id = view.getId();
            // Collect toggle: if the tapped bean is already in the list (by equals), it is
            // removed, otherwise it is appended. The whole list is then saved, only this row is
            // redrawn, and the broadcast announces that the saved set changed.
            if (id == R.id.ivCollect) {
                if (mStkResBeanList.contains(stkResBean)) {
                    mStkResBeanList.remove(stkResBean);
                    ToastUtils.showShort("取消收藏");
                } else {
                    mStkResBeanList.add(stkResBean);
                    ToastUtils.showShort("收藏成功");
                }
                CollectRepository.saveCollectList(mStkResBeanList);
                recommendAdapter.notifyItemChanged(position);
                Intent intent = new Intent("app.broadcast.collectHomeSuccess");
                mContext.sendBroadcast(intent);
            } else if (id == R.id.ivShare) {
                IntentUtil.shareText(mContext, stkResBean.getUrl());
            } else {
                BaseWebviewActivity.open(mContext, recommendAdapter.getItem(position).getUrl(), recommendAdapter.getItem(position).getName());
            }
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
        // The three requests are started one after another without waiting; each callback fills
        // only its own adapter, so they may finish in any order.
        getHotData();
        getHotImgData();
        getRecommendData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.imgHot) {
            HomeMoreActivity.tag = 1;
            HomeMoreActivity.title = "热门话题";
            startActivity(HomeMoreActivity.class);
        } else if (id == R.id.imgRecommend) {
            HomeMoreActivity.tag = 2;
            HomeMoreActivity.title = "推荐攻略";
            startActivity(HomeMoreActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in initView; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        mContext.unregisterReceiver(broadcastReceiver);
    }


    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same in-place reload as onResume, run when linkScreenSuccess is received.
            mStkResBeanList.clear();
            List<StkResBean> curCollectList = CollectRepository.getCollectList();
            if (curCollectList != null && curCollectList.size() != 0) {
                mStkResBeanList.addAll(curCollectList);
            }
            recommendAdapter.collectList = mStkResBeanList;
            recommendAdapter.notifyDataSetChanged();
        }
    };
}
