/*
 * Singleton helper that appends a key and value as a ListItem only when the value is non-null and
 * non-empty; a lone space still counts as content and is added.
 */
package app.mvvm;

import java.util.List;

import app.items.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ParamBuilder {
    public static final ParamBuilder instance = new ParamBuilder();

    private ParamBuilder() {
    }

    public final void addIfNotEmpty(List list, String key, String value) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(key, "key");
        if (value != null && value.length() != 0) {
            list.add(new ListItem(key, value));
        }
    }
}
