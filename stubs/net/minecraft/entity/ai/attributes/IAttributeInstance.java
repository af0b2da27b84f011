// Stand-in for Minecraft 1.15.2's net.minecraft.entity.ai.attributes.IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double baseValue;

	IAttributeInstance(IAttribute attribute) {
		this.baseValue = attribute.defaultValue;
	}

	public void func_111128_a(double value) {
		baseValue = value;
	}

	public double func_111126_e() {
		return baseValue;
	}
}
