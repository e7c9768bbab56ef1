// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.loader.api.metadata.ModMetadata;

public class FabricLoader {
    private static FabricLoader instance;
    private final List<Mod> mods = new ArrayList<>();

    public static synchronized FabricLoader getInstance() {
        if (instance != null) return instance;
        instance = new FabricLoader();
        try {
            // Only fabric.mod.json files on the class path count as mods, so Minecraft and the
            // loader itself are not listed as they are in Fabric Loader.
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
                    instance.mods.add(new Gson().fromJson(in, Mod.class));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return instance;
    }

    public Collection<ModContainer> getAllMods() {
        return new ArrayList<>(mods);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (Mod mod : mods) {
                for (String name : mod.entrypoints.getOrDefault(key, Collections.emptyList())) {
                    // Each entry must be a plain class name built by its no-argument constructor;
                    // Fabric Loader also accepts Class::member references.
                    entrypoints.add(type.cast(Class.forName(name, true, FabricLoader.class.getClassLoader()).newInstance()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }

    // host side: the mixin configs that the mods name
    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (Mod mod : mods) configs.addAll(mod.mixins);
        return configs;
    }

    private static class Mod implements ModContainer, ModMetadata {
        private String id;
        private Map<String, List<String>> entrypoints = new HashMap<>();
        private List<String> mixins = new ArrayList<>();

        @Override
        public ModMetadata getMetadata() {
            return this;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
