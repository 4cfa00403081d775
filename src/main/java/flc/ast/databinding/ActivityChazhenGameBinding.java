/*
 * Holds non-null references to the views of the game screen built around JfczView: the ad
 * container, the back icon, the board, the level title and the level, pause, continue and
 * previous / next image buttons. The Impl subclass finds the views and passes them to the
 * constructor in one call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

public abstract class ActivityChazhenGameBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView fhHome;
    @NonNull
    public final JfczView jfczView;
    @NonNull
    public final ImageView levelMode;
    @NonNull
    public final ImageView nextLevel;
    @NonNull
    public final ImageView pauseBtn;
    @NonNull
    public final ImageView preLevel;
    @NonNull
    public final TextView tvCurLevel;
    @NonNull
    public final ImageView tvGoOn;
    public ActivityChazhenGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, ImageView fhHome, JfczView jfczView, ImageView levelMode
        , ImageView nextLevel, ImageView pauseBtn, ImageView preLevel, ImageView sudoLevel
        , TextView titleMore, ImageView tvGoOn) {
        // The base class is set up with the component, the root and the observed-field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container1;
        this.fhHome = fhHome;
        this.jfczView = jfczView;
        this.levelMode = levelMode;
        this.nextLevel = nextLevel;
        this.pauseBtn = pauseBtn;
        this.preLevel = preLevel;
        this.tvCurLevel = titleMore;
        this.tvGoOn = tvGoOn;
    }
}
