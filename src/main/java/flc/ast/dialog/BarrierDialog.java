/*
 * Shows a five-column grid of numbered level tiles and reports the level the player taps. initView
 * gives the adapter one NumBean for each level from 1 to JfczLevelDataProvider.MAX_LEVEL. A tap
 * compares the tile's level with CollectRepository.getLevel(). A locked tile shows a toast and
 * keeps the dialog open, while an unlocked one is passed to the listener and the dialog closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.game.jfcz.JfczLevelDataProvider;

import flc.ast.adapter.BarrierAdapter;
import flc.ast.bean.NumBean;
import flc.ast.databinding.DialogBarrierBinding;

import java.util.ArrayList;
import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.base.BaseSmartDialog;

import repository.CollectRepository;

public class BarrierDialog extends BaseSmartDialog<DialogBarrierBinding> implements View.OnClickListener {

    private List<NumBean> numBeanList;
    private BarrierAdapter barrierAdapter;
    private BarrierSelectListener listener;

    public interface BarrierSelectListener {
        // Called with the number of the chosen level
        void onBarrierSelected(Integer num);
    }

    public BarrierDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_barrier;
    }

    private void initFtn() {
    }


    @Override
    public void initView(View view) {

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager
                (getContext(), 5));
        barrierAdapter = new BarrierAdapter();
        mDataBinding.recyclerView.setAdapter(barrierAdapter);
        numBeanList = new ArrayList<>();

        // Numbering starts at 1, so the tile at adapter position p holds level p + 1, and the
        // click handler relies on that offset.
        for (int i = 1; i <= JfczLevelDataProvider.MAX_LEVEL; i++) {
            numBeanList.add(new NumBean(i));
        }
        barrierAdapter.setList(numBeanList);
        barrierAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: if getLevel() returns 3, positions 0 to 2 (levels 1 to 3) can be
                // chosen, while position 3 gives 4 > 3 and only shows the toast.
                NumBean numBean = barrierAdapter.getItem(position);

                // Levels beyond the highest unlocked one cannot be chosen; the dialog stays open
                if (position + 1 > CollectRepository.getLevel()) {
                    ToastUtils.showShort("该关卡暂未解锁");
                    return;
                } else {
                    // Passes the tile's own number rather than its position. setListener must have
                    // been called first. dismiss below runs only on this branch, because the
                    // locked branch returns early.
                    listener.onBarrierSelected(numBean.getNum());
                }
                dismiss();
            }
        });

    }


    @Override
    public void onClick(View v) {
        initFtn();

    }

    public void setListener(BarrierSelectListener listener) {
        this.listener = listener;
    }
}
