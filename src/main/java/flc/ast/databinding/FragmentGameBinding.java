package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two ad containers and the four game tiles of the game fragment.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final ImageView czImg;

    @NonNull
    public final ImageView sdImg;

    @NonNull
    public final ImageView slImg;

    @NonNull
    public final ImageView zpImg;

    /**
     * container1 fills adContainer and container5 fills bannerContainer; parameter order must
     * match the arguments in FragmentGameBindingImpl.
     */
    public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container1, RelativeLayout container5, ImageView czImg, ImageView sdImg, ImageView slImg, ImageView zpImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = container1;
        this.bannerContainer = container5;
        this.czImg = czImg;
        this.sdImg = sdImg;
        this.slImg = slImg;
        this.zpImg = zpImg;
    }

}
