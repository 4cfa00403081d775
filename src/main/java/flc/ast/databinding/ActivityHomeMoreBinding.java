/*
 * Holds non-null references to the views of a list screen: the back icon, the title, two
 * containers, a SmartRefreshLayout and the RecyclerView it wraps. The Impl subclass supplies every
 * view through the constructor, and each field is final once assigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView fhHome;
    @NonNull
    public final RelativeLayout bannerContainer;
    @NonNull
    public final RelativeLayout expressContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, RelativeLayout container5, ImageView fhHome
        , SmartRefreshLayout refreshItem, RecyclerView rvMore, TextView titleMore) {
        // The base class is set up with the component, the root and the observed-field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.fhHome = fhHome;
        this.bannerContainer = container1;
        this.expressContainer = container5;
        this.refreshLayout = refreshItem;
        this.recyclerView = rvMore;
        this.tvTitle = titleMore;
    }
}
