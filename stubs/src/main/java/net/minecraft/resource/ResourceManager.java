// Stand-in for Minecraft 1.16's client resources.
package net.minecraft.resource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import net.minecraft.util.Identifier;

public class ResourceManager {
    public boolean containsResource(Identifier id) {
        return find(id) != null;
    }

    public Resource getResource(Identifier id) throws IOException {
        URL url = find(id);
        if (url == null) throw new FileNotFoundException(id.toString());
        InputStream in = url.openStream();
        return () -> in;
    }

    private URL find(Identifier id) {
        // Reads only the class path under assets/, with no resource packs.
        return ResourceManager.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath());
    }
}
