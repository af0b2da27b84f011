/*
 * Defines a rideable kart creature for the mod, registers its entity type, binds a client renderer
 * that draws a box model with one fixed texture, and sends the creature's life events to procedure
 * classes. initElements stores the built type in the static entity field. The client-factory
 * constructor and registerModels both read that field, so initialization must come first. Each
 * hook packs its values into a string-keyed map and hands it to CarCreatedProcedure,
 * CarRemoveProcedure or CarTickProcedure. The model is a tree of parts under one root, and only
 * the two axle parts are moved per frame.
 */
package net.peltarex.natescars.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.peltarex.natescars.NatesCarsModElements;
import net.peltarex.natescars.procedures.CarCreatedProcedure;
import net.peltarex.natescars.procedures.CarRemoveProcedure;
import net.peltarex.natescars.procedures.CarTickProcedure;

@NatesCarsModElements.ModElement.Tag
public class CarEntity extends NatesCarsModElements.ModElement {
	/**
	 * Null until initElements runs. The packet constructor and registerModels both read it, so
	 * neither may run before initialization.
	 */
	public static EntityType entity = null;
	public CarEntity(NatesCarsModElements instance) {
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory. The builder
		// sets tracking range 64 and update interval 3, and passes 1.3 and 0.5 as the size
		// arguments. The id car is used both as the builder name and as the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.3f, 0.5f).func_206830_a("car").setRegistryName("car");
		// The supplier hands back whatever the static field holds when the list is read.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer gets a fresh Modelkart and 0.7 as MobRenderer's shadow size. It returns
		// the same red kart texture for every entity, so all cars look alike.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelkart(), 0.7f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("nates_cars:textures/kart_red.png");
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client for Forge spawn messages. The packet is ignored and the static type
		 * is used instead, so registration must have happened by then.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			return super.func_70042_X() - 0.4;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("world", field_70170_p);
				CarRemoveProcedure.executeProcedure($_dependencies);
			}
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CarCreatedProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CarTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

	}

	/**
	 * Uses a 64 by 64 texture. kart is the root, pivoted at 0, 24, -2. Every other part hangs from
	 * it either directly or through seat, engine or chassis, so rendering the root draws the whole
	 * tree.
	 */
	public static class Modelkart extends EntityModel<Entity> {
		private final ModelRenderer kart;
		private final ModelRenderer seat;
		private final ModelRenderer recline;
		private final ModelRenderer engine;
		private final ModelRenderer exhaustR;
		private final ModelRenderer fwd;
		private final ModelRenderer rwd;
		private final ModelRenderer chassis;
		private final ModelRenderer frontL;
		private final ModelRenderer frontR;
		private final ModelRenderer frontM;
		private final ModelRenderer steer;

		public Modelkart() {
			field_78090_t = 64;
			field_78089_u = 64;

			kart = new ModelRenderer(this);
			kart.func_78793_a(0.0F, 24.0F, -2.0F);
			

			seat = new ModelRenderer(this);
			seat.func_78793_a(0.0F, 0.0F, 0.0F);
			kart.func_78792_a(seat);
			seat.func_78784_a(0, 26).func_228303_a_(-4.5F, -3.6F, -3.0F, 9.0F, 1.0F, 8.0F, 0.0F, false);

			recline = new ModelRenderer(this);
			// recline is a child of seat, so its pivot and tilt are taken relative to the seat
			// rather than the root.
			recline.func_78793_a(0.0F, -2.0F, 5.0F);
			seat.func_78792_a(recline);
			setRotationAngle(recline, -0.1745F, 0.0F, 0.0F);
			recline.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, 0.0F, 10.0F, 10.0F, 2.0F, 0.0F, false);

			engine = new ModelRenderer(this);
			engine.func_78793_a(0.0F, 0.0F, 0.0F);
			kart.func_78792_a(engine);
			engine.func_78784_a(0, 52).func_228303_a_(-4.0F, -7.0F, 8.0F, 8.0F, 6.0F, 6.0F, 0.0F, false);
			engine.func_78784_a(51, 57).func_228303_a_(1.0F, -8.0F, 9.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
			engine.func_78784_a(0, 41).func_228303_a_(-3.0F, -7.0F, 8.0F, 2.0F, 5.0F, 6.0F, 0.5F, false);

			exhaustR = new ModelRenderer(this);
			exhaustR.func_78793_a(-4.0F, -2.0F, 10.0F);
			// exhaustR hangs from engine, so it follows any transform applied to the engine part.
			engine.func_78792_a(exhaustR);
			setRotationAngle(exhaustR, 0.2618F, 0.0F, 0.0F);
			exhaustR.func_78784_a(28, 56).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			exhaustR.func_78784_a(40, 56).func_228303_a_(-1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.3F, false);

			fwd = new ModelRenderer(this);
			fwd.func_78793_a(0.0F, -2.5F, -7.5F);
			kart.func_78792_a(fwd);
			fwd.func_78784_a(22, 52).func_228303_a_(-9.0F, -0.5F, -0.5F, 18.0F, 1.0F, 1.0F, 0.0F, false);
			// Front wheel boxes pass -0.1 as the seventh argument and rear ones pass 0.2. Apart
			// from that and the pivot z of -7.5 versus 9.5, the two axles are built the same way.
			fwd.func_78784_a(27, 28).func_228303_a_(7.0F, -2.5F, -2.5F, 3.0F, 5.0F, 5.0F, -0.1F, false);
			fwd.func_78784_a(27, 28).func_228303_a_(-10.0F, -2.5F, -2.5F, 3.0F, 5.0F, 5.0F, -0.1F, false);

			rwd = new ModelRenderer(this);
			rwd.func_78793_a(0.0F, -2.5F, 9.5F);
			kart.func_78792_a(rwd);
			rwd.func_78784_a(22, 52).func_228303_a_(-9.0F, -0.5F, -0.5F, 18.0F, 1.0F, 1.0F, 0.0F, false);
			rwd.func_78784_a(27, 28).func_228303_a_(7.0F, -2.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.2F, false);
			rwd.func_78784_a(27, 28).func_228303_a_(-10.0F, -2.5F, -2.5F, 3.0F, 5.0F, 5.0F, 0.2F, false);

			chassis = new ModelRenderer(this);
			chassis.func_78793_a(0.0F, 0.0F, 0.0F);
			kart.func_78792_a(chassis);
			chassis.func_78784_a(0, 0).func_228303_a_(-8.0F, -2.0F, -14.0F, 16.0F, 0.0F, 25.0F, 0.1F, false);
			chassis.func_78784_a(16, 38).func_228303_a_(8.0F, -4.5F, -4.0F, 3.0F, 4.0F, 10.0F, 0.0F, false);
			// The left-side box reuses the right side's texture offset 16, 38, with the last
			// argument set to true.
			chassis.func_78784_a(16, 38).func_228303_a_(-11.0F, -4.5F, -4.0F, 3.0F, 4.0F, 10.0F, 0.0F, true);

			frontL = new ModelRenderer(this);
			frontL.func_78793_a(0.0F, 0.0F, -15.0F);
			chassis.func_78792_a(frontL);
			setRotationAngle(frontL, 0.0F, -0.4363F, 0.0F);
			frontL.func_78784_a(0, 18).func_228303_a_(-0.4226F, -4.5F, -0.9063F, 9.0F, 4.0F, 2.0F, 0.0F, true);

			frontR = new ModelRenderer(this);
			frontR.func_78793_a(0.0F, 0.0F, -15.0F);
			chassis.func_78792_a(frontR);
			setRotationAngle(frontR, 0.0F, 0.4363F, 0.0F);
			// frontL and frontR share a pivot and have opposite y angles, ±0.4363. Their x origins
			// mirror each other across the pivot for a width of 9: -8.5774 equals -(9 - 0.4226).
			frontR.func_78784_a(0, 18).func_228303_a_(-8.5774F, -4.5F, -0.9063F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			frontM = new ModelRenderer(this);
			frontM.func_78793_a(0.0F, -4.5F, -15.0F);
			chassis.func_78792_a(frontM);
			setRotationAngle(frontM, 0.5236F, 0.0F, 0.0F);
			frontM.func_78784_a(33, 34).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 10.0F, 0.0F, false);

			steer = new ModelRenderer(this);
			steer.func_78793_a(0.0F, -8.0F, -6.0F);
			chassis.func_78792_a(steer);
			// steer is parented to chassis, not to the root directly, so it inherits whatever is
			// applied to the chassis.
			setRotationAngle(steer, 0.3491F, 0.0F, 0.0F);
			steer.func_78784_a(15, 35).func_228303_a_(-1.0F, -0.5598F, 0.4362F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			steer.func_78784_a(11, 41).func_228303_a_(-3.0F, -2.0603F, 1.658F, 6.0F, 5.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the root is drawn, and the colour arguments are not passed on, so red, green,
			// blue and alpha have no effect here.
			kart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly. In this class it is called only during
		 * construction, so these angles are fixed and not animated.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The entity, ageInTicks, netHeadYaw and headPitch are ignored, so the pose depends only
		 * on the two swing values.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both axles get the same value, negated. With limbSwingAmount 0 the result is 0 whatever
			// limbSwing is.
			this.fwd.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.rwd.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}
	}

}
