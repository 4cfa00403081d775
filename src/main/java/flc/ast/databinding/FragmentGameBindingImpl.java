/*
 * Looks up six views of a fragment layout under a ScrollView root, two RelativeLayouts and four
 * ImageViews, and passes them to FragmentGameBinding. mDirtyFlags records whether a pass is due;
 * construction sets it and schedules one, and executeBindings only clears it because the layout
 * binds no data.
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

import jpkj.xiangce.tuku.R;

public class FragmentGameBindingImpl extends FragmentGameBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run container1 1, slImg 2, zpImg 3, sdImg 4, czImg 5, container5 6; slot 0 is the
        // ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container1, 1);
        sViewsWithIds.put(R.id.slImg, 2);
        sViewsWithIds.put(R.id.zpImg, 3);
        sViewsWithIds.put(R.id.sdImg, 4);
        sViewsWithIds.put(R.id.czImg, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public FragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1, 6, 5, 4, 2, 3 pass container1, container5, czImg, sdImg, slImg, zpImg, the
        // ids in alphabetical order; changing the id table means changing these indices too.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognized or stored; true is returned anyway.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
