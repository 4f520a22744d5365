package androidx.databinding;

/**
 * Stand-in for the data-binding library's component interface (the library is not served here):
 * the bindings of this app use no binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
