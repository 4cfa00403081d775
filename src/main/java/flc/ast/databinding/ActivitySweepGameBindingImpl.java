/*
 * Builds the CrazyBombView screen's binding from its root. Nine ids map to slots 1 to 9,
 * mapBindings fills an array of size 10 from the layout, and the private constructor casts each
 * slot in the base constructor's order. The layout has no variables or observed fields, so
 * executeBindings only clears the flag that construction sets.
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

public class ActivitySweepGameBindingImpl extends ActivitySweepGameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 9 are the ids below, giving the size 10
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sweepLevel, 4);
        sViewsWithIds.put(R.id.ivAgain, 5);
        sViewsWithIds.put(R.id.sweepBox, 6);
        sViewsWithIds.put(R.id.tvThoumb, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.cbvView, 9);
    }
    /**
     * Starts as all bits set, so the binding is pending until its first pass.
     */
    public long mDirtyFlags = -1L;
    public ActivitySweepGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySweepGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The board from slot 9 comes first because the base constructor lists cbvView first;
        // tvTime from slot 8 comes last.
        super(bindingComponent, root, 0
            , (com.valtaza.game.view.CrazyBombView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the library can map the view back to this binding.
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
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
            // Both the initial -1 and the 0x1 set by invalidateAll count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags under the instance lock.
            mDirtyFlags = 0;
        }
    }
}
