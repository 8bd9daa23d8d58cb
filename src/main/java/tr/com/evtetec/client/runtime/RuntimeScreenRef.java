/*
 * Wraps a raw screen object as a ScreenRef whose values are all computed once in the constructor:
 * the runtime class name picks a ScreenType from a fixed table, the type picks a display title,
 * and width and height are read by reflection from int fields named "o" and "p". A null screen
 * maps to one shared NONE instance with an empty class name, NONE type, empty title and zero size.
 * The accessors return these stored values and never re-read the raw object.
 */
package tr.com.evtetec.client.runtime;

import java.lang.reflect.Field;

import tr.com.evtetec.client.api.screen.ScreenRef;
import tr.com.evtetec.client.api.screen.ScreenType;

/**
 * Ham ekran nesnesi icin {@link ScreenRef} sarmalayicisi.
 */
public final class RuntimeScreenRef implements ScreenRef {
    /**
     * Built with null through the private constructor, so every null passed to of() returns this
     * same instance.
     */
    private static final RuntimeScreenRef NONE = new RuntimeScreenRef(null);

    private final Object raw;
    private final String className;
    private final ScreenType type;
    private final String title;
    private final int width;
    private final int height;

    private RuntimeScreenRef(Object raw) {
        this.raw = raw;
        this.className = raw == null ? "" : raw.getClass().getName();
        // Must run before titleFor, because the title is chosen from the type.
        this.type = classify(className);
        this.title = titleFor(type, className);
        this.width = readIntField(raw, "o");
        this.height = readIntField(raw, "p");
    }

    public static RuntimeScreenRef of(Object screen) {
        return screen == null ? NONE : new RuntimeScreenRef(screen);
    }

    /** Sarilan ham ekran nesnesi. */
    public Object raw() {
        return raw;
    }

    public String className() {
        return className;
    }

    @Override
    public ScreenType type() {
        return type;
    }

    public String title() {
        return title;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    private static ScreenType classify(String className) {
        if (className == null || className.isBlank()) {
            return ScreenType.NONE;
        }
        // Matches the full runtime name exactly, package included; any name not listed becomes
        // UNKNOWN.
        return switch (className) {
            case "grx", "HorizonPauseScreen" -> ScreenType.PAUSE;
            case "gsd" -> ScreenType.TITLE;
            case "gwb" -> ScreenType.OPTIONS;
            case "gua", "gul" -> ScreenType.INVENTORY;
            default -> ScreenType.UNKNOWN;
        };
    }

    private static String titleFor(ScreenType type, String className) {
        return switch (type) {
            case NONE -> "";
            case PAUSE -> "Pause Screen";
            case TITLE -> "Title Screen";
            case OPTIONS -> "Options";
            case INVENTORY -> "Inventory";
            case CHAT -> "Chat";
            case CHEST -> "Chest";
            // Unlisted screens show their class name as the title, e.g. a class named "abc" gets
            // the title "abc".
            case UNKNOWN -> className == null ? "Unknown" : className;
        };
    }

    /** Obfuscated int alanini ust siniflar dahil yansimayla okur; okunamazsa 0 doner. */
    private static int readIntField(Object target, String fieldName) {
        if (target == null) {
            return 0;
        }
        Class<?> cursor = target.getClass();
        while (cursor != null) {
            try {
                Field field = cursor.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.getInt(target);
            } catch (NoSuchFieldException ignored) {
                // The field is not declared on this class, so the search moves to the superclass;
                // past Object the loop ends and 0 is returned.
                cursor = cursor.getSuperclass();
            } catch (Throwable ignored) {
                // Any other failure, such as refused access or a field that cannot be read as int,
                // returns 0 instead of throwing.
                return 0;
            }
        }
        return 0;
    }
}
