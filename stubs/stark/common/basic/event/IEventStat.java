/*
 * Stand-in for the maker's stark.common.basic.event.IEventStat (not served): the ad calls a screen
 * makes ("stat events"): 1 banner, 2 interstitial, 3 and 4 reward video, 5 express (feed) ad,
 * page ads, the launch ad, and switching ads off. BaseAdController implements it.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    interface IStatEventCallback {
        /** The ad is done (or was not shown); the caller goes on. */
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }

    void enableDebug(boolean enable);

    boolean isReviewing();

    void statEvent1(Activity activity, ViewGroup adViewGroup);

    void statEvent1(Activity activity, ViewGroup adViewGroup, boolean resetState);

    void statEvent1(Activity activity, ViewGroup adViewGroup, float dpWidth, float dpHeight);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventCallback callback);

    void statEvent4(Activity activity, IStatEventRewardCallback rewardCallback);

    void statEvent5(Activity activity, ViewGroup adContainer);

    void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight);

    void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight, IStatEventCallback callback);

    void statPage(Activity activity, int statCode, IStatEventCallback callback);

    void statDisable(boolean isDisabled);

    void statLaunch(Activity activity);
}
