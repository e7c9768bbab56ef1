// Stand-in for the game's profiler (Minecraft 1.16): timing is not kept; push and swap carry the mixin hooks at their head.
package net.minecraft.util.profiler;

import net.fabricmc.loader.impl.MixinHooks;

public class ProfilerSystem {
    public void push(String location) {
        MixinHooks.head(ProfilerSystem.class, "push", location);
    }

    public void swap(String location) {
        MixinHooks.head(ProfilerSystem.class, "swap", location);
    }

    public void pop() {
    }
}
