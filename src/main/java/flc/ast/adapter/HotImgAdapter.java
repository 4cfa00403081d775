/*
 * Binds StkResBean items into item_hot_img rows. Glide loads each thumbnail URL into ivImage, and
 * the text views get the name, description, creation date and a view count.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jpkj.xiangce.tuku.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class HotImgAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotImgAdapter() {
        addItemProvider(new HotImgProvider());
    }

    public class HotImgProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_img;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
            helper.setText(R.id.tvText, bean.getName());
            // Four leading spaces indent the first line of the description.
            helper.setText(R.id.ivContent, "    " + bean.getDesc());
            // Keeps only the text before the first T in createAt, which is the date part of a date
            // and time value.
            helper.setText(R.id.ivTime, bean.getCreateAt().substring(0, bean.getCreateAt().indexOf("T")));
            // The count is random between 1000 and 50000 and is drawn again on every bind, so a
            // row shows a new number each time it is rebound.
            helper.setText(R.id.ivSeeCount, MathUtil.randomInt(1000, 50000) + "");
        }
    }
}
