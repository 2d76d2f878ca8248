/*
 * Holds one deck's display data. Everything but the lock is fixed at construction, and setLocked
 * lets a caller unlock the deck in place, so any adapter holding it shows the change on rebind.
 */
package core.app.shared.models;

/**
 * A deck of the decks screen: its name, icon, whether it must be bought first and the store's
 * product id for it. Whether the deck is new is not shown, so it is not kept.
 */
public class Deck {
    private final String name;
    private final int icon;
    private boolean locked;
    private final String productId;

    public Deck(String name, int icon, boolean locked, String productId, boolean isNew) {
        this.name = name;
        this.icon = icon;
        this.locked = locked;
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getProductId() {
        return productId;
    }
}
