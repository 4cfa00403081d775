/*
 * Holds final references to nine views of the mine layout: two RelativeLayout containers, six
 * ImageView entries and one TextView for the collect count. Each is set once in the constructor,
 * in the parameter order that FragmentMineBindingImpl follows when it passes views out of its slot
 * array. Swapping two same-typed arguments there would still compile but would wire the wrong view
 * to a field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two ad containers, the collect count and the six entries of the mine fragment.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container1;

    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final ImageView ivAbount;

    @NonNull
    public final ImageView ivCollectBox;

    @NonNull
    public final ImageView ivHide;

    @NonNull
    public final ImageView ivOpinion;

    @NonNull
    public final ImageView ivPinion;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TextView tvCollectCount;

    /**
     * Parameter order must match the arguments in FragmentMineBindingImpl.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container1, RelativeLayout container5, ImageView ivAbount, ImageView ivCollectBox, ImageView ivHide, ImageView ivOpinion, ImageView ivPinion, ImageView ivSetting, TextView tvCollectCount) {
        // The subclass passes 0 local fields, so the base class watches no observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container5 = container5;
        this.ivAbount = ivAbount;
        this.ivCollectBox = ivCollectBox;
        this.ivHide = ivHide;
        this.ivOpinion = ivOpinion;
        this.ivPinion = ivPinion;
        this.ivSetting = ivSetting;
        this.tvCollectCount = tvCollectCount;
    }

}
