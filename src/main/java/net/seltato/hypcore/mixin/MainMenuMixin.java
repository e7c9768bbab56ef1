package net.seltato.hypcore.mixin;

import net.seltato.hypcore.jsonapi.JSONApi;
import net.seltato.hypcore.lighting.ColoredLightRegistration;
import net.minecraft.client.gui.screen.TitleScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public class MainMenuMixin {

    /**
     * Fires at the start of each init, so JSON files are read again every time. Entries already
     * present are kept. The block handlers are then built again from what is loaded now.
     */
    @Inject(at = @At("HEAD"), method = "init")
    private void init(CallbackInfo info) {
        new JSONApi();
        new ColoredLightRegistration();
    }

}
