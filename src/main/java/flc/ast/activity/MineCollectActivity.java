/*
 * Shows the user's collected resources from CollectRepository as a list with share and collect
 * buttons, reusing the recommend adapter. mStkResBeanList is also the adapter's collectList, so
 * marks on the rows follow the same list. Tapping collect removes the item from that list and from
 * the shown rows, saves the list, and sends an app.broadcast.linkScreenSuccess broadcast. Banner
 * and feed ads are requested when the view is set up.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreRecommendAdapter;
import flc.ast.databinding.ActivityMineColloctBinding;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

import repository.CollectRepository;

public class MineCollectActivity extends BaseAc<ActivityMineColloctBinding> {
    private MoreRecommendAdapter moreRecommendAdapter;
    private List<StkResBean> mStkResBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_mine_colloct;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.bannerContainer);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.expressContainer);
        mStkResBeanList = new ArrayList<>();
        List<StkResBean> list = CollectRepository.getCollectList();
        // A null or empty saved list shows an empty list.
        if (list != null && list.size() != 0) {
            mStkResBeanList.addAll(list);
        }
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        moreRecommendAdapter = new MoreRecommendAdapter();
        // The adapter's collectList points at this same list object, so removals below are seen by
        // it too.
        moreRecommendAdapter.collectList = mStkResBeanList;
        mDataBinding.recyclerView.setAdapter(moreRecommendAdapter);
        moreRecommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivSee, R.id.ivSeeCount, R.id.ivCollectCount);
        moreRecommendAdapter.setOnItemClickListener(this);
        moreRecommendAdapter.setOnItemChildClickListener(this);
        moreRecommendAdapter.setList(mStkResBeanList);
        mDataBinding.fhHome.setOnClickListener(this);
    }

    private void getData() {
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fhHome:
                onBackPressed();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The view ID picks the action, and any view not listed opens the item in a web view.
        StkResBean item = moreRecommendAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivShare:
                IntentUtil.shareText(mContext,item.getUrl());
                break;
            case R.id.ivCollect:
                // On this screen a collect tap can only remove: the item leaves both the saved
                // list and the adapter, and the list is then saved.
                if (mStkResBeanList.contains(item)) {
                    mStkResBeanList.remove(item);
                    moreRecommendAdapter.remove(item);
                    ToastUtils.showShort("");
                }
                CollectRepository.saveCollectList(mStkResBeanList);
                moreRecommendAdapter.notifyItemChanged(position);
                // The broadcast is sent after every collect tap, even when nothing was removed.
                Intent intent = new Intent("app.broadcast.linkScreenSuccess");
                sendBroadcast(intent);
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
