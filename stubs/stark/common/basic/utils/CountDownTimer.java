/*
 * Stand-in for the maker's stark.common.basic.utils.CountDownTimer (not served): counts down
 * whole seconds on the main looper. Each second it reports the seconds left through
 * onUpdateTime, and at zero it calls onEnd and stops.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {
    private final int mTotalSeconds;
    private int mLeftSeconds;
    private boolean mRunning;
    private IListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeftSeconds--;
            if (mListener != null) {
                mListener.onUpdateTime(mLeftSeconds);
            }
            if (mLeftSeconds <= 0) {
                mRunning = false;
                if (mListener != null) {
                    mListener.onEnd();
                }
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public interface IListener {
        void onUpdateTime(int seconds);

        void onEnd();
    }

    public CountDownTimer(int seconds) {
        mTotalSeconds = seconds;
        mLeftSeconds = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Counts on from the seconds left; does nothing while already counting or at zero. */
    public void start() {
        if (mRunning || mLeftSeconds <= 0) {
            return;
        }
        mRunning = true;
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Back to the full time, counting again. */
    public void restart() {
        stop();
        mLeftSeconds = mTotalSeconds;
        start();
    }
}
