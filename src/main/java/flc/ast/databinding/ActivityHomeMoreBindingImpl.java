/*
 * Builds the list screen's binding from its root. A static table assigns each of six ids a slot,
 * mapBindings walks the layout into an array of size 7, and the private constructor casts the
 * slots into fields. The layout has no variables or observed fields, so executeBindings only
 * clears the dirty flag set during construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jpkj.xiangce.tuku.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 6, with slot 0 taken by the root, hence the size 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.refreshItem, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }
    /**
     * Every bit is set until the first invalidateAll and executeBindings run.
     */
    public long mDirtyFlags = -1L;
    public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: container1 from slot 3, container5 from slot 6,
        // then fhHome from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root tag is what lets the library map the view back to this binding.
        setRootTag(root);
        // Requests the first pass after all fields are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the call always succeeds without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never observed here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The binding pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
