/*
 * Hooks the start of GlStateManager's enableLighting and disableLighting to switch the lighting
 * uniforms through RenderUtil in step. The injections do not cancel, so the original methods still
 * run afterwards.
 */
package net.seltato.hypcore.mixin;

import com.mojang.blaze3d.platform.GlStateManager;

import net.seltato.hypcore.util.RenderUtil;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GlStateManager.class)
public class OpenGLMixin {

    @Inject(at = @At("HEAD"), method = "enableLighting")
    private static void enableLighting(CallbackInfo info) {
        RenderUtil.enableLightingUniforms();
    }

    @Inject(at = @At("HEAD"), method = "disableLighting")
    private static void disableLighting(CallbackInfo info) {
        RenderUtil.disableLightingUniforms();
    }

}
