/*
 * Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served here):
 * the marker type the generated *BindingImpl constructors take. No binding adapters are used, so
 * it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
