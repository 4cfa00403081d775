/*
 * Holds non-null references to the views of the game screen that hosts CrazyBombView: the back
 * icon, the title, the level label, a box holding two text views and a container. The Impl
 * subclass resolves every view and passes them to the constructor. Once assigned, each field is
 * final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.CrazyBombView;

import stark.common.basic.view.StkTextView;

public abstract class ActivitySweepGameBinding extends ViewDataBinding {
    @NonNull
    public final CrazyBombView cbvView;
    @NonNull
    public final RelativeLayout container1;
    @NonNull
    public final ImageView fhHome;
    @NonNull
    public final LinearLayout sweepBox;
    @NonNull
    public final StkTextView sweepLevel;
    @NonNull
    public final TextView titleMore;
    @NonNull
    public final TextView tvThoumb;
    @NonNull
    public final TextView tvTime;
    public ActivitySweepGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CrazyBombView cbvView, RelativeLayout container1, ImageView fhHome, ImageView ivAgain
        , LinearLayout sweepBox, StkTextView sweepLevel, TextView titleMore, TextView tvThoumb, TextView tvTime) {
        // The base class is set up with the component, the root and the observed-field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbvView = cbvView;
        this.container1 = container1;
        this.fhHome = fhHome;
        this.sweepBox = sweepBox;
        this.sweepLevel = sweepLevel;
        this.titleMore = titleMore;
        this.tvThoumb = tvThoumb;
        this.tvTime = tvTime;
    }
}
