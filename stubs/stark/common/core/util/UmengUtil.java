/*
 * Stand-in for the maker's stark.common.core.util.UmengUtil (not served): reports an event to the
 * Umeng analytics service. No analytics SDK is part of this build, so the event goes nowhere.
 */
package stark.common.core.util;

import android.content.Context;

import java.util.Map;

public class UmengUtil {

    public static void umEvent(Context context, String eventId, Map<String, String> params) {
    }
}
