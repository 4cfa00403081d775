/*
 * Builds the FingerTurnView screen's binding from its root. Four ids map to slots 1 to 4,
 * mapBindings collects them into an array of size 5, and the private constructor casts them into
 * fields. With no variables or observed fields, the dirty-flag cycle ends after one empty pass.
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

public class ActivityThumbGameBindingImpl extends ActivityThumbGameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no title, so container1 takes slot 2 here rather than slot 3 as on the
        // other screens.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.ftvView, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
    }
    /**
     * All bits set keeps the binding pending until its first pass.
     */
    public long mDirtyFlags = -1L;
    public ActivityThumbGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is four mapped slots plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityThumbGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor: container1 from slot 2, then fhHome from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.valtaza.game.view.FingerTurnView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library recover this binding from the root.
        setRootTag(root);
        // Requests the first pass once all fields are assigned.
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
            // Any nonzero flag means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
}
