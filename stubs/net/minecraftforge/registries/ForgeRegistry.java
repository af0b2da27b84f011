// Stand-in for Forge 31's net.minecraftforge.registries.ForgeRegistry: entries by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	private final Class<?> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<?> superType) {
		this.superType = superType;
	}

	@SuppressWarnings("unchecked")
	public void registerAll(V... values) {
		// A repeated name silently replaces the earlier entry, where Forge throws on a duplicate.
		for (V value : values)
			entries.put(value.getRegistryName(), value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	public Set<ResourceLocation> getKeys() {
		return entries.keySet();
	}

	public Class<?> getRegistrySuperType() {
		return superType;
	}
}
