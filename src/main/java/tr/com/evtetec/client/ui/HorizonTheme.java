/*
 * Shared colour ints and button layout sizes for the UI; the private constructor keeps the class
 * from being instantiated.
 */
package tr.com.evtetec.client.ui;

public final class HorizonTheme {
    public static final int PURPLE = 0xFF7A35FF;
    public static final int PURPLE_HOVER = 0xFF945CFF;
    public static final int PANEL_BACKGROUND = 0xB0000000;
    public static final int BUTTON_GRAY = 0xFF6B6B6B;
    public static final int BUTTON_GRAY_HOVER = 0xFF858585;
    public static final int TEXT_WHITE = 0xFFFFFFFF;
    public static final int TEXT_MUTED = 0xFFB8B8B8;

    public static final int WIDE_BUTTON_WIDTH = 220;
    /**
     * Two small buttons plus one gap span a wide button: 106 + 8 + 106 = 220.
     */
    public static final int SMALL_BUTTON_WIDTH = 106;
    public static final int BUTTON_HEIGHT = 24;
    public static final int BUTTON_GAP = 8;

    private HorizonTheme() {
    }
}
