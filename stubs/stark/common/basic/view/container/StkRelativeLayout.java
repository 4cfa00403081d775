/*
 * Stand-in for the maker's stark.common.basic.view.container.StkRelativeLayout (not served):
 * a plain RelativeLayout that the layouts name; it adds nothing of its own.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class StkRelativeLayout extends RelativeLayout {

    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
