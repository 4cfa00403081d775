/*
 * Shows one tag's resources as a list inside the material page. newInstance stores the tag's
 * hashId in the arguments; onCreateView builds the adapter and click handler, then calls getData.
 * getData requests the resource list for that hashId and fills the adapter when the callback
 * succeeds. Tapping a row opens the row's URL in BaseWebviewActivity, with the resource name as
 * the title. Each view creation issues one request, and a failure shows the message as a toast and
 * leaves the list as it was.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.MaterialAdapter;

import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * One tab of the material page: the resources of one tag in a grid; a tap opens the resource's
 * page in the web view.
 */
public class TabFragment extends Fragment {
    private MaterialAdapter materialAdapter;

    public static TabFragment newInstance(String hashId, String title) {
        TabFragment fragment = new TabFragment();
        Bundle bundle = new Bundle();
        // getData reads hashId back from these arguments, so a fragment created without them has
        // nothing to request with.
        bundle.putString("hashId", hashId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        materialAdapter = new MaterialAdapter();
        recyclerView.setAdapter(materialAdapter);
        // The listener reads from the adapter field by position, so the tapped row must still be
        // in the adapter's current list.
        materialAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StkResBean bean = materialAdapter.getItem(position);
                BaseWebviewActivity.open(getContext(), bean.getUrl(), bean.getName());
            }
        });
        getData();
        return view;
    }

    private void getData() {
        // The tag's hashId is appended to the request path. The parameter map is built from (1,
        // 10), and no further pages are requested.
        StkResApi.getTagResourceList(this, "http://api.resources.example/api/tag/getTagResourceList/" + getArguments().getString("hashId"), StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // On success the adapter's list is replaced by the returned one.
                if (success) {
                    materialAdapter.setList(list);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
