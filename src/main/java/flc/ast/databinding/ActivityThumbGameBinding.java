/*
 * Holds non-null references to the views of the screen built around FingerTurnView: a container,
 * the back icon, the view itself and a tip text. The Impl subclass supplies them through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

public abstract class ActivityThumbGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FingerTurnView fingerTurnView;
    @NonNull
    public final TextView tvTip;
    public ActivityThumbGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, ImageView fhHome, FingerTurnView ftvView, TextView tvTip) {
        // The base class is set up first, and then the four views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = container1;
        this.ivBack = fhHome;
        this.fingerTurnView = ftvView;
        this.tvTip = tvTip;
    }
}
