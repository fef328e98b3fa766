/*
 * A single shared instance, built eagerly, that holds a HashSet of ProductInfo entries. Nothing in
 * it adds to the set.
 */
package app.useragent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of products that are added to the user-agent string besides the injected ones.
 */
public final class ProductRegistry {
    private static final ProductRegistry INSTANCE = new ProductRegistry();

    private final Set<ProductInfo> products = new HashSet<>();

    private ProductRegistry() {
    }

    public static ProductRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the registered products, read-only.
     */
    public Set<ProductInfo> getProducts() {
        // An unmodifiable view, not a copy: callers cannot change it, but any change to products
        // shows through.
        return Collections.unmodifiableSet(products);
    }
}
