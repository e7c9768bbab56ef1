/*
 * Loads colored-light definitions for items and blocks from JSON, first from a coloredlights
 * folder under the game run directory and then from each loaded mod's resources at
 * coloredlights/items.json and coloredlights/blocks.json. Each entry whose name is a registered
 * item or block id goes into the static maps of ColoredLightRegistration through putIfAbsent, so
 * the first source to define an id wins, and the run-directory files outrank mod resources. Block
 * entries are wrapped in a StateItem together with the block's state property that matches the
 * JSON property name. Exceptions are logged and swallowed, so a bad file stops only its own
 * remaining entries.
 */
package net.seltato.hypcore.jsonapi;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.seltato.hypcore.client.HypCoreClient;
import net.seltato.hypcore.jsonapi.helpers.StateItem;
import net.seltato.hypcore.lighting.ColoredLightRegistration;
import net.minecraft.block.Block;
import net.minecraft.client.MinecraftClient;
import net.minecraft.item.Item;
import net.minecraft.resource.Resource;
import net.minecraft.state.property.Property;
import net.minecraft.util.Identifier;
import net.minecraft.util.registry.Registry;

/**
 * This class is responsible for
 * loading the colored light item and block json files
 */
public class JSONApi {

    public JSONApi() {
        // The folder is created when missing, and the result of mkdirs is not checked; a missing
        // JSON file below just skips that load.
        File packdir = new File(MinecraftClient.getInstance().runDirectory.getAbsolutePath() + "/coloredlights/");
        if (!packdir.exists()) packdir.mkdirs();

        // JSON file for Items
        File itemJSON = new File(packdir.getAbsolutePath() + "/items.json");
        // JSON file for Blocks
        File blockJSON = new File(packdir.getAbsolutePath() + "/blocks.json");

        // Load JSON Files
        if (itemJSON.exists()) loadItems(itemJSON);
        // Local files are loaded before the mod loop on purpose of precedence: with putIfAbsent,
        // an id defined here cannot be overridden by a mod resource for the same id.
        if (blockJSON.exists()) loadBlocks(blockJSON);

        // Go through mods and find the coloredlights folder
        FabricLoader.getInstance().getAllMods().forEach(modContainer -> {
            // The namespace is the mod id, and the lookup goes through the client resource
            // manager, so the file is found under that namespace from any active resource source.
            if (MinecraftClient.getInstance().getResourceManager().containsResource(new Identifier(modContainer.getMetadata().getId(), "coloredlights/blocks.json"))) {
                HypCoreClient.LOGGER.info("Found Colored Light Resource in mod " + modContainer.getMetadata().getId());
                // Try-with-resources closes the Resource here, because loadBlocks(InputStream)
                // never closes the stream it is given.
                try (Resource resource = MinecraftClient.getInstance().getResourceManager().getResource(new Identifier(modContainer.getMetadata().getId(), "coloredlights/blocks.json"))) {
                    loadBlocks(resource.getInputStream());
                } catch (Exception ex) {
                    HypCoreClient.LOGGER.info("Failed to load blocks.json from " + modContainer.getMetadata().getId());
                    ex.printStackTrace();
                }
            }
            if (MinecraftClient.getInstance().getResourceManager().containsResource(new Identifier(modContainer.getMetadata().getId(), "coloredlights/items.json"))) {
                HypCoreClient.LOGGER.info("Found Colored Light Resource in mod " + modContainer.getMetadata().getId());
                try (Resource resource = MinecraftClient.getInstance().getResourceManager().getResource(new Identifier(modContainer.getMetadata().getId(), "coloredlights/items.json"))) {
                    loadItems(resource.getInputStream());
                } catch (Exception ex) {
                    HypCoreClient.LOGGER.error("Failed to load items.json from " + modContainer.getMetadata().getId());
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Gson returns null for an empty file, which the null check turns into a no-op. A false
     * enabled flag skips the whole file, and names that are not registered item ids are skipped
     * silently. Duplicates keep the first mapping: if "minecraft:torch" appears twice, or in both
     * this file and a mod, only the first definition is stored.
     */
    public void loadItems(File itemJson) {
        Gson gson = new Gson();
        try (FileReader reader = new FileReader(itemJson)) {
            JSONLightItems lightItems = gson.fromJson(reader, JSONLightItems.class);
            if (lightItems != null && lightItems.isEnabled()) {
                lightItems.getLights().forEach(jsonLight -> {
                    // Register Items
                    if(Registry.ITEM.containsId(new Identifier(jsonLight.getName()))) {
                        Item itm = Registry.ITEM.get(new Identifier(jsonLight.getName()));

                        // Any exception later in the loop, for example from an id that Identifier
                        // rejects, ends this file, but the entries already put here stay in the
                        // map.
                        ColoredLightRegistration.jsonLightItems.putIfAbsent(itm, jsonLight);
                    }
                });
            }
        } catch (Exception ex) {
            HypCoreClient.LOGGER.error("Couldn't load Colored Light Items JSON");
            ex.printStackTrace();
        }
    }

    /**
     * Same logic as the File overload. The reader uses the platform default charset, and the
     * caller owns and closes the stream.
     */
    public void loadItems(InputStream itemJson) {
        Gson gson = new Gson();
        try {
            JSONLightItems lightItems = gson.fromJson(new InputStreamReader(itemJson), JSONLightItems.class);
            if (lightItems != null && lightItems.isEnabled()) {
                lightItems.getLights().forEach(jsonLight -> {
                    // Register Items
                    if(Registry.ITEM.containsId(new Identifier(jsonLight.getName()))) {
                        Item itm = Registry.ITEM.get(new Identifier(jsonLight.getName()));

                        ColoredLightRegistration.jsonLightItems.putIfAbsent(itm, jsonLight);
                    }
                });
            }
        } catch (Exception ex) {
            HypCoreClient.LOGGER.error("Couldn't load Colored Light Items JSON");
            ex.printStackTrace();
        }
    }

    /**
     * For each registered block, looks for the block's state property whose name equals the JSON
     * property name ignoring case, so "LIT" matches a property named "lit". When no property
     * matches, the entry is still stored with a null property but with the JSON value kept, so
     * code that reads StateItem must handle a null property.
     */
    public void loadBlocks(File blockJson) {
        Gson gson = new Gson();
        try (FileReader reader = new FileReader(blockJson)) {
            JSONBlockLights lightBlocks = gson.fromJson(reader, JSONBlockLights.class);
            if (lightBlocks != null && lightBlocks.isEnabled()) {
                lightBlocks.getLights().forEach(jsonLight -> {
                    // Register Blocks
                    if(Registry.BLOCK.containsId(new Identifier(jsonLight.getName()))) {
                        Block blk = Registry.BLOCK.get(new Identifier(jsonLight.getName()));

                        if(blk.getDefaultState() != null) {
                            // Only the first matching property is used; the filter runs the JSON
                            // getter once per property of the block.
                            Optional<Property<?>> state = blk.getStateManager().getProperties().stream().filter(iProperty -> iProperty.getName().equalsIgnoreCase(jsonLight.getState().getProperty())).findFirst();
                            if(state.isPresent()) {
                                Property<?> property = state.get();

                                // As with items, putIfAbsent keeps the first definition of a block
                                // from any source or duplicate entry.
                                ColoredLightRegistration.jsonLightBlocks.putIfAbsent(blk, new StateItem(property, jsonLight.getState().getValue(), jsonLight));
                            } else ColoredLightRegistration.jsonLightBlocks.putIfAbsent(blk, new StateItem(null, jsonLight.getState().getValue(), jsonLight));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            HypCoreClient.LOGGER.error("Couldn't load Colored Light Items JSON");
            ex.printStackTrace();
        }
    }

    /**
     * Stream variant of the block loader with identical matching and precedence rules; the stream
     * is wrapped with the default charset and left for the caller to close.
     */
    public void loadBlocks(InputStream blockJson) {
        Gson gson = new Gson();
        try {
            JSONBlockLights lightBlocks = gson.fromJson(new InputStreamReader(blockJson), JSONBlockLights.class);
            if (lightBlocks != null && lightBlocks.isEnabled()) {
                lightBlocks.getLights().forEach(jsonLight -> {
                    // Register Blocks
                    if(Registry.BLOCK.containsId(new Identifier(jsonLight.getName()))) {
                        Block blk = Registry.BLOCK.get(new Identifier(jsonLight.getName()));

                        if(blk.getDefaultState() != null) {
                            Optional<Property<?>> state = blk.getStateManager().getProperties().stream().filter(iProperty -> iProperty.getName().equalsIgnoreCase(jsonLight.getState().getProperty())).findFirst();
                            if(state.isPresent()) {
                                Property<?> property = state.get();

                                ColoredLightRegistration.jsonLightBlocks.putIfAbsent(blk, new StateItem(property, jsonLight.getState().getValue(), jsonLight));
                            } else ColoredLightRegistration.jsonLightBlocks.putIfAbsent(blk, new StateItem(null, jsonLight.getState().getValue(), jsonLight));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            HypCoreClient.LOGGER.error("Couldn't load Colored Light Items JSON");
            ex.printStackTrace();
        }
    }

}
