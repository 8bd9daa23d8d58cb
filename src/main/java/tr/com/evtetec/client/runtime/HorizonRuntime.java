/*
 * Static entry point that builds the runtime once, on demand. start creates the logger and
 * context, logs the network adapter as ready, then loads modules. The hook methods pass raw client
 * objects to the matching event service through context(), so the first hook to arrive runs start
 * if nothing has done so yet.
 */
package tr.com.evtetec.client.runtime;

public final class HorizonRuntime {
    private static boolean started;
    private static HorizonContextImpl context;
    private static RuntimeLogger logger;

    private HorizonRuntime() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        // The flag is set before anything is built, so a module that calls context() or logger()
        // from onLoad, on the same thread, gets the values already assigned instead of re-entering
        // start.
        started = true;
        logger = new RuntimeLogger("HorizonRuntime");
        logger.info("Starting Horizon Module API v1");
        context = new HorizonContextImpl(logger);
        context.runtimeNetwork().logReadyOnce();
        new HorizonModuleLoader(logger, context).loadModules();
        logger.info("API ready");
    }

    public static synchronized boolean started() {
        return started;
    }

    public static synchronized HorizonContextImpl context() {
        if (!started) {
            start();
        }
        return context;
    }

    public static synchronized RuntimeLogger logger() {
        if (!started) {
            start();
        }
        return logger;
    }

    /**
     * The hook methods are not synchronized; only the context() lookup holds the class lock, so
     * event dispatch runs outside it.
     */
    public static void onCurrentScreenChanged(Object screen) {
        context().runtimeScreens().fireCurrentScreenChanged(screen);
    }

    public static void onScreenRender(Object screen, Object graphics, int mouseX, int mouseY, float partialTick) {
        context().runtimeRender().fireScreenRender(screen, graphics, mouseX, mouseY, partialTick);
    }

    public static boolean onMouseClick(Object screen, Object mouseEvent) {
        return context().runtimeInput().fireMouseClick(screen, mouseEvent);
    }

    public static void sendToServer(String channel) {
        context().runtimeNetwork().sendToServer(channel);
    }
}
