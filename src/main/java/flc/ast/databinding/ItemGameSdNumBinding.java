package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the number label of a sudoku keypad item as its only field.
 */
public abstract class ItemGameSdNumBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivBg;

    public ItemGameSdNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
    }

}
