/*
 * Shows two switchable sections, each a tab strip over a pager of TabFragment pages built from a
 * tag list fetched with StkResApi.getChildTagList. Tapping a title hides both sections through
 * changeFtn, then shows and highlights the chosen one and requests its tags, and initData taps the
 * first title when the page loads. Each reply callback appends tag names and hash IDs to that
 * section's parallel lists. The first non-empty result builds the fragments, tabs, adapter and
 * custom tab views through initTabLayout or initTabLayout2. Each pager adapter reads the same
 * lists those builders fill, so the lists and the adapters must stay in step.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import callback.ResultCallback;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentMaterialBinding;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkViewPager;
import stark.common.bean.StkTagResBean;

public class MaterialFragement extends BaseNoModelFragment<FragmentMaterialBinding> {

    /**
     * Points at the first section's pager once initView has run, and is null before that.
     */
    public StkViewPager mViewPager;
    /**
     * Stays null until the first section is built; the reply callback checks it so initTabLayout
     * runs only once.
     */
    private MaterialPagerAdapter mAdapter;
    /**
     * Tab titles and hash IDs for the first section, filled in reply order at matching indexes;
     * mFragments gets one TabFragment per index when the section is built.
     */
    private List<String> mTitleList;
    private List<String> mHashIdList;
    private List<Fragment> mFragments;


    /**
     * Same roles as the fields above, for the second section; a null adapter means that section
     * has not been built yet.
     */
    private VehiclePagerAdapter adapter;
    private List<String> vehicleTitle;
    private List<String> vehicleHashId;
    private List<Fragment> vehicleFragments;


    /**
     * Serves the first section's pages straight from mFragments and mTitleList, so the page count
     * and titles follow those lists and both must have the same length.
     */
    public class MaterialPagerAdapter extends FragmentPagerAdapter {

        public MaterialPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
    /**
     * Mirror of MaterialPagerAdapter for the second section, backed by vehicleFragments and
     * vehicleTitle.
     */
    public class VehiclePagerAdapter extends FragmentPagerAdapter {

        public VehiclePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return vehicleFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return vehicleFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return vehicleTitle.get(position);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Resets both titles to the unselected color and hides both sections first, so only the
        // tapped section ends up visible and highlighted.
        changeFtn();
        switch (v.getId()) {
            case R.id.materialTitle1:

                mDataBinding.viewPager.setVisibility(View.VISIBLE);
                mDataBinding.tabLayout.setVisibility(View.VISIBLE);
                mDataBinding.materialTitle1.setTextColor(Color.parseColor("#FEFE5A"));
                // Each click sends a new request. The tabs are built only from the first
                // successful reply with tags, because the callback checks mAdapter.
                getInitData();

                break;
            case R.id.materialTitle2:

                mDataBinding.viewPager2.setVisibility(View.VISIBLE);
                mDataBinding.tabLayout2.setVisibility(View.VISIBLE);
                mDataBinding.materialTitle2.setTextColor(Color.parseColor("#FEFE5A"));
                // Same flow as the first section: a request on every tap, with the tabs built once
                // from the first non-empty reply.
                getInit2Data();


                break;
            default:
                break;
        }
    }

    /**
     * Returns both sections to their hidden state: grey titles, with pagers and tab strips set to
     * GONE. Callers then show one of them.
     */
    private void changeFtn() {
        mDataBinding.materialTitle1.setTextColor(Color.parseColor("#575757"));
        mDataBinding.materialTitle2.setTextColor(Color.parseColor("#575757"));
        mDataBinding.viewPager.setVisibility(View.GONE);
        mDataBinding.viewPager2.setVisibility(View.GONE);
        mDataBinding.tabLayout.setVisibility(View.GONE);
        mDataBinding.tabLayout2.setVisibility(View.GONE);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_material;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(),mDataBinding.container5);

        // The lists are created here, before initData triggers the first request, because the
        // reply callbacks and adapters read them without null checks.
        mTitleList = new ArrayList<>();
        mHashIdList = new ArrayList<>();
        mFragments = new ArrayList<>();
        vehicleTitle=new ArrayList<>();
        vehicleHashId=new ArrayList<>();
        vehicleFragments=new ArrayList<>();
        mViewPager = mDataBinding.viewPager;

        mDataBinding.materialTitle1.setOnClickListener(this);
        mDataBinding.materialTitle2.setOnClickListener(this);


    }


    @Override
    public void initData() {

        // Simulates a tap on the first title, so the first section's request goes out when the
        // page loads, with no user action.
        mDataBinding.materialTitle1.performClick();
    }


    private void getInitData() {
        // The callback appends each returned tag's name and hash ID at the same index of the two
        // lists, so position i in both refers to one tag; on failure it only shows the message as
        // a toast.
        StkResApi.getChildTagList(this, "http://api.tagservice.example/api/tag/getChildTagList/HW5b65ZmGlu", StkResApi.createParamMap(1, 10), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {

                LogUtils.a(mTitleList.size());
                if (isSuccess) {
                    for (StkTagResBean stkTagResBean : data) {
                        mTitleList.add(stkTagResBean.getName());
                        mHashIdList.add(stkTagResBean.getHashid());

                    }
                    // initTabLayout runs only while mAdapter is null and tags have come, so this
                    // section's tabs and pages are built once, and never from an empty list.
                    if (mAdapter == null && !mTitleList.isEmpty()) {
                        initTabLayout();
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
    private void getInit2Data() {
        // Same request and handling as getInitData, but for the second tag group, filling
        // vehicleTitle and vehicleHashId.
        StkResApi.getChildTagList(this, "http://api.tagservice.example/api/tag/getChildTagList/t5rsFifUjoT", StkResApi.createParamMap(1, 10), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<StkTagResBean> data) {


                if (isSuccess) {
                    for (StkTagResBean stkTagResBean : data) {
                        vehicleTitle.add(stkTagResBean.getName());
                        vehicleHashId.add(stkTagResBean.getHashid());

                    }
                    LogUtils.a("数据" + vehicleTitle.size());
                    // initTabLayout2 runs only while adapter is null and tags have come, so the
                    // second section is built once, and never from an empty list.
                    if (adapter == null && !vehicleTitle.isEmpty()) {
                        initTabLayout2();
                    }

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    /**
     * Builds the custom view for one tab of the first strip, starting unselected. viewLine keeps
     * its layout default except at the last position, where it is hidden; with 3 titles, only
     * position 2 gets GONE.
     */
    private View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tvTab = v.findViewById(R.id.tvTab);
        tvTab.setText(mTitleList.get(position));
        tvTab.setSelected(false);
        View viewLine = v.findViewById(R.id.viewLine);
        if (position == mTitleList.size() - 1) {
            viewLine.setVisibility(View.GONE);
        }
        return v;
    }
    /**
     * Same as getTabView for the second strip, using layout_tab2 and vehicleTitle.
     */
    private View getTabView2(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab2, null);
        TextView tvTab = v.findViewById(R.id.tvTab);
        tvTab.setText(vehicleTitle.get(position));
        tvTab.setSelected(false);
        View viewLine = v.findViewById(R.id.viewLine);
        if (position == vehicleTitle.size() - 1) {
            viewLine.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Requires mTitleList and mHashIdList to hold at least one entry (the callback checks) and to
     * have matching lengths, since tab 0 is read below without a null check.
     */
    private void initTabLayout() {
        // One TabFragment per tag, built from the hash ID and name at index i, so page i matches
        // tab i.
        for (int i = 0; i < mTitleList.size(); i++) {
            TabFragment tabFragment = TabFragment.newInstance(mHashIdList.get(i),mTitleList.get(i));
            mFragments.add(tabFragment);
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
        }
        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_AUTO);
        mAdapter = new MaterialPagerAdapter(getChildFragmentManager());
        // Keeps every page alive off screen, because the limit equals the page count; with 5 tags,
        // all 5 TabFragments stay created.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(mAdapter);
        // Links the tab strip and the pager; TabLayout then takes its tabs from the adapter's page
        // titles, which is why the custom views are set only after this call.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // Tab 0 is styled as selected by hand, because the listener is added afterwards and would
        // not see the initial selection.
        TabLayout.Tab tabFirst = mDataBinding.tabLayout.getTabAt(0);
        View customViewFirst = tabFirst.getCustomView();
        TextView tvTabFirst = customViewFirst.findViewById(R.id.tvTab);
        tvTabFirst.setSelected(true);
        tvTabFirst.setTextColor(Color.parseColor("#FEFE5A"));
        tvTabFirst.setTextSize(18);
        View viewLineFirst = customViewFirst.findViewById(R.id.viewLine);
        viewLineFirst.setVisibility(View.VISIBLE);


        // The chosen tab gets the highlight color, size 18 and its line, and the tab left behind
        // gets grey, size 15 and no line. Selecting a tab also moves the pager to that page.
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                tvTab.setSelected(true);
                tvTab.setTextColor(Color.parseColor("#FEFE5A"));
                tvTab.setTextSize(18);
                View viewLine = customView.findViewById(R.id.viewLine);
                viewLine.setVisibility(View.VISIBLE);
                LogUtils.a("这里1+." + mDataBinding.tabLayout.getTabCount());
                LogUtils.a("这里2+. " + mDataBinding.tabLayout.getChildCount());
                LogUtils.a("这里3+. " + mDataBinding.viewPager.getCurrentItem());
                LogUtils.a("这里4+. " + mDataBinding.viewPager.getChildCount());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                tvTab.setSelected(false);
                tvTab.setTextColor(Color.parseColor("#6D7072"));
                tvTab.setTextSize(15);
                View viewLine = customView.findViewById(R.id.viewLine);
                viewLine.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the second section exactly as initTabLayout builds the first, and it needs the same
     * non-empty title and hash ID lists of equal length.
     */
    private void initTabLayout2() {
        for (int i = 0; i < vehicleTitle.size(); i++) {
            TabFragment tabFragment = TabFragment.newInstance(vehicleHashId.get(i),vehicleTitle.get(i));
            vehicleFragments.add(tabFragment);
        }

        for (int i = 0; i < vehicleTitle.size(); i++) {
            mDataBinding.tabLayout2.addTab(mDataBinding.tabLayout2.newTab().setText(vehicleTitle.get(i)));
        }
        mDataBinding.tabLayout2.setTabMode(TabLayout.MODE_AUTO);
        adapter = new VehiclePagerAdapter(getChildFragmentManager());
        mDataBinding.viewPager2.setOffscreenPageLimit(vehicleFragments.size());
        mDataBinding.viewPager2.setAdapter(adapter);
        mDataBinding.tabLayout2.setupWithViewPager(mDataBinding.viewPager2);
        for (int i = 0; i < mDataBinding.tabLayout2.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout2.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView2(i));
            }
        }
        // As in initTabLayout, tab 0 is styled as selected before the listener is added.
        TabLayout.Tab tabFirst = mDataBinding.tabLayout2.getTabAt(0);
        View customViewFirst = tabFirst.getCustomView();
        TextView tvTabFirst = customViewFirst.findViewById(R.id.tvTab);
        tvTabFirst.setSelected(true);
        tvTabFirst.setTextColor(Color.parseColor("#FEFE5A"));
        tvTabFirst.setTextSize(18);
        View viewLineFirst = customViewFirst.findViewById(R.id.viewLine);
        viewLineFirst.setVisibility(View.VISIBLE);


        mDataBinding.tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mDataBinding.viewPager2.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                tvTab.setSelected(true);
                tvTab.setTextColor(Color.parseColor("#FEFE5A"));
                tvTab.setTextSize(18);
                View viewLine = customView.findViewById(R.id.viewLine);
                viewLine.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tvTab = customView.findViewById(R.id.tvTab);
                tvTab.setSelected(false);
                tvTab.setTextColor(Color.parseColor("#6D7072"));
                tvTab.setTextSize(15);
                View viewLine = customView.findViewById(R.id.viewLine);
                viewLine.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }




    @Override
    public int getPageType() {
        return 2;
    }
}
