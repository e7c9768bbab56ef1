/*
 * Client entry point that sets up the default light providers and routes profiler, entity-render,
 * block-entity-render and tick-start events to EventManager. It also binds a key that opens the
 * config screen. Key presses are polled at the end of each client tick, so the screen opens
 * between ticks rather than inside input handling.
 */
package net.seltato.hypcore.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.seltato.hypcore.EventManager;
import net.seltato.hypcore.events.ProfilerStartEvent;
import net.seltato.hypcore.events.RenderEntityEvent;
import net.seltato.hypcore.events.RenderTileEntityEvent;
import net.seltato.hypcore.gui.ConfigGUI;
import net.seltato.hypcore.lighting.ColoredLightRegistration;
import net.minecraft.client.options.KeyBinding;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public class HypCoreClient implements ClientModInitializer {

    private KeyBinding configKey;
    public static Logger LOGGER = LogManager.getLogger();
    private long nextKeyTriggerTime;

    @Override
    public void onInitializeClient() {
        // Setup Default Lights
        new ColoredLightRegistration();

        // Minecraft Events
        ProfilerStartEvent.EVENT.register(EventManager::onProfilerChange);
        RenderEntityEvent.EVENT.register(EventManager::renderEntityEvent);
        RenderTileEntityEvent.EVENT.register(EventManager::renderTileEntityEvent);
        ClientTickEvents.START_CLIENT_TICK.register(EventManager::clientTick);

        configKey = new KeyBinding("Hyper Lighting Core Config", 260, "key.categories.gameplay");
        // The binding must be registered with Fabric before the game loads its options, or it
        // won't appear in the controls list.
        KeyBindingHelper.registerKeyBinding(configKey);

        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            // wasPressed consumes one queued press per call, so the loop drains every press since
            // the last tick, and each one opens a fresh screen.
            while (configKey.wasPressed()) {
                ConfigGUI.open();
            }
        }
        );
    }
}
