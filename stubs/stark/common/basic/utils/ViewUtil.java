/*
 * Stand-in for the maker's stark.common.basic.utils.ViewUtil (not served): sets a view's
 * visibility when there is a view.
 */
package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {

    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
