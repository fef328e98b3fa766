/*
 * Immutable pair of strings for one row. Neither the label nor the value is checked for null.
 */
package app.items;

/**
 * One label/value row of an information list.
 */
public final class ListItem {
    private final String key;
    private final String value;

    public ListItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
