/*
 * Defines a dirt bike mob as a mod element that builds and registers the entity type, a client
 * renderer that skins it with one of sixteen textures, the entity class itself, and its box model.
 * initElements must run before either CustomEntity constructor reads the static entity type, and
 * before registerModels hands that type to the rendering registry. The entity forwards damage,
 * spawn setup and per-tick updates to CarRemoveProcedure, CarCreatedProcedure and CarTickProcedure
 * through string-keyed dependency maps. A synced COLOR value, saved to NBT under "Color", picks
 * the texture the renderer draws.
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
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
import net.peltarex.natescars.item.BikeItemItem;
import net.peltarex.natescars.procedures.CarCreatedProcedure;
import net.peltarex.natescars.procedures.CarRemoveProcedure;
import net.peltarex.natescars.procedures.CarTickProcedure;

@NatesCarsModElements.ModElement.Tag
public class DirtBikeEntity extends NatesCarsModElements.ModElement {
	/**
	 * Sixteen textures, indexed 0 to 15 by CustomEntity.getColor, whose bounds match this length
	 * so the renderer's lookup stays in range.
	 */
	public static final ResourceLocation[] BIKE_TEXTURES = {new ResourceLocation("nates_cars:textures/bike_0.png"), new ResourceLocation("nates_cars:textures/bike_1.png"), new ResourceLocation("nates_cars:textures/bike_2.png"), new ResourceLocation("nates_cars:textures/bike_3.png"), new ResourceLocation("nates_cars:textures/bike_4.png"), new ResourceLocation("nates_cars:textures/bike_5.png"), new ResourceLocation("nates_cars:textures/bike_6.png"), new ResourceLocation("nates_cars:textures/bike_7.png"), new ResourceLocation("nates_cars:textures/bike_8.png"), new ResourceLocation("nates_cars:textures/bike_9.png"), new ResourceLocation("nates_cars:textures/bike_10.png"), new ResourceLocation("nates_cars:textures/bike_11.png"), new ResourceLocation("nates_cars:textures/bike_12.png"), new ResourceLocation("nates_cars:textures/bike_13.png"), new ResourceLocation("nates_cars:textures/bike_14.png"), new ResourceLocation("nates_cars:textures/bike_15.png")};
	/**
	 * Null until initElements runs; the packet constructor and the renderer registration both read
	 * it, so they depend on that order.
	 */
	public static EntityType entity = null;
	public DirtBikeEntity(NatesCarsModElements instance) {
		super(instance, 55);
		// Registering on the mod event bus is what lets registerModels below receive the
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The builder chain sets a tracking range of 64 and an update interval of 3, and routes
		// client-side creation through the packet constructor so spawn packets build the same
		// class.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(1.4f, 1.2f).func_206830_a("dirt_bike")
				.setRegistryName("dirt_bike");
		// A supplier is stored rather than the value, so the list reads the field at the time it
		// is asked, after the assignment above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous renderer uses a fresh Modelbike and 0.8f as the shadow size, overriding
		// only texture selection.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelbike(), 0.8f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The cast assumes this renderer is only ever registered for the dirt bike
						// type, which the call above ensures.
						CustomEntity bikeEntity = (CustomEntity) entity;

						return DirtBikeEntity.BIKE_TEXTURES[bikeEntity.getColor()];
					}
				});
	}

	public static class CustomEntity extends CreatureEntity {
		public static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(CustomEntity.class, DataSerializers.field_187192_b);
		/**
		 * Used for client spawns: it ignores the packet and delegates with the static type, so it
		 * fails if initElements has not yet set entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Zeroes field_70728_aV, passes false to func_94061_f and calls func_110163_bv on
			// every new bike, before any spawn setup runs.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client-side factory registered in initElements
			// is invoked.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {

			// Adds nothing beyond the superclass's own setup.
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever the distance passed in.
			return false;
		}

		@Override
		public double func_70042_X() {
			// Reports 0.1 below the superclass value, e.g. a base of 0.75 becomes 0.65.
			return super.func_70042_X() - 0.1;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The bike item is dropped in addition to whatever the superclass drops, one per call.
			func_199701_a_(new ItemStack(BikeItemItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge registry on every call rather than cached.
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
				$_dependencies.put("world", this.field_70170_p);
				// The procedure runs before any of the source checks below, so even damage that is
				// then refused still reaches CarRemoveProcedure with its attacker and world.
				CarRemoveProcedure.executeProcedure($_dependencies);
			}
			// Projectile arrows and thrown potions are detected by the direct source entity, so
			// either one is refused regardless of who fired it.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These four sources are compared by identity with the shared DamageSource constants;
			// any other source falls through to normal damage handling.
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
			// Superclass setup runs first, so the procedure sees a fully initialised entity, and
			// its result is returned unchanged.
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
			// The superclass result is discarded and true is always returned, so the interaction
			// is always reported as handled after the player's func_184220_m is called with this
			// bike.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return true;
		}

		@Override
		public void func_70030_z() {
			// The superclass update runs first, so the coordinates passed below reflect this
			// tick's position.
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
				$_dependencies.put("world", this.field_70170_p);
				CarTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of the first three attributes is set only if it already exists; an absent one
			// is silently skipped.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// This attribute is registered when missing, which keeps the unconditional set on the
			// next line from dereferencing null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		public int getColor()
		{
			// Reads the synced value and bounds it to 0 to 15, e.g. a stored 20 yields 15 and a
			// stored -3 yields 0, keeping BIKE_TEXTURES indexing in range.
			return MathHelper.func_76125_a(this.field_70180_af.func_187225_a(COLOR), 0, 15);
		}

		public void setColor(int colorIn)
		{
			// Stores the value as given; bounding happens only on read in getColor.
			this.field_70180_af.func_187227_b(COLOR, colorIn);
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// COLOR must be registered here with its default of 0 before getColor or setColor can
			// use it on this entity.
			field_70180_af.func_187214_a(COLOR, 0);
		}

		@Override
		public void func_213281_b(CompoundNBT compound) {
			super.func_213281_b(compound);
			// Writes the bounded colour, so an out-of-range value set earlier is saved as 0 or 15.
			compound.func_74768_a("Color", this.getColor());
		}

		@Override
		public void func_70037_a(CompoundNBT compound) {
			super.func_70037_a(compound);
			// Restores the colour through setColor so the synced value, and thus the texture,
			// updates on load.
			this.setColor(compound.func_74762_e("Color"));
		}
	}

	/**
	 * Builds the bike as a tree rooted at bike: every other part is attached as a child, directly
	 * or through fwr, frontwheel or rearwheel, so each inherits its parent's pivot and rotation.
	 */
	public static class Modelbike extends EntityModel<Entity> {
		private final ModelRenderer bike;
		private final ModelRenderer exhaust;
		private final ModelRenderer chassi;
		private final ModelRenderer seat;
		private final ModelRenderer fwr;
		private final ModelRenderer cap;
		private final ModelRenderer cap2;
		private final ModelRenderer cap3;
		private final ModelRenderer handle2;
		private final ModelRenderer handle1;
		private final ModelRenderer frontwheel;
		private final ModelRenderer frontwheel2;
		private final ModelRenderer bone;
		private final ModelRenderer rearwheel;
		private final ModelRenderer rearwheel2;

		public Modelbike() {
			// The texture size is set before any part is created, because each new ModelRenderer
			// takes its texture dimensions from the model.
			field_78090_t = 128;
			field_78089_u = 128;

			bike = new ModelRenderer(this);
			bike.func_78793_a(0.0F, -1.0F, 3.0F);
			bike.func_78784_a(32, 38).func_228303_a_(-4.0F, 11.0F, -8.0F, 8.0F, 5.0F, 7.0F, 0.0F, false);
			bike.func_78784_a(50, 52).func_228303_a_(-3.0F, 7.0F, -5.0F, 6.0F, 1.0F, 9.0F, 0.1F, false);
			bike.func_78784_a(1, 21).func_228303_a_(-5.0F, 6.0F, -12.0F, 10.0F, 6.0F, 7.0F, 0.0F, false);
			bike.func_78784_a(29, 0).func_228303_a_(-2.0F, 4.0F, -14.3F, 4.0F, 3.0F, 3.0F, 0.0F, false);

			exhaust = new ModelRenderer(this);
			exhaust.func_78793_a(-3.0F, 11.0F, -1.0F);
			bike.func_78792_a(exhaust);
			// Rotations are in radians, so 0.2618 tilts the exhaust about 15 degrees.
			setRotationAngle(exhaust, 0.2618F, 0.0F, 0.0F);
			exhaust.func_78784_a(36, 21).func_228303_a_(-2.0F, 0.0F, -3.0F, 2.0F, 2.0F, 14.0F, 0.0F, false);
			exhaust.func_78784_a(46, 0).func_228303_a_(-2.5F, -0.5F, 5.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

			chassi = new ModelRenderer(this);
			chassi.func_78793_a(0.0F, 16.0F, -8.0F);
			bike.func_78792_a(chassi);
			setRotationAngle(chassi, -0.9599F, 0.0F, 0.0F);
			chassi.func_78784_a(31, 51).func_228303_a_(-2.0F, -1.0F, -11.0F, 4.0F, 1.0F, 11.0F, 0.0F, false);
			chassi.func_78784_a(0, 34).func_228303_a_(-3.0F, -20.4264F, 2.8191F, 6.0F, 15.0F, 1.0F, -0.1F, false);

			seat = new ModelRenderer(this);
			seat.func_78793_a(1.0F, 10.0F, -7.0F);
			bike.func_78792_a(seat);
			setRotationAngle(seat, 0.0873F, 0.0F, 0.0F);
			seat.func_78784_a(0, 0).func_228303_a_(-4.0F, -2.091F, 1.9166F, 6.0F, 3.0F, 17.0F, 0.0F, false);

			fwr = new ModelRenderer(this);
			fwr.func_78793_a(0.0F, 4.5F, -13.0F);
			bike.func_78792_a(fwr);
			// fwr is the fork group; the caps, handles and front wheel below are its children, so
			// they all share its -0.48 radian lean.
			setRotationAngle(fwr, -0.48F, 0.0F, 0.0F);
			fwr.func_78784_a(34, 55).func_228303_a_(-3.0F, -6.0F, -1.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
			fwr.func_78784_a(0, 13).func_228303_a_(-3.0F, 15.0F, -1.0F, 5.0F, 1.0F, 1.0F, 0.0F, false);
			fwr.func_78784_a(38, 55).func_228303_a_(2.0F, -6.0F, -1.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
			fwr.func_78784_a(0, 0).func_228303_a_(1.5F, 12.0F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			fwr.func_78784_a(0, 0).func_228303_a_(-3.5F, 12.0F, -1.5F, 2.0F, 5.0F, 2.0F, 0.0F, false);
			fwr.func_78784_a(17, 35).func_228303_a_(-4.0F, -4.0F, -1.5F, 8.0F, 2.0F, 2.0F, 0.0F, false);
			fwr.func_78784_a(55, 27).func_228303_a_(-3.5F, -3.0F, -2.5F, 7.0F, 6.0F, 1.0F, 0.0F, false);

			cap = new ModelRenderer(this);
			cap.func_78793_a(0.0F, 14.0F, -0.5F);
			fwr.func_78792_a(cap);
			cap.func_78784_a(42, 63).func_228303_a_(-2.0F, -10.0F, -4.0F, 4.0F, 2.0F, 7.0F, 0.0F, false);

			cap2 = new ModelRenderer(this);
			cap2.func_78793_a(0.0F, 14.0F, -0.5F);
			fwr.func_78792_a(cap2);
			setRotationAngle(cap2, 0.6981F, 0.0F, 0.0F);
			cap2.func_78784_a(47, 16).func_228303_a_(-2.0F, -10.2339F, -3.6428F, 4.0F, 2.0F, 7.0F, 0.0F, false);

			cap3 = new ModelRenderer(this);
			cap3.func_78793_a(0.0F, 14.0F, -0.5F);
			fwr.func_78792_a(cap3);
			setRotationAngle(cap3, -0.5236F, 0.0F, 0.0F);
			cap3.func_78784_a(17, 39).func_228303_a_(-2.0F, -10.134F, -2.5F, 4.0F, 2.0F, 4.0F, 0.0F, false);

			handle2 = new ModelRenderer(this);
			handle2.func_78793_a(0.0F, -1.0436F, -1.999F);
			fwr.func_78792_a(handle2);
			// The two handles use opposite yaws of about 20 degrees each so the bars splay
			// symmetrically.
			setRotationAngle(handle2, 0.0F, -0.3491F, 0.0F);
			handle2.func_78784_a(0, 15).func_228303_a_(3.0F, -5.0F, 0.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			handle2.func_78784_a(10, 0).func_228303_a_(4.0F, -5.5F, -0.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			handle1 = new ModelRenderer(this);
			handle1.func_78793_a(0.0F, -3.0436F, -1.999F);
			fwr.func_78792_a(handle1);
			setRotationAngle(handle1, 0.0F, 0.3491F, 0.0F);
			handle1.func_78784_a(28, 20).func_228303_a_(-9.0F, -3.0F, 0.0F, 6.0F, 1.0F, 1.0F, 0.0F, false);
			handle1.func_78784_a(10, 4).func_228303_a_(-5.0F, -3.5F, -0.5F, 1.0F, 2.0F, 2.0F, 0.0F, false);

			frontwheel = new ModelRenderer(this);
			frontwheel.func_78793_a(0.5F, 15.4635F, -0.3625F);
			fwr.func_78792_a(frontwheel);
			setRotationAngle(frontwheel, 0.0873F, 0.0F, 0.0F);
			frontwheel.func_78784_a(0, 44).func_228303_a_(-1.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			frontwheel.func_78784_a(15, 60).func_228303_a_(-2.0F, 4.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			frontwheel.func_78784_a(0, 60).func_228303_a_(-2.0F, -7.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			frontwheel.func_78784_a(0, 66).func_228303_a_(-2.0F, -3.0F, 4.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			frontwheel.func_78784_a(14, 66).func_228303_a_(-2.0F, -3.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			frontwheel2 = new ModelRenderer(this);
			frontwheel2.func_78793_a(0.0F, 0.0F, 0.0F);
			frontwheel.func_78792_a(frontwheel2);
			// frontwheel2 repeats four of frontwheel's blocks turned a further 45 degrees, giving
			// eight blocks around the rim; it spins with frontwheel because it is a child.
			setRotationAngle(frontwheel2, -0.7854F, 0.0F, 0.0F);
			frontwheel2.func_78784_a(0, 60).func_228303_a_(-2.0F, -7.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			frontwheel2.func_78784_a(15, 60).func_228303_a_(-2.0F, 4.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			frontwheel2.func_78784_a(0, 66).func_228303_a_(-2.0F, -3.0F, 4.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			frontwheel2.func_78784_a(14, 66).func_228303_a_(-2.0F, -3.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 16.0F, -8.0F);
			bike.func_78792_a(bone);
			setRotationAngle(bone, -0.1309F, 0.0F, 0.0F);
			bone.func_78784_a(0, 35).func_228303_a_(2.0F, -1.0F, 0.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(29, 0).func_228303_a_(-3.0F, -1.0F, 0.0F, 1.0F, 1.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(0, 7).func_228303_a_(-4.0F, -2.0F, 15.0F, 2.0F, 3.0F, 3.0F, 0.0F, false);
			bone.func_78784_a(0, 7).func_228303_a_(2.0F, -2.0F, 15.0F, 2.0F, 3.0F, 3.0F, 0.0F, false);
			bone.func_78784_a(1, 13).func_228303_a_(-2.0F, -1.0F, 16.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);

			rearwheel = new ModelRenderer(this);
			rearwheel.func_78793_a(-0.5F, 18.0F, 8.5F);
			bike.func_78792_a(rearwheel);
			setRotationAngle(rearwheel, 0.3927F, 0.0F, 0.0F);
			rearwheel.func_78784_a(0, 44).func_228303_a_(0.0F, -4.0F, -4.0F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			rearwheel.func_78784_a(15, 60).func_228303_a_(-1.0F, 4.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			rearwheel.func_78784_a(0, 60).func_228303_a_(-1.0F, -7.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			rearwheel.func_78784_a(0, 66).func_228303_a_(-1.0F, -3.0F, 4.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			rearwheel.func_78784_a(14, 66).func_228303_a_(-1.0F, -3.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);

			rearwheel2 = new ModelRenderer(this);
			rearwheel2.func_78793_a(0.0F, 0.0F, 0.0F);
			rearwheel.func_78792_a(rearwheel2);
			// As with the front wheel, the 45 degree copy fills out the rear rim and follows
			// rearwheel's rotation.
			setRotationAngle(rearwheel2, -0.7854F, 0.0F, 0.0F);
			rearwheel2.func_78784_a(0, 60).func_228303_a_(-1.0F, -7.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			rearwheel2.func_78784_a(15, 60).func_228303_a_(-1.0F, 4.0F, -3.0F, 3.0F, 3.0F, 6.0F, 0.0F, false);
			rearwheel2.func_78784_a(0, 66).func_228303_a_(-1.0F, -3.0F, 4.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			rearwheel2.func_78784_a(14, 66).func_228303_a_(-1.0F, -3.0F, -7.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Rendering the root draws every child; the red, green, blue and alpha arguments are
			// not passed on, so they have no effect.
			bike.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/*
		Sets the rotation angles of a model part
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angles outright rather than adding to the current ones.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// spin the wheels with the movement cycle
			this.rearwheel.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			// Both wheels get the same angle, -cos(limbSwing) times limbSwingAmount; e.g.
			// limbSwing 0 with amount 0.5 gives -0.5 radians. This replaces the tilts set in the
			// constructor, so a stationary bike (amount 0) shows both wheels at 0.
			this.frontwheel.field_78795_f = -MathHelper.func_76134_b(limbSwing) * limbSwingAmount;
			// Each frame resets the root pivot to z 2.0, one unit forward of the 3.0 set in the
			// constructor.
			this.bike.func_78793_a(0.0F, -1.0F, 2.0F);

		}
	}

}
