/*
 * Discovers HorizonModule implementations through ServiceLoader and calls onLoad on each one with
 * the shared context. Progress and a final count go to the logger. A module that fails to
 * instantiate or to load is logged and skipped, and the scan carries on.
 */
package tr.com.evtetec.client.runtime;

import java.util.Iterator;
import java.util.ServiceLoader;

import tr.com.evtetec.client.api.module.HorizonContext;
import tr.com.evtetec.client.api.module.HorizonModule;

public final class HorizonModuleLoader {
    private final RuntimeLogger logger;
    private final HorizonContext context;

    public HorizonModuleLoader(RuntimeLogger logger, HorizonContext context) {
        this.logger = logger;
        this.context = context;
    }

    public void loadModules() {
        int loaded = 0;
        // The thread context class loader is preferred; when it is null, the loader of the
        // HorizonModule interface is used instead.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = HorizonModule.class.getClassLoader();
        }
        ServiceLoader<HorizonModule> serviceLoader = ServiceLoader.load(HorizonModule.class, classLoader);
        Iterator<HorizonModule> modules = serviceLoader.iterator();
        // hasNext and next sit inside the try because ServiceLoader reports broken provider
        // entries as errors thrown from its iterator; catching Throwable lets the loop try the
        // next entry.
        while (true) {
            try {
                if (!modules.hasNext()) {
                    break;
                }
                HorizonModule module = modules.next();
                logger.info("Loading module: " + module.id() + " v" + module.version());
                module.onLoad(context);
                logger.info("Loaded module: " + module.id());
                // A module is counted only after onLoad returns normally, so failed modules are
                // left out of the final total.
                loaded++;
            } catch (Throwable throwable) {
                logger.error("Failed to load module", throwable);
            }
        }
        logger.info("Module scan complete. Loaded: " + loaded);
    }
}
