/*
 * Reports each profiler section name to ProfilerStartEvent listeners as the section starts, which
 * gives them a hook at named points of a frame.
 */
package net.seltato.hypcore.mixin;

import net.seltato.hypcore.events.ProfilerStartEvent;
import net.minecraft.util.profiler.ProfilerSystem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ProfilerSystem.class)
public class ProfilerMixin {

    /**
     * Each section the profiler enters, pushed or swapped in, fires ProfilerStartEvent.
     */
    @Inject(at = @At("HEAD"), method = "push(Ljava/lang/String;)V")
    private void push(String location, CallbackInfo info) {
        ProfilerStartEvent.EVENT.invoker().profilerEvent(location);
    }

    /**
     * swap ends one section and starts another, so it is hooked too; a section entered by swap
     * would otherwise go unreported. Each descriptor picks the String form of its method.
     */
    @Inject(at = @At("HEAD"), method = "swap(Ljava/lang/String;)V")
    private void swap(String location, CallbackInfo info) {
        ProfilerStartEvent.EVENT.invoker().profilerEvent(location);
    }

}
