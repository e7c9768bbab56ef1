/*
 * Holds the deferred registers for this code's blocks and items, plus registry objects for three
 * test blocks and one handheld item. The static initialisers queue each entry, and init attaches
 * both registers to the mod event bus so Forge fills them during registration. Each block
 * constructor also queues its own BlockItem on ITEMS.
 */
package net.seltato.hypcore.testcode;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "hypcore", bus = Mod.EventBusSubscriber.Bus.MOD)
public class RegistryHandler {
    /**
     * Public so the block constructors can queue their BlockItems on it.
     */
    public static final DeferredRegister<Item> ITEMS = new DeferredRegister<>(ForgeRegistries.ITEMS, "hypcore");
    private static final DeferredRegister<Block> BLOCKS = new DeferredRegister<>(ForgeRegistries.BLOCKS, "hypcore");

    public static void init() {
        BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * Each supplier builds its block lazily, and that constructor then queues a BlockItem with the
     * same name on ITEMS.
     */
    public static final RegistryObject<TestBlock> TOGGLE_TORCH = BLOCKS.register("toggle_torch", () -> new TestBlock("toggle_torch"));
    public static final RegistryObject<TestBlock2> TOGGLE_TORCH2 = BLOCKS.register("toggle_torch2", () -> new TestBlock2("toggle_torch2"));
    public static final RegistryObject<TestBlock3> TOGGLE_TORCH3 = BLOCKS.register("toggle_torch3", () -> new TestBlock3("toggle_torch3"));

    public static final RegistryObject<HandheldTest> HANDHELD_SHADER_LANTERN = ITEMS.register("handheld_shader_lantern", HandheldTest::new);
}
