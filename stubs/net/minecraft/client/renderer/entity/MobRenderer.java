// Stand-in for Minecraft 1.15.2's net.minecraft.client.renderer.entity.MobRenderer: a renderer holding its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M entityModel;

	/**
	 * shadowSize is ignored here, whereas the game stores it as the renderer's shadow size.
	 */
	public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.entityModel = model;
	}

	public M func_217764_d() {
		return entityModel;
	}
}
