/*
 * Stand-in for the maker's stark.common.basic.event.EventStatProxy (not served): the one entry
 * the screens call for ads. It hands every call to the IEventStat the app registered with
 * setEventStat (the ad controller); with none registered, calls do nothing.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy implements IEventStat {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private IEventStat mEventStat;

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    public IEventStat getEventStat() {
        return mEventStat;
    }

    @Override
    public void enableDebug(boolean enable) {
        if (mEventStat != null) {
            mEventStat.enableDebug(enable);
        }
    }

    @Override
    public boolean isReviewing() {
        return mEventStat != null && mEventStat.isReviewing();
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, adViewGroup);
        }
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup, boolean resetState) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, adViewGroup, resetState);
        }
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup adViewGroup, float dpWidth, float dpHeight) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, adViewGroup, dpWidth, dpHeight);
        }
    }

    @Override
    public void statEvent2(Activity activity) {
        if (mEventStat != null) {
            mEventStat.statEvent2(activity);
        }
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statEvent3(activity, callback);
        }
    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statEvent4(activity, callback);
        }
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback rewardCallback) {
        if (mEventStat != null) {
            mEventStat.statEvent4(activity, rewardCallback);
        }
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, adContainer);
        }
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, adContainer, dpWidth, dpHeight);
        }
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup adContainer, float dpWidth, float dpHeight, IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, adContainer, dpWidth, dpHeight, callback);
        }
    }

    @Override
    public void statPage(Activity activity, int statCode, IStatEventCallback callback) {
        if (mEventStat != null) {
            mEventStat.statPage(activity, statCode, callback);
        }
    }

    @Override
    public void statDisable(boolean isDisabled) {
        if (mEventStat != null) {
            mEventStat.statDisable(isDisabled);
        }
    }

    @Override
    public void statLaunch(Activity activity) {
        if (mEventStat != null) {
            mEventStat.statLaunch(activity);
        }
    }
}
