/*
 * Stand-in for the ad SDK's concrete ad controller (the SDK is not served): it keeps the config
 * loadAd gets and answers every show call plainly, showing no ad. A banner or express call puts
 * an empty, zero-height view into its container (BaseAdController clears these views when ads are
 * switched off); the full-screen ads answer their callback at once so the caller goes on. Each
 * call is noted in shown ("banner", "express", "interstitial", "fullVideo", "rewardVideo").
 */
package ads.plain;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ads.base.BaseAdController;
import stark.common.core.appconfig.AppConfigManager;

public class PlainAdController extends BaseAdController {
    public final List<String> shown = new ArrayList<>();

    public PlainAdController() {
    }

    @Override
    public void loadAd(Context context, AppConfigManager.ADConfig config) {
        this.adConfig = config;
    }

    @Override
    public void showBanner(Activity activity, String codeId, ViewGroup container, float dpWidth, float dpHeight) {
        shown.add("banner");
        putPlaceholder(activity, container);
    }

    @Override
    public void showExpressAd(Activity activity, String codeId, ViewGroup container, float dpWidth, float dpHeight, IStatEventCallback callback) {
        shown.add("express");
        putPlaceholder(activity, container);
        answer(callback);
    }

    @Override
    public void showFullVideo(Activity activity, String codeId, IStatEventCallback callback) {
        shown.add("fullVideo");
        answer(callback);
    }

    @Override
    public void showInterstitial(Activity activity, String codeId, IStatEventCallback callback) {
        shown.add("interstitial");
        answer(callback);
    }

    @Override
    public void showRewardVideo(Activity activity, String codeId, IStatEventCallback callback) {
        shown.add("rewardVideo");
        answer(callback);
    }

    private static void putPlaceholder(Activity activity, ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.addView(new View(activity), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    private static void answer(IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOKCb();
        }
    }
}
