// Stand-in for Minecraft 1.21.11's mouse button event, not the game's code: t() is the button, u() and v() the
// x and y that RuntimeInputEvents reads from the event's own class.
public record MouseButtonEvent(double u, double v, int t) {
}
