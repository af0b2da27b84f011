/*
 * Sortid-16 element that does nothing in initElements. Its static procedure colours a vehicle, or
 * prints an error and does nothing when "entity" is absent.
 */
package net.peltarex.natescars.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.peltarex.natescars.NatesCarsModElements;

@NatesCarsModElements.ModElement.Tag
public class CarCreatedProcedure extends NatesCarsModElements.ModElement {
	public CarCreatedProcedure(NatesCarsModElements instance) {
		super(instance, 16);
	}

	/**
	 * Gives a new vehicle a "color" from 0 to 15 in its persistent data.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CarCreated!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random stays below 1, so 0.999 × 16 = 15.98 floors to 15. The colour is stored as a
		// double.
		entity.getPersistentData().func_74780_a("color", Math.floor(Math.random() * 16));
	}
}
