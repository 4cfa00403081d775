/*
 * Gives ad-network controllers one shared gate in front of their abstract show methods. The public
 * stat* entry points check, in turn, review mode, whether ads are disabled or the user is VIP, the
 * remote slot and page settings, and the loaded adConfig. Only then do they call the show method
 * that a concrete subclass implements. Banner and feed containers from the first activity that
 * asks for them are kept in adViews, so disabling ads can empty them in one sweep. The reward and
 * page paths call onStatOKCb at once when a gate blocks the ad, so callers waiting on that
 * callback can continue.
 */
package ads.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.SplashActivity.SplashAdCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.api.R;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

/**
 * Subclasses supply loadAd and the five show methods for one ad SDK; the gating here is shared by
 * all of them.
 */
public abstract class BaseAdController implements IEventStat {

    /**
     * Ad unit IDs for each format. While this is null, every gated show path is skipped, and the
     * reward and page paths report onStatOKCb instead.
     */
    public AppConfigManager.ADConfig adConfig;

    public boolean debugEnabled = false;

    /**
     * The first activity that asks for a banner or feed ad. Only containers from this same
     * activity instance are recorded in adViews, and nothing in this class resets it.
     */
    public Activity hostActivity;

    /**
     * Containers to empty when ads get disabled; clearAdViews empties them and then forgets them
     * all.
     */
    public List<ViewGroup> adViews = new ArrayList<>();

    /**
     * Set by statDisable and ORed with VIP status in isAdDisabled.
     */
    public boolean adDisabled = false;
    /**
     * 加载广告.
     */
    public abstract void loadAd(Context context, AppConfigManager.ADConfig config) ;
    /**
     * 加载广告, 然后通知 eventHook.
     */
    public void loadAdThen(Context context, AppConfigManager.ADConfig config, AdEventHook eventHook) {
        // Under review, loadAd is skipped, yet the hook below is still told that loading finished
        // with true.
        if(!this.isReviewing()) {
            this.loadAd(context, config);
        }
        // The hook must be a SplashAdCallback, or this cast throws ClassCastException.
        SplashAdCallback cb = (SplashAdCallback) eventHook;
        cb.onLoadFinished(true);
    }


    /**
     * Banner[横幅广告]
     *
     * @param container 容器
     * @param dpWidth   广告的期望宽度
     * @param dpHeight  广告的期望高度
     */
    public abstract void showBanner(Activity activity, String codeId, final ViewGroup container, float dpWidth, float dpHeight);
    /**
     * 全屏视频广告
     */
    public abstract void showFullVideo(Activity activity, String codeId, final IStatEventCallback callback);
    /**
     * 信息流广告
     *
     * @param dpWidth   广告的期望宽度
     * @param dpHeight  广告的期望高度
     */
    public abstract void showExpressAd(final Activity activity, String codeId, final ViewGroup container, float dpWidth, float dpHeight, final IStatEventCallback callback);
    /**
     * 插屏[全屏]广告
     */
    public abstract void showInterstitial(Activity activity, String codeId, IStatEventCallback callback);
    /**
     * 奖励视频广告
     */
    public abstract void showRewardVideo(Activity activity, String codeId, final IStatEventCallback callback);

    /**
     * Ads count as off when statDisable(true) was called or when the user system reports a VIP
     * user.
     */
    public boolean isAdDisabled() {
        return this.adDisabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override
    public void enableDebug(boolean enable) {
        this.debugEnabled = enable;
    }

    @Override
    public boolean isReviewing() {
        // Uses the application context, so the check does not depend on a live activity.
        return AppConfigManager.getInstance().isReviewing(Utils.getApp());
    }

    /**
     * [横幅广告]
     */
    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup) {
        // Defaults to the full screen width with a height of 15% of it: a 1080 screen width gives
        // 1080 by 162.0.
        statEvent1(activity, adViewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15F);
    }

    /**
     * [横幅广告]
     */
    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup, boolean resetState) {
        // Uses the same size defaults as the two-argument overload.
        statEvent1(activity, adViewGroup, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 0.15F);
    }

    /**
     * [横幅广告]
     */
    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup, float dpWidth, float dpHeight) {
        // Gates run in this order: null container, review mode, the on/off switch of AFT config 1,
        // then the disabled/VIP check.
        if(adViewGroup == null) {
            return ;
        }
        AppConfigManager config = AppConfigManager.getInstance();
        if(config.isReviewing(activity)) {
            return ;
        }
        AppConfigManager.AFTConfig bannerConfig = config.getAFTConfig(1);
        if(!bannerConfig.isADEnable()) {
            return ;
        }
        // When ads are off, this container and every tracked one are emptied, so a banner already
        // shown does not stay visible.
        if(this.isAdDisabled()) {
            clearAdViews(adViewGroup);
            return ;
        }

        if(this.hostActivity == null) {
            this.hostActivity = activity;
        }

        // Containers from any other activity are still shown but not tracked, so clearAdViews will
        // not empty them.
        if(this.hostActivity == activity) {
            this.adViews.add(adViewGroup);
        }
        // Without adConfig, the container is tracked but no banner is requested.
        if(this.adConfig != null) {
            this.showBanner(activity, this.adConfig.idBanner(), adViewGroup, dpWidth, dpHeight);
        }
    }

    /**
     * [插屏]广告
     */
    @Override
    public void statEvent2(Activity activity) {
        // Unlike the banner path, no AFT switch is checked here, and the interstitial runs with no
        // callback.
        AppConfigManager config = AppConfigManager.getInstance();
        if(config.isReviewing(activity)) {
            return ;
        }
        if(isAdDisabled()) {
            return ;
        }
        if(this.adConfig != null) {
            this.showInterstitial(activity, this.adConfig.idInterstitial(), null);
        }
    }

    @Override
    public void statEvent3(Activity activity, final IStatEventCallback callback) {

    }

    /**
     * [激励视频广告]
     */
    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        this.showRewardAd(activity, callback);
    }

    /**
     * The reward callback is passed on as an IStatEventCallback, which it must therefore extend.
     */
    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback rewardCallback) {
        this.showRewardAd(activity, rewardCallback);
    }

    /**
     * Each blocking case reports success through onStatOKCb, so a caller waiting on the callback
     * still proceeds when no ad can be shown.
     */
    public final void showRewardAd(Activity activity, IStatEventCallback callback) {
        AppConfigManager config = AppConfigManager.getInstance();
        if(config.isReviewing(activity)) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return ;
        }
        if(this.isAdDisabled()) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        if(this.adConfig != null) {
            this.showRewardVideo(activity, this.adConfig.idRewardVideo(), callback);
        }else if(callback != null) {
            callback.onStatOKCb();
        }
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer) {
        // The default height of 0 goes straight to showExpressAd; the subclass decides how to read
        // it.
        statEvent5(activity, adContainer, ScreenUtils.getScreenWidth(), 0.0F, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight) {
        statEvent5(activity, adContainer, dpWidth, dpHeight, null);
    }

    /**
     * 信息流广告
     */
    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight, IStatEventCallback callback) {
        AppConfigManager config = AppConfigManager.getInstance();
        if(config.isReviewing(activity)) {
            return ;
        }
        // AFT config 2 switches this feed path on or off.
        AppConfigManager.AFTConfig expressConfig = config.getAFTConfig(2);
        if(!expressConfig.isADEnable()) {
            return ;
        }
        if(this.isAdDisabled()) {
            clearAdViews(adContainer);
            return ;
        }

        if(this.hostActivity == null) {
            this.hostActivity = activity;
        }

        if(this.hostActivity == activity) {
            // A null container is not tracked but is still handed to showExpressAd.
            if(adContainer != null) {
                this.adViews.add(adContainer);
            }
        }
        if(this.adConfig != null) {
            this.showExpressAd(activity, this.adConfig.idExpress(), adContainer, dpWidth, dpHeight, callback);
        }
    }

    /**
     * Empties every tracked container, then the extra one, and then forgets the tracked list. Null
     * entries are skipped, and when there is nothing to clear it returns at once.
     */
    public final void clearAdViews(ViewGroup extraAdView) {
        if(this.adViews.isEmpty() && extraAdView == null) {
            return ;
        }

        for(ViewGroup vg : this.adViews) {
            if(vg == null) {
                continue;
            }
            vg.removeAllViews();
        }
        if(extraAdView != null) {
            extraAdView.removeAllViews();
        }
        this.adViews.clear();
    }

    /**
     * @param statCode 页面fft(全屏广告)配置的编号
     */
    @Override
    public void statPage(Activity activity, int statCode, final IStatEventCallback callback) {
        // Each blocking gate below, including a missing page config or a failed page state check,
        // ends with onStatOKCb so the caller can move on.
        AppConfigManager config = AppConfigManager.getInstance();
        if(config.isReviewing(activity)) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return ;
        }
        if(this.isAdDisabled()) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return;
        }

        if(this.adConfig == null) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return ;
        }

        // statCode selects the page's full-screen ad config; LogUtils.a logs it at assert level.
        AppConfigManager.PageFFTConfig page = config.getPageFFTConfig(statCode);
        LogUtils.a(page);
        if(page == null) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return;
        }
        if(!page.checkADState()) {
            if(callback != null) {
                callback.onStatOKCb();
            }
            return ;
        }

        AppConfigManager.CFMConfig dlgConfig = config.getCFMConfig();
        // statCode 0 always bypasses the dialog. In the dialog branch the callback is not called
        // here; it goes to ConfirmCallback together with the page.
        if(dlgConfig.isShowDlg() && statCode != 0) {
            AppConfigManager.CFMTextConfig textConfig = config.getCFMTextConfig();
            String vipText = "";
            if(dlgConfig.isShowVIPBtn()) {
                vipText = textConfig.getVipText();
            }
            FrameLayout confirmView = DialogUtil.asYNCConfirm(activity, "", textConfig.getContent(), textConfig.getCancelText(), textConfig.getSureText(), vipText, new ConfirmCallback(this, activity, page, callback), new CancelCallback(this, activity));
            // The header image height is 4/5 of the screen width: 864 px on a 1080 px screen.
            RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() * 4 / 5);
            ImageView ivHeader = confirmView.findViewById(R.id.iv_header);
            ivHeader.setLayoutParams(ivParams);
            RelativeLayout rlContainer = confirmView.findViewById(R.id.rl_container);
            if(dlgConfig.isShowDlgAd()) {
                // A square feed ad sized to the dialog: 1080*4/5 - 20 = 844 px, which px2dp turns
                // into 281 dp at density 3. That value is used for both width and height.
                int adContainerWidth = SizeUtils.px2dp(ScreenUtils.getScreenWidth() * 4 / 5 - 20);
                EventStatProxy.getInstance().statEvent5(activity, rlContainer, adContainerWidth, adContainerWidth);
            }
        }else {
            // resetState runs as soon as showAdByType returns, not when the ad closes.
            this.showAdByType(activity, page.getADType(), callback);
            page.resetState();
        }
    }

    /**
     * Sends one Umeng event whose only parameter is state = currAdEvent.
     */
    public void reportUmengEvent(Context context, String eventId, String currAdEvent) {
        HashMap<String, String> params = new HashMap<>();
        params.put("state", currAdEvent);
        UmengUtil.umEvent(context, eventId, params);
    }

    /**
     * @param adType   1插屏 2全屏视频 3激励视频 4随机展示1 2 3中的一个
     * @param callback
     */
    public void showAdByType(Activity activity, int adType, final IStatEventCallback callback) {
        // Requires a non-null adConfig; statPage and statLaunch check it before calling. Type 4
        // draws a type with MathUtil.randomInt(1, 3) and recurses, and any unlisted type reports
        // onStatOKCb at once.
        switch (adType) {
            case 1:
                this.showInterstitial(activity, this.adConfig.idInterstitial(), callback);
                break;
            case 2:
                this.showFullVideo(activity, this.adConfig.idFullVideo(), callback);
                break;
            case 3:
                this.showRewardVideo(activity, this.adConfig.idRewardVideo(), callback);
                break;
            case 4:
                int randomType = MathUtil.randomInt(1, 3);
                showAdByType(activity, randomType, callback);
                break;
            default:
                if(callback != null) {
                    callback.onStatOKCb();
                }
                break;
        }
    }


    /**
     * Disabling also empties all tracked containers; enabling does not reload any ad.
     */
    @Override
    public void statDisable(boolean isDisabled) {
        this.adDisabled = isDisabled;
        if(isDisabled) {
            this.clearAdViews(null);
        }
    }





    @Override
    public void statLaunch(Activity activity) {
        AppConfigManager config = AppConfigManager.getInstance();
        // onLaunch runs before every gate, so the config manager hears of the launch even in
        // review mode or for VIP users.
        config.onLaunch(activity);
        if(config.isReviewing(activity)) {
            return ;
        }
        if(this.isAdDisabled()){
            return ;
        }

        if(this.adConfig == null) {
            return ;
        }

        // AFT config 3 decides whether a launch ad shows and of which type; no callback is passed.
        AppConfigManager.AFTConfig afterConfig = config.getAFTConfig(3);
        if(afterConfig.isADEnable()) {
            this.showAdByType(activity, afterConfig.getADType(), null);
        }
    }

    /**
     * A type with no members; loadAdThen takes it and casts it to the splash callback.
     */
    public interface AdEventHook {
    }
}
