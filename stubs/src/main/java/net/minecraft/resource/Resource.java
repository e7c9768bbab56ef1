// Stand-in for the game's resource (Minecraft 1.16): its contents.
package net.minecraft.resource;

import java.io.InputStream;

public interface Resource {
    InputStream getInputStream();
}
