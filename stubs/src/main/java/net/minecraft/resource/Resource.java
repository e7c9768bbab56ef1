// Stand-in for Minecraft 1.16's resource.
package net.minecraft.resource;

import java.io.InputStream;

public interface Resource {
    InputStream getInputStream();
}
