/*
 * Finds nine views of a fragment layout under a ScrollView root and hands them to
 * FragmentMaterialBinding. mDirtyFlags is the only state: invalidateAll sets it and schedules a
 * pass, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import jpkj.xiangce.tuku.R;

import stark.common.basic.view.container.StkViewPager;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 9 in listing order, from materialTitle1 at 1 to container5
        // at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTitle1, 1);
        sViewsWithIds.put(R.id.materialTitle2, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.flBox1, 5);
        sViewsWithIds.put(R.id.flView1, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tabLayout2, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }

    public FragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, so the indices run 9, 5, 6, 1, 2, 7,
        // 8, 3, 4; for instance flBox1 is slot 5 and flView1 slot 6, as the id table gives.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (FrameLayout) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TabLayout) bindings[7]
            , (TabLayout) bindings[8]
            , (StkViewPager) bindings[3]
            , (StkViewPager) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set; anything non-zero counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered, given the zero local-field count
        // passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
