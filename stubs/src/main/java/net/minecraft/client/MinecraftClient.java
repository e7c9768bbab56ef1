// Stand-in for Minecraft 1.16's client.
package net.minecraft.client;

import java.io.File;

import com.mojang.blaze3d.platform.GlStateManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.block.Blocks;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.client.font.TextRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.render.block.entity.BlockEntityRenderDispatcher;
import net.minecraft.client.render.chunk.ChunkBuilder;
import net.minecraft.client.render.entity.EntityRenderDispatcher;
import net.minecraft.client.util.math.MatrixStack;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.Items;
import net.minecraft.resource.ResourceManager;
import net.minecraft.util.Identifier;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.profiler.ProfilerSystem;
import net.minecraft.util.registry.Registry;

public class MinecraftClient {
    private static MinecraftClient instance;

    public final File runDirectory;
    public ClientWorld world;
    public Entity player;
    public Screen currentScreen;
    public final TextRenderer textRenderer = new TextRenderer();
    private final ResourceManager resourceManager = new ResourceManager();
    private final ProfilerSystem profiler = new ProfilerSystem();
    private float tickDelta;

    // as the game starts: vanilla content is registered, then the mods' client entrypoints run
    public MinecraftClient(File runDirectory) {
        instance = this;
        this.runDirectory = runDirectory;
        Registry.register(Registry.BLOCK, new Identifier("air"), Blocks.AIR);
        Registry.register(Registry.BLOCK, new Identifier("glowstone"), Blocks.GLOWSTONE);
        Registry.register(Registry.BLOCK, new Identifier("redstone_torch"), Blocks.REDSTONE_TORCH);
        Registry.register(Registry.ITEM, new Identifier("torch"), Items.TORCH);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static MinecraftClient getInstance() {
        return instance;
    }

    public float getTickDelta() {
        return tickDelta;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    public void openScreen(Screen screen) {
        currentScreen = screen;
        // Screens always get 854 by 480; Minecraft uses the window's scaled size and turns null
        // into the title screen when no world is loaded.
        if (screen != null) screen.init(this, 854, 480);
    }

    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        if (currentScreen != null) currentScreen.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void render(float tickDelta) {
        this.tickDelta = tickDelta;
        GlStateManager.useProgram(1); // the world shader, which reads the mod's uniforms
        MatrixStack matrices = new MatrixStack();
        if (world != null) {
            profiler.push("terrain");
            // Each chunk only reads its origin, so just the RETURN handlers of getOrigin run and
            // no geometry is built.
            for (BlockPos origin : world.getChunkOrigins()) new ChunkBuilder.BuiltChunk(origin).getOrigin();
            profiler.swap("entities");
            GlStateManager.enableLighting();
            EntityRenderDispatcher entities = new EntityRenderDispatcher();
            for (Entity entity : world.getEntities()) {
                entities.render(entity, entity.getX(), entity.getY(), entity.getZ(), 0.0F, tickDelta, matrices, null, 15728880);
            }
            profiler.swap("blockentities");
            BlockEntityRenderDispatcher blockEntities = new BlockEntityRenderDispatcher();
            for (BlockEntity blockEntity : world.blockEntities) blockEntities.render(blockEntity, tickDelta, matrices, null);
            GlStateManager.disableLighting();
            profiler.pop();
        }
        if (currentScreen != null) currentScreen.render(matrices, 0, 0, tickDelta);
    }
}
