/*
 * Builds a user-agent string from ProductInfo entries. The set contributed through the component
 * system is formatted once at construction, and ProductRegistry's products are formatted and
 * appended on every getUserAgent call, so products added to the registry later still appear.
 */
package app.useragent;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
    private final String userAgentBase;
    private final ProductRegistry productRegistry;

    UserAgentProvider(Set products, ProductRegistry productRegistry) {
        this.userAgentBase = formatProducts(products);
        this.productRegistry = productRegistry;
    }

    public static Component createComponent() {
        return Component.builder(UserAgentSource.class)
                .add(Dependency.setOf(ProductInfo.class))
                .factory(container -> new UserAgentProvider(container.setOf(ProductInfo.class), ProductRegistry.getInstance()))
                .build();
    }

    /**
     * Joins entries as name/version separated by single spaces in the set's iteration order, e.g.
     * a/1 and b/2 give "a/1 b/2"; an empty set gives an empty string.
     */
    private static String formatProducts(Set productSet) {
        StringBuilder userAgentBuilder = new StringBuilder();

        Iterator iterator = productSet.iterator();
        while (iterator.hasNext()) {
            ProductInfo product = (ProductInfo) iterator.next();

            userAgentBuilder.append(product.getName());
            userAgentBuilder.append('/');
            userAgentBuilder.append(product.getVersion());

            if (iterator.hasNext()) {
                userAgentBuilder.append(' ');
            }
        }

        return userAgentBuilder.toString();
    }

    @Override
    public String getUserAgent() {
        // With registry products present, the result is the base, a space, then those products:
        // base "a/1" and registry entry c/3 give "a/1 c/3".
        if (productRegistry.getProducts().isEmpty()) {
            return userAgentBase;
        }

        return userAgentBase + " " + formatProducts(productRegistry.getProducts());
    }
}
