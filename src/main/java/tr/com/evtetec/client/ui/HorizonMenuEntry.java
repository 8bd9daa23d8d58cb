/*
 * Immutable value holding one menu entry's id, title, button kind and size; the constructor
 * rejects a null id, title or kind, while width and height are stored as given.
 */
package tr.com.evtetec.client.ui;

import java.util.Objects;

public final class HorizonMenuEntry {
    private final String id;
    private final String title;
    private final HorizonButtonKind kind;
    private final int width;
    private final int height;

    public HorizonMenuEntry(String id, String title, HorizonButtonKind kind, int width, int height) {
        this.id = Objects.requireNonNull(id, "id");
        this.title = Objects.requireNonNull(title, "title");
        this.kind = Objects.requireNonNull(kind, "kind");
        // Width and height are not range-checked, so zero or negative values pass through.
        this.width = width;
        this.height = height;
    }

    public String id() {
        return this.id;
    }

    public String title() {
        return this.title;
    }

    public HorizonButtonKind kind() {
        return this.kind;
    }

    public int width() {
        return this.width;
    }

    public int height() {
        return this.height;
    }
}
