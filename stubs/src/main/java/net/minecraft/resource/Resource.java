// Stand-in for Minecraft 1.16's resource.
package net.minecraft.resource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface Resource extends Closeable {
    InputStream getInputStream();

    default void close() throws IOException {
        getInputStream().close();
    }
}
