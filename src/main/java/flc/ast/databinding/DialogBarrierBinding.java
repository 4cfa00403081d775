/*
 * Holds a non-null reference to the dialog's RecyclerView; the Impl subclass passes it in along
 * with a title view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBarrierBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public DialogBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvBarrier, TextView title) {
        // The base class is set up before the list view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvBarrier;
    }
}
