/*
 * Gives a module, through HorizonModule.onLoad, its services: screen, render and input event
 * registration, server networking and logging, each reached by one getter.
 */
package tr.com.evtetec.client.api.module;

import tr.com.evtetec.client.api.input.InputEvents;
import tr.com.evtetec.client.api.logging.HorizonLogger;
import tr.com.evtetec.client.api.network.HorizonNetwork;
import tr.com.evtetec.client.api.render.RenderEvents;
import tr.com.evtetec.client.api.screen.ScreenEvents;

public interface HorizonContext {
    ScreenEvents screens();

    RenderEvents render();

    InputEvents input();

    HorizonNetwork network();

    HorizonLogger logger();
}
