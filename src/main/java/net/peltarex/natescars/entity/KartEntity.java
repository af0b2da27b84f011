/*
 * Defines a kart mob: its entity type, a client renderer, the living entity and its box model.
 * initElements builds the EntityType into the static entity field and adds a supplier for it to
 * the elements list. registerModels, on the client, binds a MobRenderer whose texture is picked
 * from KART_TEXTURES by CustomEntity.getColor. The colour index is kept in the entity's data
 * manager under COLOR. It defaults to 0, gets a random 0–15 value in the spawn-setup override, and
 * is saved to and loaded from NBT under "Color". Damage, spawn setup and the per-tick override
 * each hand a map of named dependencies to a procedure class.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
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
import net.peltarex.natescars.item.KartItemItem;
import net.peltarex.natescars.procedures.CarCreatedProcedure;
import net.peltarex.natescars.procedures.CarRemoveProcedure;
import net.peltarex.natescars.procedures.CarTickProcedure;

@NatesCarsModElements.ModElement.Tag
public class KartEntity extends NatesCarsModElements.ModElement {

	/**
	 * Sixteen textures, indexed 0 to 15 by colour. getColor clamps into that range, and setup
	 * draws with nextInt(16), so every lookup stays in bounds.
	 */
	public static final ResourceLocation[] KART_TEXTURES = new ResourceLocation[]{
		new ResourceLocation("nates_cars:textures/kart_0.png"),
		new ResourceLocation("nates_cars:textures/kart_1.png"),
		new ResourceLocation("nates_cars:textures/kart_2.png"),
		new ResourceLocation("nates_cars:textures/kart_3.png"),
		new ResourceLocation("nates_cars:textures/kart_4.png"),
		new ResourceLocation("nates_cars:textures/kart_5.png"),
		new ResourceLocation("nates_cars:textures/kart_6.png"),
		new ResourceLocation("nates_cars:textures/kart_7.png"),
		new ResourceLocation("nates_cars:textures/kart_8.png"),
		new ResourceLocation("nates_cars:textures/kart_9.png"),
		new ResourceLocation("nates_cars:textures/kart_10.png"),
		new ResourceLocation("nates_cars:textures/kart_11.png"),
		new ResourceLocation("nates_cars:textures/kart_12.png"),
		new ResourceLocation("nates_cars:textures/kart_13.png"),
		new ResourceLocation("nates_cars:textures/kart_14.png"),
		new ResourceLocation("nates_cars:textures/kart_15.png")
	};
	/**
	 * Stays null until initElements runs. The client-factory constructor and registerModels both
	 * read it, so both depend on initElements having run first.
	 */
	public static EntityType entity = null;

	public KartEntity(NatesCarsModElements instance) {
		super(instance, 51);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory. The
		// client one takes the FMLPlayMessages.SpawnEntity constructor that the spawn packet from
		// func_213297_N leads to. Tracking range is 64 with an update interval of 3 and velocity
		// updates on.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.4f, 0.5f).func_206830_a("kart")
				.setRegistryName("kart");
		// The lambda reads entity each time it is called, so the list sees the value assigned just
		// above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelkart(), 0.7f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					// The cast holds because this renderer is registered only for the kart entity
					// type.
					KartEntity.CustomEntity kartEntity = (KartEntity.CustomEntity) entity;
					return KART_TEXTURES[kartEntity.getColor()];
				}
			};
		});
	}

	public static class CustomEntity extends CreatureEntity {

		/**
		 * Integer data parameter holding the colour index. func_70088_a registers it with a
		 * default of 0 before any setColor call.
		 */
		public static final DataParameter<Integer> COLOR = EntityDataManager.<Integer>func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);

		/**
		 * Client-side constructor. It ignores the packet and delegates with the static entity
		 * type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(KartEntity.entity, world);
		}

		public CustomEntity(EntityType<? extends CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// swims towards the navigation target, drifting up slowly while the eyes are under water
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					// Steering runs only while the action is MOVE_TO and the navigator check
					// passes. Otherwise the else branch sets speed to 0 so the kart stops.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the unit vector toward the target. For
						// example, dx=0, dy=3, dz=4 gives a distance of 5, so dy=0.6 and the
						// vertical push below is speed*0.6*0.1.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from dz and dx is converted from radians to degrees and
						// shifted by -90. It is then passed with the current yaw and a limit of 90
						// to func_75639_a. The body yaw is copied from the result.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The new speed is a blend, with factor 0.125, between the current speed
						// and the target speed. The target is the controller's speed factor times
						// the attribute value set to 0.1 in func_110147_ax.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e())));
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// The swimmer navigator replaces the default one, so planned paths go through water to
			// match the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes clients build the entity through the packet
			// constructor and custom client factory.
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
			// After the inherited drops, one KartItemItem stack is added, so killing the kart
			// gives back its item.
			this.func_199701_a_(new ItemStack(KartItemItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// CarRemoveProcedure runs before any filtering. It therefore runs on every damage
			// call, including those rejected below.
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("world", field_70170_p);
				CarRemoveProcedure.executeProcedure($_dependencies);
			}
			System.out.println(("nates_cars:textures/kart_" + Integer.toString((int) entity.getPersistentData().func_74769_h("color")) + ".png"));
			// Arrow and potion projectiles, plus the four DamageSource constants compared below,
			// return false before super. Damage from them is refused.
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
		public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason,
				ILivingEntityData livingdata, CompoundNBT tag) {
			// super runs first so its result can be returned. CarCreatedProcedure then runs, and
			// only after it is a random colour from 0 to 15 assigned.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CarCreatedProcedure.executeProcedure($_dependencies);
			}
			this.setColor(this.field_70146_Z.nextInt(16));
			return retval;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The inherited result is ignored. The player's func_184220_m is called with this
			// kart, and true is returned every time.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		public void func_70030_z() {
			// After the inherited tick work, the current coordinates and world are captured and
			// passed to CarTickProcedure on every call.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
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
			// Each attribute is set only if present, except the one at the end. That one is
			// registered when missing, so the unguarded call that sets it to 3 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		public int getColor() {
			// Clamping happens on read, because setColor stores any int. A stored 20 reads as 15
			// and -3 reads as 0, keeping KART_TEXTURES lookups in range.
			return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(COLOR), 0, 15);
		}

		public void setColor(int colorIn) {
			// The value is written to the data manager unchecked. Range safety rests on getColor.
			this.field_70180_af.func_187227_b(COLOR, colorIn);
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(COLOR, 0);
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// Saves the clamped colour, so the NBT value is always from 0 to 15.
			compound.func_74768_a("Color", this.getColor());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// Whatever int is read goes through setColor, and getColor clamps it later.
			this.setColor(compound.func_74762_e("Color"));
		}

	}

	/**
	 * All parts form one tree rooted at kart. Seat, engine, both axles and chassis hang off the
	 * root, and recline, exhaustR, frontL, frontR, frontM and steer hang off those. Drawing the
	 * root draws them all.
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
			// Adding the seat as a child of kart makes its pivot relative to the root, so moving
			// the kart pivot moves everything.
			kart.func_78792_a(seat);
			seat.func_78784_a(0, 26).func_228303_a_(-4.5F, -3.6F, -3.0F, 9.0F, 1.0F, 8.0F, 0.0F, false);

			recline = new ModelRenderer(this);
			recline.func_78793_a(0.0F, -2.0F, 5.0F);
			seat.func_78792_a(recline);
			// Rotation is set on the recline's own pivot, so the backrest tilts about the rear of
			// the seat and not about the kart origin.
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
			engine.func_78792_a(exhaustR);
			setRotationAngle(exhaustR, 0.2618F, 0.0F, 0.0F);
			exhaustR.func_78784_a(28, 56).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
			exhaustR.func_78784_a(40, 56).func_228303_a_(-1.0F, -1.0F, 4.0F, 2.0F, 2.0F, 2.0F, 0.3F, false);

			fwd = new ModelRenderer(this);
			fwd.func_78793_a(0.0F, -2.5F, -7.5F);
			kart.func_78792_a(fwd);
			fwd.func_78784_a(22, 52).func_228303_a_(-9.0F, -0.5F, -0.5F, 18.0F, 1.0F, 1.0F, 0.0F, false);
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
			chassis.func_78784_a(16, 38).func_228303_a_(-11.0F, -4.5F, -4.0F, 3.0F, 4.0F, 10.0F, 0.0F, true);

			frontL = new ModelRenderer(this);
			frontL.func_78793_a(0.0F, 0.0F, -15.0F);
			chassis.func_78792_a(frontL);
			// frontL and frontR share a pivot and use opposite y angles, ±0.4363, with cube x
			// offsets chosen to meet at the centre.
			setRotationAngle(frontL, 0.0F, -0.4363F, 0.0F);
			frontL.func_78784_a(0, 18).func_228303_a_(-0.4226F, -4.5F, -0.9063F, 9.0F, 4.0F, 2.0F, 0.0F, true);

			frontR = new ModelRenderer(this);
			frontR.func_78793_a(0.0F, 0.0F, -15.0F);
			chassis.func_78792_a(frontR);
			setRotationAngle(frontR, 0.0F, 0.4363F, 0.0F);
			frontR.func_78784_a(0, 18).func_228303_a_(-8.5774F, -4.5F, -0.9063F, 9.0F, 4.0F, 2.0F, 0.0F, false);

			frontM = new ModelRenderer(this);
			frontM.func_78793_a(0.0F, -4.5F, -15.0F);
			chassis.func_78792_a(frontM);
			setRotationAngle(frontM, 0.5236F, 0.0F, 0.0F);
			frontM.func_78784_a(33, 34).func_228303_a_(-2.0F, 0.0F, 0.0F, 4.0F, 4.0F, 10.0F, 0.0F, false);

			steer = new ModelRenderer(this);
			steer.func_78793_a(0.0F, -8.0F, -6.0F);
			chassis.func_78792_a(steer);
			setRotationAngle(steer, 0.3491F, 0.0F, 0.0F);
			steer.func_78784_a(15, 35).func_228303_a_(-1.0F, -0.5598F, 0.4362F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			steer.func_78784_a(11, 41).func_228303_a_(-3.0F, -2.0603F, 1.658F, 6.0F, 5.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only the root is rendered, and the colour and alpha arguments are not forwarded. The
			// texture alone sets the kart's look.
			kart.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields directly. The constructor uses it to fix each part's
		 * resting angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both axles get the same value, derived from limbSwing and scaled by limbSwingAmount,
			// so they turn together. An amount of 0 leaves them at 0.
			this.fwd.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			this.rwd.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
		}

	}

}
