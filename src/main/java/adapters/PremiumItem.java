/*
 * Holds one feature row's title and three drawable resource ids, all fixed at construction.
 */
package adapters;

/**
 * One row of the premium feature table: the feature's title and icon, and the marks shown in the
 * premium (Pro) and free columns, in the order of the table's header.
 */
public class PremiumItem {
    private final String title;
    private final int icon;
    private final int freeIcon;
    private final int premiumIcon;

    /**
     * Takes the premium mark before the free mark, the opposite of the field order; passing the
     * two in swapped order swaps the columns shown.
     */
    public PremiumItem(String title, int icon, int premiumIcon, int freeIcon) {
        this.title = title;
        this.icon = icon;
        this.freeIcon = freeIcon;
        this.premiumIcon = premiumIcon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getFreeIcon() {
        return freeIcon;
    }

    public int getPremiumIcon() {
        return premiumIcon;
    }
}
