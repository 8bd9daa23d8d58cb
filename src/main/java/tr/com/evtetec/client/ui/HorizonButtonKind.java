/*
 * Enumerates the four button styles a menu entry can carry.
 */
package tr.com.evtetec.client.ui;

public enum HorizonButtonKind {
    DEFAULT,
    PRIMARY,
    DANGER,
    SMALL
}
