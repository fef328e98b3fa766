package app.useragent;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import android.content.Context;

/**
 * Utility for building components that contribute
 * {@link ProductInfo} entries to the user-agent string.
 */
public abstract class ComponentFactory {

    /**
     * Creates a component that provides a fixed {@link ProductInfo} built from
     * {@code productName} and {@code version}.
     */
    public static Component registerComponent(String productName, String version) {
        // The ProductInfo is built once, when this spec is created, so every container shares the
        // same name and version.
        return Component.intoSet(ProductInfo.create(productName, version),
                ProductInfo.class);
    }

    /**
     * Creates a component that provides a {@link ProductInfo} whose version is
     * resolved at runtime from the provided {@link ContextValueProvider}.
     */
    public static Component createContextComponent(String productName, ContextValueProvider valueProvider) {
        // The version is computed only when the container builds the component. That is why
        // Context is declared as a required dependency.
        return Component.intoSetBuilder(ProductInfo.class)
                .add(Dependency.required(Context.class))
                .factory(component -> {
                    final Context context = (Context) component.get(Context.class);
                    return ProductInfo.create(productName, valueProvider.provide(context));
                })
                .build();
    }

    /**
     * Callback that resolves a runtime version string from a {@link Context}.
     */
    public interface ContextValueProvider {
        /**
         * Receives the Context taken from the container, passed as Object.
         */
        String provide(Object context);
    }
}
