/*
 * Handles a page of icons that each open an activity or a web page, plus a label that shows how
 * many items CollectRepository holds. onClickCallback maps each icon ID to a target class and
 * starts it at the end, while the three web entries return early after calling
 * BaseWebviewActivity. The count label is set in initView and refreshed by two receivers. Both
 * receivers are registered on mContext in initView and unregistered in onDestroyView, so these
 * calls must stay paired.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.MineCollectActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMineBinding;

import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

import repository.CollectRepository;

public class MineFragement extends BaseNoModelFragment<FragmentMineBinding> {
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // target stays null only on paths that return early, so startActivity below always
        // receives a class.
        Class target = null;
        switch (v.getId()) {
            case R.id.ivAbount:
                target = DefAboutActivity.class;
                break;
            case R.id.ivCollectBox:
                target = MineCollectActivity.class;
                break;
            case R.id.ivHide:
                // These three cases open a web page and return, skipping the startActivity call at
                // the end.
                BaseWebviewActivity.openAssetPrivacy(mContext);

                return;
            case R.id.ivOpinion:
                BaseWebviewActivity.openFeedback(mContext);

                return;
            case R.id.ivPinion:
                BaseWebviewActivity.openAssetTerms(mContext);

                return;
            case R.id.ivSetting:
                target = SettingActivity.class;

                break;
            default:
                return;
        }
        startActivity(target);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }


    /**
     * Recounts collected items on each collectHomeSuccess broadcast; a null or empty list shows
     * zero.
     */
    public BroadcastReceiver collectReceiver = new BroadcastReceiver() {
        //当有广播者发出相应的广播，该方法就会被调用
        @Override
        public void onReceive(Context context, Intent intent) {

            List<StkResBean> collectList = CollectRepository.getCollectList();
            if (collectList == null || collectList.size() == 0) {
                mDataBinding.tvCollectCount.setText("已收藏0个攻略");
            } else {
                mDataBinding.tvCollectCount.setText("已收藏" + collectList.size() + "个攻略");
            }


        }
    };

    /**
     * Same recount as collectReceiver, triggered by the linkScreenSuccess action instead.
     */
    public BroadcastReceiver linkScreenReceiver = new BroadcastReceiver() {
        //当有广播者发出相应的广播，该方法就会被调用
        @Override
        public void onReceive(Context context, Intent intent) {
            List<StkResBean> collectList = CollectRepository.getCollectList();
            if (collectList == null || collectList.size() == 0) {
                mDataBinding.tvCollectCount.setText("已收藏0个攻略");
            } else {
                mDataBinding.tvCollectCount.setText("已收藏" + collectList.size() + "个攻略");
            }


        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(),mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.container5);
        mDataBinding.ivCollectBox.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivOpinion.setOnClickListener(this);
        mDataBinding.ivHide.setOnClickListener(this);
        mDataBinding.ivPinion.setOnClickListener(this);
        mDataBinding.ivAbount.setOnClickListener(this);
        // Sets the label once at start; later changes reach it only through the two receivers
        // registered below.
        List<StkResBean> collectList = CollectRepository.getCollectList();
        if (collectList == null || collectList.size() == 0) {
            mDataBinding.tvCollectCount.setText("已收藏0个攻略");
        } else {
            mDataBinding.tvCollectCount.setText("已收藏" + collectList.size() + "个攻略");
        }

        //注册receiver接收广播
        IntentFilter intentFilter = new IntentFilter("app.broadcast.collectHomeSuccess");
        mContext.registerReceiver(collectReceiver, intentFilter);
        IntentFilter linkScreenFilter = new IntentFilter("app.broadcast.linkScreenSuccess");
        mContext.registerReceiver(linkScreenReceiver, linkScreenFilter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in initView, so every view creation
        // registers each receiver once and every view destruction removes it.
        super.onDestroyView();

        //注销广播
        mContext.unregisterReceiver(collectReceiver);
        mContext.unregisterReceiver(linkScreenReceiver);
    }
}
