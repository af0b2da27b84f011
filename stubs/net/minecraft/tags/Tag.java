// Stand-in for Minecraft 1.15.2's net.minecraft.tags.Tag: a set of members.
package net.minecraft.tags;

import java.util.Collections;
import java.util.Set;

public class Tag<T> {
	private final Set<T> members;

	public Tag(T member) {
		this.members = Collections.singleton(member);
	}

	public boolean func_199685_a_(T value) {
		return members.contains(value);
	}
}
