/*
 * Finds the home layout's views once by mapping each id to a slot of an array, then hands them to
 * FragmentHomeBinding. The layout declares no binding variables, so the dirty-flag cycle tracks a
 * single pending-rebind bit. invalidateAll sets that bit and asks for a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import jpkj.xiangce.tuku.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Slot 0 is the ScrollView root; the six ids take slots 1 to 6, with adContainer last.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHot, 1);
        sViewsWithIds.put(R.id.rvHotTitle, 2);
        sViewsWithIds.put(R.id.imgRecommend, 3);
        sViewsWithIds.put(R.id.rvRecommend, 4);
        sViewsWithIds.put(R.id.rvHotImg, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameters: slot 6 first, then 1, 3, 5, 2, 4.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Tagging the root lets the binding be found again from its view; the ScrollView's own tag
        // was cleared just before.
        setRootTag(root);
        // The constructor ends by setting the dirty bit, so one rebind pass is queued for the new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, because with no variables there is nothing else to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (count 0), so no change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since the views carry no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
