/*
 * Exposes the LinearLayout container of an item layout as a final public field, set once in the
 * constructor from the argument of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemHotImgBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    public ItemHotImgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView defText, RoundImageView itemImg, ImageView ivType, TextView materialTitle1, TextView timeText, LinearLayout container, TextView textView, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
