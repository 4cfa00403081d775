/*
 * Holds two ImageView children of one dialog layout, homeBtn and nextBtn, as final public fields;
 * the constructor assigns each once, and DialogSudoSuccessBindingImpl supplies the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSudoSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView homeBtn;

    @NonNull
    public final ImageView nextBtn;

    public DialogSudoSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView homeBtn, ImageView nextBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBtn = homeBtn;
        this.nextBtn = nextBtn;
    }

}
