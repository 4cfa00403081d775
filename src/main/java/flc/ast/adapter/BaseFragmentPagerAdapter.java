/*
 * A FragmentPagerAdapter subclass that is meant to be extended: its only constructor is protected,
 * and it passes null to FragmentPagerAdapter as the fragment manager.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        throw null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        throw null;
    }

    @Override
    public long getItemId(int position) {
        throw null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        object.hashCode();
        throw null;
    }

    protected BaseFragmentPagerAdapter() {
        super(null);
    }
}
