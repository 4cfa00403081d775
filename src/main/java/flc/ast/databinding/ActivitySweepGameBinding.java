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

import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.view.StkTextView;

public abstract class ActivitySweepGameBinding extends ViewDataBinding {
    @NonNull
    public final CrazyBombView bombView;
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final StkTextView tvDifficulty;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvBombCount;
    @NonNull
    public final TextView tvTime;
    public ActivitySweepGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CrazyBombView cbvView, RelativeLayout container1, ImageView fhHome, ImageView ivAgain
        , LinearLayout sweepBox, StkTextView sweepLevel, TextView titleMore, TextView tvThoumb, TextView tvTime) {
        // The base class is set up with the component, the root and the observed-field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bombView = cbvView;
        this.event1Container = container1;
        this.ivBack = fhHome;
        this.llContent = sweepBox;
        this.tvDifficulty = sweepLevel;
        this.tvLevel = titleMore;
        this.tvBombCount = tvThoumb;
        this.tvTime = tvTime;
    }
}
