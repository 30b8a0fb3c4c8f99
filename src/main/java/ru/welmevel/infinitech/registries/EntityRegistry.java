/*
 * Registers the mod's two entity types on a deferred register and binds a renderer to the fire
 * ball on the client. The entity types come into being when Forge runs the suppliers, after
 * register(IEventBus) has attached the register to the mod bus. onClientSetup reads FIRE_BALL, so
 * it must run after that.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.client.render.FireBallRender;
import ru.welmevel.infinitech.registries.entity.FireBallEntity;
import ru.welmevel.infinitech.registries.entity.InfinityArrow;

public class EntityRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infinitech");
    /**
     * Unlike FIRE_BALL, this builder is created and configured now, during class initialisation;
     * only its final call runs inside the supplier that the register helper wraps.
     */
    public static final RegistryObject<EntityType<InfinityArrow>> INFINITY_ARROW = register("infinity_arrow", EntityType.Builder.<InfinityArrow>m_20704_(InfinityArrow::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20702_(4).m_20717_(20));
    public static final RegistryObject<EntityType<FireBallEntity>> FIRE_BALL = ENTITIES.register("fire_ball",
            () -> EntityType.Builder.<FireBallEntity>m_20704_(FireBallEntity::new, MobCategory.MISC)
                    .setTrackingRange(256)
                    .setUpdateInterval(10)
                    .m_20712_(new ResourceLocation("infinitech", "fire_ball").toString()));
    @OnlyIn(Dist.CLIENT)
    public static void onClientSetup() {
        EntityRenderers.m_174036_(FIRE_BALL.get(), FireBallRender::new);
    }
    public static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        // The id string is the ResourceLocation in its namespace:path form, for example
        // "infinitech:infinity_arrow" for the arrow.
        return ENTITIES.register(name, () -> builder.m_20712_(new ResourceLocation("infinitech", name).toString()));
    }

    public static void register(IEventBus bus) {
        ENTITIES.register(bus);
    }

}
