/*
 * Binds StkResBean items into item_material_box cells, with the name in ivText and the thumbnail
 * URL loaded into ivImage by Glide. The adapter registers one provider, of view type 1, so every
 * item uses that one layout.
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

public class MaterialAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MaterialAdapter() {
        super(2);
        addItemProvider(new MaterialProvider());
    }

    public class MaterialProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_material_box;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            StkResBean bean = (StkResBean) data;
            helper.setText(R.id.ivText, bean.getName());
            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(context).load(bean.getThumbUrl()).into(ivImage);
        }
    }
}
