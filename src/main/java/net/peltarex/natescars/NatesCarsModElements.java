/*
 * Finds element classes by their Tag annotation in the scan data of every loaded mod file, builds
 * each one with this holder, sorts them by sortid and runs initElements. In initElements each
 * element adds entity or item suppliers to the two public lists. NatesCarsMod reads these lists
 * only when its registry events arrive.
 */
package net.peltarex.natescars;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class NatesCarsModElements {
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Builds every class tagged @ModElement.Tag in the mod's scan data, then runs initElements on
	 * each in sort-id order.
	 */
	public NatesCarsModElements() {
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// A tagged class needs a public constructor taking this holder and must
						// extend ModElement. Without that constructor, construction ends in
						// IllegalStateException; with the wrong supertype, in ClassCastException.
						elements.add((ModElement) clazz.getConstructor(NatesCarsModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		// Sorted ascending by sortid, so CarCreatedProcedure (16) runs before KartItemItem (52)
		// and BikeItemItem (56). Equal ids keep their scan order, because this sort is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final NatesCarsModElements elements;
		protected final int sortid;

		public ModElement(NatesCarsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(this.sortid, other.sortid);
		}
	}
}
