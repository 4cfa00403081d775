/*
 * Binds StkResBean items into item_hot_title rows, showing each name with an ellipsis added and
 * giving the first three rows a rank background. The adapter has one provider, of view type 1, so
 * every item uses the same layout, and the background is set on every bind because rows are
 * reused.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class HotTitleAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotTitleAdapter() {
        addItemProvider(new HotTitleProvider());
    }

    public class HotTitleProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            // The ellipsis is added to every name, whatever its length.
            helper.setText(R.id.ivText, bean.getName() + "...");
            // Only positions 0 to 2 get the atop1 to atop3 backgrounds. Other rows clear the
            // background a recycled view may still have.
            switch (helper.getBindingAdapterPosition()) {
                case 0:
                    helper.getView(R.id.top).setBackgroundResource(R.drawable.atop1);
                    break;
                case 1:
                    helper.getView(R.id.top).setBackgroundResource(R.drawable.atop2);
                    break;
                case 2:
                    helper.getView(R.id.top).setBackgroundResource(R.drawable.atop3);
                    break;
                default:
                    helper.getView(R.id.top).setBackground(null);
                    break;
            }
        }
    }
}
