/*
 * Holds final references to six views of the home layout, each set once in the constructor and
 * never reassigned. FragmentHomeBindingImpl finds the views and passes them up in the order of the
 * parameters here. Nothing in this class reads or updates the views; callers use the fields
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the ad container, the two "more" buttons and the three lists of the home fragment.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final ImageView imgHot;

    @NonNull
    public final ImageView imgRecommend;

    @NonNull
    public final RecyclerView rvHotImg;

    @NonNull
    public final RecyclerView rvHotTitle;

    @NonNull
    public final RecyclerView rvRecommend;

    /**
     * Parameter order must match the arguments in FragmentHomeBindingImpl.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout adContainer, ImageView imgHot, ImageView imgRecommend, RecyclerView rvHotImg, RecyclerView rvHotTitle, RecyclerView rvRecommend) {
        // _localFieldCount is the number of observable fields the binding watches, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.imgHot = imgHot;
        this.imgRecommend = imgRecommend;
        this.rvHotImg = rvHotImg;
        this.rvHotTitle = rvHotTitle;
        this.rvRecommend = rvRecommend;
    }

}
