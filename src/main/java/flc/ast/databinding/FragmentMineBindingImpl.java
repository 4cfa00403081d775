/*
 * Finds the mine layout's views in one pass, keyed by id into ten slots, and hands nine of them to
 * FragmentMineBinding. Slot 0, the ScrollView root, only has its tag cleared. No binding variables
 * exist, so the dirty flag is a single bit: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the binding's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jpkj.xiangce.tuku.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Slot 0 is the ScrollView root; container1, the count, the six entries and container5 take
     * slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container1, 1);
        sViewsWithIds.put(R.id.tvCollectCount, 2);
        sViewsWithIds.put(R.id.ivCollectBox, 3);
        sViewsWithIds.put(R.id.ivSetting, 4);
        sViewsWithIds.put(R.id.ivOpinion, 5);
        sViewsWithIds.put(R.id.ivHide, 6);
        sViewsWithIds.put(R.id.ivPinion, 7);
        sViewsWithIds.put(R.id.ivAbount, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameters: slots 1, 9, 8, 3, 6, 5, 7, 4, 2.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[9] is container5 (put at slot 9 above) and goes second, matching
        // the container5 parameter; bindings[2], tvCollectCount, goes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets the binding be looked up from the view later.
        setRootTag(root);
        // Queues the first rebind pass by setting the single dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier value, including the all-ones initial value, is replaced by the one
                // real flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initial
            // value and 0x1 are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, since there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view value depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
