/*
 * Keeps three views of one dialog layout in final public fields: two ImageViews, anewBtn and
 * homeBtn, and the TextView timeText. DialogSweepErrorBindingImpl finds them by id and passes them
 * in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSweepErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView anewBtn;

    @NonNull
    public final ImageView homeBtn;

    @NonNull
    public final TextView timeText;

    /**
     * Arguments are in alphabetical name order.
     */
    public DialogSweepErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView anewBtn, ImageView homeBtn, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anewBtn = anewBtn;
        this.homeBtn = homeBtn;
        this.timeText = timeText;
    }

}
