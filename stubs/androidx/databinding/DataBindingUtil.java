/*
 * Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served here):
 * binds an inflated layout to its generated *BindingImpl. The real runtime finds the Impl
 * through a generated mapper; here the screen, fragment and dialog bases name the binding class
 * (their generic type argument, see bindingClassOf) and its "...Impl" subclass is built on the
 * root they inflated.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DataBindingUtil {

    /**
     * Builds bindingClass's generated Impl, (DataBindingComponent, View), on an inflated root.
     * A base used without a binding of its own (null or ViewDataBinding itself) gets null.
     */
    public static <T extends ViewDataBinding> T bind(View root, Class<T> bindingClass) {
        if (bindingClass == null || bindingClass == ViewDataBinding.class) {
            return null;
        }
        try {
            Class<?> impl = Class.forName(bindingClass.getName() + "Impl", true, bindingClass.getClassLoader());
            return bindingClass.cast(impl.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root));
        } catch (InvocationTargetException e) {
            // The Impl's own failure, e.g. a layout view of another type than its cast.
            throw new IllegalStateException("Binding " + bindingClass.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + bindingClass.getName(), e);
        }
    }

    /**
     * The ViewDataBinding type argument that host (e.g. SudokuActivity extends
     * BaseAc<ActivityAshudokuGameBinding>) gives its generic base, or null if it gives none.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends ViewDataBinding> bindingClassOf(Class<?> host) {
        for (Class<?> c = host; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<? extends ViewDataBinding>) arg;
                    }
                }
            }
        }
        return null;
    }
}
