package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Exposes the level label of a level-grid item as its only field.
 */
public abstract class ItemBarrierBinding extends ViewDataBinding {

    @NonNull
    public final StkTextView ivBg;

    public ItemBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, StkTextView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }

}
