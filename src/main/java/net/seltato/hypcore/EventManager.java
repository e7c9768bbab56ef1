package net.seltato.hypcore;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.seltato.hypcore.api.APIUtils;
import net.seltato.hypcore.api.ColoredLightManager;
import net.seltato.hypcore.api.Light;
import net.seltato.hypcore.events.GatherLightsEvent;
import net.seltato.hypcore.jsonapi.helpers.JSONLight;
import net.seltato.hypcore.lighting.ColoredLightRegistration;
import net.seltato.hypcore.util.RenderUtil;
import net.seltato.hypcore.util.TriConsumer;
import net.minecraft.block.BlockState;
import net.minecraft.block.entity.BlockEntity;
import net.minecraft.client.MinecraftClient;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

/**
 * Game event handlers. Block lights are gathered once a tick; entity, item and block entity lights
 * are gathered as they are drawn. Both go to the shader when the next frame's terrain begins.
 */
public class EventManager {

    private static List<Light> blockLights = Collections.emptyList();
    private static GatherLightsEvent drawnLights = new GatherLightsEvent();

    /**
     * Scans the cube of maxDistance blocks around the player on each axis. The lights found replace
     * the last tick's; while lighting is off there are none.
     */
    public static void clientTick(MinecraftClient client) {
        GatherLightsEvent event = new GatherLightsEvent();
        if (client.world != null && client.player != null && ConfigManager.isLightingEnabled()) {
            BlockPos center = client.player.getBlockPos();
            int distance = ConfigManager.maxDistance;
            for (int x = -distance; x <= distance; x++) {
                for (int y = -distance; y <= distance; y++) {
                    for (int z = -distance; z <= distance; z++) {
                        BlockPos pos = new BlockPos(center.getX() + x, center.getY() + y, center.getZ() + z);
                        BlockState state = client.world.getBlockState(pos);
                        TriConsumer<BlockPos, BlockState, GatherLightsEvent> handler = ColoredLightRegistration.MAP.get(state.getBlock());
                        if (handler != null) {
                            handler.accept(pos, state, event);
                        }
                    }
                }
            }
        }
        blockLights = event.getLights();
    }

    /**
     * A held item's JSON entry replaces its API provider, as a JSON block replaces an API block
     * handler.
     */
    public static void renderEntityEvent(Entity entity) {
        if (!ConfigManager.isLightingEnabled()) {
            return;
        }
        Function<Entity, Light> provider = ColoredLightManager.ENTITY.get(entity);
        if (provider != null) {
            drawnLights.add(provider.apply(entity));
        }
        for (ItemStack stack : entity.getItemsHand()) {
            JSONLight json = ColoredLightRegistration.jsonLightItems.get(stack.getItem());
            BiFunction<Entity, ItemStack, Light> itemProvider = ColoredLightManager.ITEM.get(stack.getItem());
            if (json != null) {
                drawnLights.add(Light.builder().pos(APIUtils.entityPos(entity)).color(json.getR(), json.getG(), json.getB(), json.getA()).radius(json.getRadius()).build());
            } else if (itemProvider != null) {
                drawnLights.add(itemProvider.apply(entity, stack));
            }
        }
    }

    public static void renderTileEntityEvent(BlockEntity tileEntity) {
        Function<BlockPos, Light> provider = ColoredLightManager.TE.get(tileEntity);
        if (ConfigManager.isLightingEnabled() && provider != null) {
            drawnLights.add(provider.apply(tileEntity.getPos()));
        }
    }

    /**
     * When a frame's terrain begins, the lights within maxDistance of the player, nearest first and
     * at most maxLights of them, go to the shader. Lights drawn after this wait for the next frame.
     */
    public static void onProfilerChange(String section) {
        if (!section.equals("terrain")) {
            return;
        }
        Vec3d eye = APIUtils.entityPos(MinecraftClient.getInstance().player);
        double maxSquared = (double) ConfigManager.maxDistance * ConfigManager.maxDistance;
        List<Light> lights = Stream.concat(blockLights.stream(), drawnLights.getLights().stream())
                .filter(light -> light.getPos().squaredDistanceTo(eye) <= maxSquared)
                .sorted(Comparator.comparingDouble(light -> light.getPos().squaredDistanceTo(eye)))
                .limit(Math.max(0, ConfigManager.maxLights))
                .collect(Collectors.toList());
        RenderUtil.setLights(lights);
        drawnLights = new GatherLightsEvent();
    }

    public static void setChunkRenderPos(BlockPos origin) {
        RenderUtil.setChunkOrigin(origin);
    }
}
