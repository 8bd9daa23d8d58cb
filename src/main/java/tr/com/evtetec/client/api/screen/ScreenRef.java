/*
 * Describes a screen by type, title and size; isInventory compares its type with INVENTORY.
 */
package tr.com.evtetec.client.api.screen;

public interface ScreenRef {
    ScreenType type();

    String title();

    int width();

    int height();

    default boolean isInventory() {
        return type() == ScreenType.INVENTORY;
    }
}
