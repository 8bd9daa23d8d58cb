/*
 * Builds the single context handed to modules: one logger shared by four runtime services created
 * in the constructor. The overridden accessors return those services as their API interface types.
 * The package-private runtime* accessors return the same objects as their concrete classes, which
 * HorizonRuntime uses to reach methods such as fireMouseClick and logReadyOnce.
 */
package tr.com.evtetec.client.runtime;

import tr.com.evtetec.client.api.input.InputEvents;
import tr.com.evtetec.client.api.logging.HorizonLogger;
import tr.com.evtetec.client.api.module.HorizonContext;
import tr.com.evtetec.client.api.network.HorizonNetwork;
import tr.com.evtetec.client.api.render.RenderEvents;
import tr.com.evtetec.client.api.screen.ScreenEvents;

public final class HorizonContextImpl implements HorizonContext {
    private final HorizonLogger logger;
    private final RuntimeScreenEvents screens;
    private final RuntimeRenderEvents render;
    private final RuntimeInputEvents input;
    private final RuntimeHorizonNetwork network;

    public HorizonContextImpl(RuntimeLogger logger) {
        this.logger = logger;
        // All four services receive this same logger instance, so their messages go to one console
        // stream and one log file.
        this.screens = new RuntimeScreenEvents(logger);
        this.render = new RuntimeRenderEvents(logger);
        this.input = new RuntimeInputEvents(logger);
        this.network = new RuntimeHorizonNetwork(logger);
    }

    @Override
    public ScreenEvents screens() {
        return screens;
    }

    @Override
    public RenderEvents render() {
        return render;
    }

    @Override
    public InputEvents input() {
        return input;
    }

    @Override
    public HorizonNetwork network() {
        return network;
    }

    @Override
    public HorizonLogger logger() {
        return logger;
    }

    /**
     * This returns the same object as screens(), typed as the concrete class so its
     * fireCurrentScreenChanged method can be called.
     */
    RuntimeScreenEvents runtimeScreens() {
        return screens;
    }

    RuntimeRenderEvents runtimeRender() {
        return render;
    }

    RuntimeInputEvents runtimeInput() {
        return input;
    }

    RuntimeHorizonNetwork runtimeNetwork() {
        return network;
    }
}
