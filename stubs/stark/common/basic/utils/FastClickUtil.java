/*
 * Stand-in for the maker's stark.common.basic.utils.FastClickUtil (not served): tells a click
 * that comes less than half a second after the last accepted one.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClickTime = -MIN_CLICK_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last click (Robolectric restarts it for each test) starts afresh.
        if (now >= sLastClickTime && now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
