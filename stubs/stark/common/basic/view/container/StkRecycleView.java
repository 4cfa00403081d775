/*
 * Stand-in for the maker's stark.common.basic.view.container.StkRecycleView (not served):
 * a plain RecyclerView that the layouts name; it adds nothing of its own.
 */
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class StkRecycleView extends RecyclerView {

    public StkRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
