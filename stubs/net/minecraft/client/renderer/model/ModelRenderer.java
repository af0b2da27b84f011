// Stand-in for Minecraft 1.15.2's net.minecraft.client.renderer.model.ModelRenderer: a model part with boxes, children, pivot and angles; texture offsets are not kept.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	private final List<float[]> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public ModelRenderer func_78784_a(int x, int y) {
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new float[]{x, y, z, width, height, depth, delta});
		return this;
	}

	/** Draws its own boxes, one position each, then its children. */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (float[] box : boxes)
			buffer.func_225582_a_(field_78800_c + box[0], field_78797_d + box[1], field_78798_e + box[2]);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
