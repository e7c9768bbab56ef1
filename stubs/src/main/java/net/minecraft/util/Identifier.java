// Stand-in for Minecraft 1.16's identifier.
package net.minecraft.util;

public class Identifier {
    private final String namespace;
    private final String path;

    /**
     * Checks no characters; Minecraft's Identifier throws InvalidIdentifierException for invalid
     * ones.
     */
    public Identifier(String id) {
        this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
    }

    public Identifier(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
