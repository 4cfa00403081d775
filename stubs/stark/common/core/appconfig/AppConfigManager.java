/*
 * Stand-in for the maker's stark.common.core.appconfig.AppConfigManager (not served): the ad
 * settings the maker's server sends down. Here they are fixed, plain values: the app is not under
 * review, banner, express and launch ads are on, a page ad is due on every page visit and no
 * confirm dialog comes before it.
 */
package stark.common.core.appconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppConfigManager {
    /** getAFTConfig kinds: 1 banner, 2 express, 3 the ad after launch. */
    private static final int AFT_LAUNCH = 3;
    /** showAdByType's 1: interstitial. */
    private static final int AD_TYPE_INTERSTITIAL = 1;

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final ADConfig mADConfig = new ADConfig("banner", "express", "interstitial", "full_video", "reward_video");
    private final Map<Integer, PageFFTConfig> mPageConfigs = new HashMap<>();

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isReviewing(Context context) {
        return false;
    }

    /** The real manager refreshes the remote settings here; these are fixed, so nothing is due. */
    public void onLaunch(Context context) {
    }

    public ADConfig getADConfig() {
        return mADConfig;
    }

    public AFTConfig getAFTConfig(int kind) {
        return new AFTConfig(true, kind == AFT_LAUNCH ? AD_TYPE_INTERSTITIAL : 0);
    }

    /** One config per page code, so its visit count lives as long as the app. */
    public synchronized PageFFTConfig getPageFFTConfig(int statCode) {
        PageFFTConfig page = mPageConfigs.get(statCode);
        if (page == null) {
            page = new PageFFTConfig(AD_TYPE_INTERSTITIAL, 1);
            mPageConfigs.put(statCode, page);
        }
        return page;
    }

    public CFMConfig getCFMConfig() {
        return new CFMConfig(false, false, false);
    }

    public CFMTextConfig getCFMTextConfig() {
        return new CFMTextConfig("观看一段广告后继续", "取消", "确定", "开通会员免广告");
    }

    /** The ad unit ids handed to the ad SDK. */
    public static class ADConfig {
        private final String banner;
        private final String express;
        private final String interstitial;
        private final String fullVideo;
        private final String rewardVideo;

        public ADConfig(String banner, String express, String interstitial, String fullVideo, String rewardVideo) {
            this.banner = banner;
            this.express = express;
            this.interstitial = interstitial;
            this.fullVideo = fullVideo;
            this.rewardVideo = rewardVideo;
        }

        public String idBanner() {
            return banner;
        }

        public String idExpress() {
            return express;
        }

        public String idInterstitial() {
            return interstitial;
        }

        public String idFullVideo() {
            return fullVideo;
        }

        public String idRewardVideo() {
            return rewardVideo;
        }
    }

    /** Whether one kind of ad is on, and which ad type it shows. */
    public static class AFTConfig {
        private final boolean adEnable;
        private final int adType;

        public AFTConfig(boolean adEnable, int adType) {
            this.adEnable = adEnable;
            this.adType = adType;
        }

        public boolean isADEnable() {
            return adEnable;
        }

        public int getADType() {
            return adType;
        }
    }

    /** A page's full-screen ad: due once the page has been visited interval times since the last. */
    public static class PageFFTConfig {
        private final int adType;
        private final int interval;
        private int visits;

        public PageFFTConfig(int adType, int interval) {
            this.adType = adType;
            this.interval = interval;
        }

        public int getADType() {
            return adType;
        }

        /** Counts this visit and tells whether the ad is due. */
        public boolean checkADState() {
            visits++;
            return visits >= interval;
        }

        public void resetState() {
            visits = 0;
        }
    }

    /** Whether a confirm dialog comes before a page ad, with a VIP button or an ad inside. */
    public static class CFMConfig {
        private final boolean showDlg;
        private final boolean showVIPBtn;
        private final boolean showDlgAd;

        public CFMConfig(boolean showDlg, boolean showVIPBtn, boolean showDlgAd) {
            this.showDlg = showDlg;
            this.showVIPBtn = showVIPBtn;
            this.showDlgAd = showDlgAd;
        }

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVIPBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    /** The confirm dialog's texts. */
    public static class CFMTextConfig {
        private final String content;
        private final String cancelText;
        private final String sureText;
        private final String vipText;

        public CFMTextConfig(String content, String cancelText, String sureText, String vipText) {
            this.content = content;
            this.cancelText = cancelText;
            this.sureText = sureText;
            this.vipText = vipText;
        }

        public String getContent() {
            return content;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getSureText() {
            return sureText;
        }

        public String getVipText() {
            return vipText;
        }
    }
}
