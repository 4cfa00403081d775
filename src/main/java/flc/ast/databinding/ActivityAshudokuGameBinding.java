/*
 * Holds typed, non-null references to the views of the game screen that uses ShuDuView: two image
 * buttons, the back icon, the title, the level label, the board and the number list. Callers reach
 * the views through these fields instead of looking them up. The Impl subclass finds the views and
 * hands them all to the constructor in one call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAshudokuGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btn1;
    @NonNull
    public final ImageView btn2;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView fhHome;
    @NonNull
    public final StkRecycleView rvNumBtn;
    @NonNull
    public final ShuDuView shuduView;
    @NonNull
    public final StkTextView tvDifficulty;
    @NonNull
    public final TextView tvLevel;
    public ActivityAshudokuGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btn1, ImageView btn2, RelativeLayout container1, ImageView fhHome
        , StkRelativeLayout rlEv1Container, StkRecycleView rvNum, ShuDuView shuDuView
        , StkTextView sudoLevel, TextView titleMore) {
        // The base class receives the binding component, the root view and the count of observed
        // fields before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.container = container1;
        this.fhHome = fhHome;
        this.rvNumBtn = rvNum;
        this.shuduView = shuDuView;
        this.tvDifficulty = sudoLevel;
        this.tvLevel = titleMore;
    }
}
