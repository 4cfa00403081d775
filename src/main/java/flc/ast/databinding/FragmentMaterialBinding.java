/*
 * Holds seven views of a fragment layout in final public fields: a RelativeLayout, two TextViews,
 * two Material TabLayouts and two StkViewPagers. FragmentMaterialBindingImpl finds the views by id
 * and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkViewPager;

public abstract class FragmentMaterialBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container5;

    @NonNull
    public final TextView materialTitle1;

    @NonNull
    public final TextView materialTitle2;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TabLayout tabLayout2;

    @NonNull
    public final StkViewPager viewPager;

    @NonNull
    public final StkViewPager viewPager2;

    /**
     * Each view lands in the field with the same id name: the view with id materialTitle1 arrives
     * as flText1 and is stored in materialTitle1, and materialTitle2 arrives the same way through
     * flText2.
     */
    public FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container5, FrameLayout flBox1, View flView1, TextView flText1, TextView flText2, TabLayout tabLayout, TabLayout tabLayout2, StkViewPager viewPager, StkViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.materialTitle1 = flText1;
        this.materialTitle2 = flText2;
        this.tabLayout = tabLayout;
        this.tabLayout2 = tabLayout2;
        this.viewPager = viewPager;
        this.viewPager2 = viewPager2;
    }

}
