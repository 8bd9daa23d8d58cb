/*
 * Screen categories returned by ScreenRef.type and accepted by ScreenEvents.isCurrent.
 */
package tr.com.evtetec.client.api.screen;

public enum ScreenType {
    NONE,
    TITLE,
    PAUSE,
    INVENTORY,
    CHEST,
    OPTIONS,
    CHAT,
    UNKNOWN
}
