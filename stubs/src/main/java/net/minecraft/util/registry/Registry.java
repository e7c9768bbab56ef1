// Stand-in for Minecraft 1.16's registries.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.Identifier;

public class Registry<T> {
    public static final Registry<Block> BLOCK = new Registry<>();
    public static final Registry<Item> ITEM = new Registry<>();

    private final Map<Identifier, T> entries = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public boolean containsId(Identifier id) {
        return entries.containsKey(id);
    }

    /**
     * Unknown ids give null here, while Minecraft's block and item registries return air.
     */
    public T get(Identifier id) {
        return entries.get(id);
    }
}
