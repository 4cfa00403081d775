/*
 * Binds StkResBean items into a recycler list with one view type, where each row shows a
 * Glide-loaded thumbnail, a name, an indented description, a date and a collect marker.
 * RecommendProvider does the per-row work in convert. It reads the adapter's shared collectList to
 * decide whether the collect view is selected, so that list must be assigned before any row binds.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    /**
     * Items counted as collected; convert checks membership with contains, so a match depends on
     * StkResBean equality.
     */
    public List<StkResBean> collectList;

    public RecommendAdapter() {
        // Registers the only provider, so every row uses its view type 1 and its layout.
        addItemProvider(new RecommendProvider());
    }

    public class RecommendProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean stkResBean = (StkResBean) o;
            ImageView ivImage = baseViewHolder.getView(R.id.ivImage);
            // The Glide request is tied to the provider's context and loads the thumbnail URL into
            // the row's image view.
            Glide.with(context).load(stkResBean.getThumbUrl()).into(ivImage);
            TextView name = baseViewHolder.getView(R.id.ivText);
            name.setText(stkResBean.getName());
            TextView tvContent = baseViewHolder.getView(R.id.ivContent);
            // Four leading spaces indent the first line of the description.
            tvContent.setText("    " + stkResBean.getDesc());
            TextView tvTime = baseViewHolder.getView(R.id.ivTime);
            // keep only the date part before the "T" separator
            tvTime.setText(stkResBean.getCreateAt().substring(0, stkResBean.getCreateAt().indexOf("T")));
            View ivCollect = baseViewHolder.getView(R.id.ivCollect);
            // The selected state is set on every bind, so a recycled row never keeps the collected
            // look of the item it showed before.
            ivCollect.setSelected(collectList.contains(stkResBean));
            // The count text is recomputed by MathUtil.randomInt with bounds 1000 and 50000 on
            // each bind, followed by the 人收藏 suffix.
            baseViewHolder.setText(R.id.ivCollectCount, MathUtil.randomInt(1000, 50000) + "人收藏");
        }
    }
}
