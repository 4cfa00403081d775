/*
 * Shows the numbered level buttons, one item_barrier cell for each NumBean, and styles each cell
 * as open or locked by comparing its position with the level stored in CollectRepository.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.NumBean;

import jpkj.xiangce.tuku.R;

import repository.CollectRepository;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BarrierAdapter extends StkProviderMultiAdapter<NumBean> {
    public BarrierAdapter() {
        super(5);
        addItemProvider(new BarrierAdapter.BarrierProvider());
    }

    public class BarrierProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_barrier;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            NumBean bean = (NumBean) data;
            TextView ivBg = helper.getView(R.id.ivBg);
            // Positions start at 0, so with a stored level of 3 the cells at positions 0 to 2 are
            // open and every cell from position 3 on is locked.
            ivBg.setText(bean.getNum() + " ");
            // levels beyond the stored level are shown as locked
            if (helper.getBindingAdapterPosition() + 1 > CollectRepository.getLevel()) {
                ivBg.setTextColor(Color.parseColor("#FFE93A"));
                ivBg.setBackgroundResource(R.drawable.abarrier);
            } else {
                // Both branches set the text color and the background, so a recycled cell never
                // keeps the other style.
                ivBg.setTextColor(Color.parseColor("#202A30"));
                ivBg.setBackgroundResource(R.drawable.ayitongg);
            }
        }
    }
}
