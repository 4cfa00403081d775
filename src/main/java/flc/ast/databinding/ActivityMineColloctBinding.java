/*
 * Holds non-null references to the views of the collection screen: two containers, the back icon
 * and the RecyclerView, which is exposed under the name recyclerView. The Impl subclass finds the
 * views and passes them into the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineColloctBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout bannerContainer;
    @NonNull
    public final RelativeLayout expressContainer;
    @NonNull
    public final ImageView fhHome;
    public ActivityMineColloctBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container1, RelativeLayout container5, ImageView fhHome
        , RecyclerView collectList, TextView titleMore) {
        // The base class is set up with the component, the root and the observed-field count
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = collectList;
        this.bannerContainer = container1;
        this.expressContainer = container5;
        this.fhHome = fhHome;
    }
}
