/*
 * Keeps three views of one dialog layout in final public fields, the ImageViews homeBtn and newBtn
 * plus the TextView timeText, each assigned once. DialogSweepSuccessBindingImpl finds the views by
 * id and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSweepSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeBtn;

    @NonNull
    public final ImageView newBtn;

    @NonNull
    public final TextView timeText;

    public DialogSweepSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeBtn, ImageView newBtn, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtn = homeBtn;
        this.newBtn = newBtn;
        this.timeText = timeText;
    }

}
