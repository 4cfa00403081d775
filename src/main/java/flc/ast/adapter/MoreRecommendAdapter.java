/*
 * Binds StkResBean items into item_more_recommend rows with a thumbnail, name, indented
 * description, date, collect marker and two random counts. Whether a row shows as collected
 * depends on collectList, which the code that owns this adapter sets.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class MoreRecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Must be set before the first bind, because convert calls contains on it; a row's collect
     * icon is selected when this list holds an item equal to the bound bean.
     */
    public List<StkResBean> collectList;

    public MoreRecommendAdapter() {
        addItemProvider(new MoreRecommendProvider());
    }

    public class MoreRecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
            helper.setText(R.id.ivText, bean.getName());
            helper.setText(R.id.ivContent, "    " + bean.getDesc());
            // Only the last row hides its divider; other rows show it again, also on a recycled
            // view.
            if (helper.getBindingAdapterPosition() == MoreRecommendAdapter.this.getItemCount() - 1) {
                helper.getView(R.id.view).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view).setVisibility(View.VISIBLE);
            }
            // Keeps only the text before the first T in createAt, which is the date part.
            helper.setText(R.id.ivTime, bean.getCreateAt().substring(0, bean.getCreateAt().indexOf("T")));
            helper.getView(R.id.ivCollect).setSelected(collectList.contains(bean));
            // Both counts are random between 1000 and 50000 and are drawn again on every bind, so
            // they change whenever a row is rebound; the collect count gets a text suffix.
            helper.setText(R.id.ivSeeCount, MathUtil.randomInt(1000, 50000) + "");
            helper.setText(R.id.ivCollectCount, MathUtil.randomInt(1000, 50000) + "人收藏");
        }
    }
}
