package app.mvvm;

import java.util.List;

import runtime.Intrinsics;
import stdlib.ListItem;

public final class ParamBuilder {
    public static final ParamBuilder instance = new ParamBuilder();

    private ParamBuilder() {
    }

    public final void addIfNotEmpty(List list, String key, String value) {
        Intrinsics.e(list, "list");
        Intrinsics.e(key, "key");
        // Null and empty values are skipped. The key is not checked for emptiness.
        if (value != null && value.length() != 0) {
            list.add(new ListItem(key, value));
        }
    }
}
