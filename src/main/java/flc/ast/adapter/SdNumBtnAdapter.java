/*
 * Shows SduNumBean entries as a list of number buttons. SdNumBtnProvider is the one registered
 * provider, with view type 1; it inflates the number-button layout and writes each bean's name
 * into the button's text view.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SduNumBean;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdNumBtnAdapter extends StkProviderMultiAdapter<SduNumBean> {
    public SdNumBtnAdapter(int layoutId) {
        // The layout id passed in goes to the base adapter, while the provider supplies its own
        // layout through getLayoutId.
        super(layoutId);
        addItemProvider(new SdNumBtnProvider());
    }

    public class SdNumBtnProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_num;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            SduNumBean bean = (SduNumBean) o;
            TextView ivBg = baseViewHolder.getView(R.id.ivBg);
            // Only the name is bound, and it replaces whatever text a recycled row held.
            ivBg.setText(bean.getName());
        }
    }
}
