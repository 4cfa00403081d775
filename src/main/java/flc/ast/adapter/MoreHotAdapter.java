/*
 * Binds StkResBean items into item_more_hot rows with a Glide thumbnail, a name, a description,
 * and a rank image on the first three rows. The rank view is shown or hidden on every bind,
 * because RecyclerView reuses row views and a holder may still carry the state of an earlier row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class MoreHotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MoreHotAdapter() {
        addItemProvider(new MoreHotProvider());
    }

    public class MoreHotProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
            helper.setText(R.id.ivText, bean.getName());
            helper.setText(R.id.ivContent, bean.getDesc());

            // Each of positions 0 to 2 makes the rank view visible again before setting its image,
            // since a recycled holder may come from a row where the view was hidden.
            switch (helper.getBindingAdapterPosition()) {
                case 0:
                    helper.setGone(R.id.top, false);
                    helper.setImageResource(R.id.top, R.drawable.atop1);
                    break;
                case 1:
                    helper.setGone(R.id.top, false);
                    helper.setImageResource(R.id.top, R.drawable.atop2);
                    break;
                case 2:
                    helper.setGone(R.id.top, false);
                    helper.setImageResource(R.id.top, R.drawable.atop3);
                    break;
                default:
                    // Rows past the third hide the rank image.
                    helper.setGone(R.id.top, true);
                    break;
            }
        }
    }
}
