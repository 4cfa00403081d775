/*
 * Builds the game screen's binding from an inflated root. A static table maps each view id to a
 * slot index, mapBindings fills an array of views from the layout tree, and the private
 * constructor casts each slot to its field type. The layout has no variables or observed fields.
 * Construction marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag.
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

public class ActivityAshudokuGameBindingImpl extends ActivityAshudokuGameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so ids start at 1; nine ids plus the root give
        // the array size 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sudoLevel, 4);
        sViewsWithIds.put(R.id.rlEv1Container, 5);
        sViewsWithIds.put(R.id.shuDuView, 6);
        sViewsWithIds.put(R.id.rvNum, 7);
        sViewsWithIds.put(R.id.btn1, 8);
        sViewsWithIds.put(R.id.btn2, 9);
    }
    /**
     * Starts with all bits set, so the binding reports pending work until invalidateAll narrows
     * the flags to one bit and executeBindings clears them.
     */
    public long mDirtyFlags = -1L;
    public ActivityAshudokuGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the array length, which must exceed the highest slot in
        // sViewsWithIds, here 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityAshudokuGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // btn1 comes first but is slot 8. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (com.valtaza.game.shudu.ShuDuView) bindings[6]
            , (stark.common.basic.view.StkTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data binding library find this binding again from the view.
        setRootTag(root);
        // Sets the one dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class holds this instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-bits value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; this always returns true and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; the views keep what the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
