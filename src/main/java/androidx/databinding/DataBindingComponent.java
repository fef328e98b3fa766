package androidx.databinding;

/**
 * The binding component the data-binding runtime names. The data-binding compiler would generate
 * it with one getter per class of instance binding adapters; this app's layouts use none.
 */
public interface DataBindingComponent {
}
