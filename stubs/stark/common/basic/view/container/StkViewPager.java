/*
 * Stand-in for the maker's stark.common.basic.view.container.StkViewPager (not served):
 * a plain ViewPager that the layouts name; it adds nothing of its own.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class StkViewPager extends ViewPager {

    public StkViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
