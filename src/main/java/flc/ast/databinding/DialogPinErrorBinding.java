/*
 * Holds two ImageView children of one dialog layout, anewBtn and homeBtn, in final public fields
 * set once by the constructor; DialogPinErrorBindingImpl supplies the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPinErrorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView anewBtn;

    @NonNull
    public final ImageView homeBtn;

    public DialogPinErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView anewBtn, ImageView homeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anewBtn = anewBtn;
        this.homeBtn = homeBtn;
    }

}
