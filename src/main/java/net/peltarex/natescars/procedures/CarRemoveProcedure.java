package net.peltarex.natescars.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.IWorld;
import net.peltarex.natescars.NatesCarsModElements;

@NatesCarsModElements.ModElement.Tag
public class CarRemoveProcedure extends NatesCarsModElements.ModElement {
	public CarRemoveProcedure(NatesCarsModElements instance) {
		super(instance, 17);
	}

	/**
	 * Removes the vehicle when a player hits it on the server. A hit with no causing entity comes
	 * with a null "sourceentity" and stops at its check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CarRemove!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure CarRemove!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CarRemove!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201672_e().field_72995_K && sourceentity instanceof PlayerEntity) {
			entity.func_70106_y();
		}
	}
}
