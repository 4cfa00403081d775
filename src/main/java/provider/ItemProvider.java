package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * The item provider every adapter of the app registers: BRVAH's BaseItemProvider, raw so that
 * convert(helper, Object) fits an adapter of any item type. Its public {@code context} field is
 * filled by the adapter when a view holder is created.
 */
public abstract class ItemProvider extends BaseItemProvider {
}
