/*
 * Builds the binding for the game screen that hosts JfczView, along with its level, pause,
 * continue and navigation image buttons. A static table maps view ids to slots, mapBindings
 * collects the views from the root, and the private constructor casts each slot into the base
 * class's fields. With no variables or observed fields, the dirty-flag cycle only marks the
 * binding dirty once and clears it in executeBindings.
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

public class ActivityChazhenGameBindingImpl extends ActivityChazhenGameBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10, and slot 0 is the root, which is why mapBindings gets size
        // 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fhHome, 1);
        sViewsWithIds.put(R.id.titleMore, 2);
        sViewsWithIds.put(R.id.container1, 3);
        sViewsWithIds.put(R.id.sudoLevel, 4);
        sViewsWithIds.put(R.id.jfczView, 5);
        sViewsWithIds.put(R.id.levelMode, 6);
        sViewsWithIds.put(R.id.preLevel, 7);
        sViewsWithIds.put(R.id.pauseBtn, 8);
        sViewsWithIds.put(R.id.tvGoOn, 9);
        sViewsWithIds.put(R.id.nextLevel, 10);
    }
    /**
     * All bits set means the binding is pending until the first executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public ActivityChazhenGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must stay one above the largest slot; a new id in the table needs this
        // number raised with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityChazhenGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; for example, jfczView from slot 5
        // is the third argument and tvGoOn from slot 9 is the last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.valtaza.game.jfcz.JfczView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library recover this binding from the root view.
        setRootTag(root);
        // Sets the one dirty bit and asks for the first binding pass.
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
            // The initial -1 and the 0x1 set by invalidateAll both report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass binds nothing; it only resets the flags under the same lock used elsewhere.
            mDirtyFlags = 0;
        }
    }
}
