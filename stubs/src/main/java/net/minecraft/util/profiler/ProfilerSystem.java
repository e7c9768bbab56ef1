// Stand-in for Minecraft 1.16's profiler.
package net.minecraft.util.profiler;

import net.fabricmc.loader.impl.MixinHooks;

public class ProfilerSystem {
    public void push(String location) {
        MixinHooks.head(ProfilerSystem.class, "push", location);
    }

    public void swap(String location) {
        MixinHooks.head(ProfilerSystem.class, "swap", location);
    }

    /**
     * Empty, unlike Minecraft, which closes the section.
     */
    public void pop() {
    }
}
