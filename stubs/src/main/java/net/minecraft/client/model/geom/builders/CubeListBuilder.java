// Stand-in for Minecraft 1.20.1 (host API the mod calls): the cubes of a model part.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	private final List<ModelPart.Cube> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	/**
	 * Texture offsets are ignored here; Minecraft applies them to the cubes added after.
	 */
	public CubeListBuilder m_171514_(int u, int v) { return this; }
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		cubes.add(new ModelPart.Cube(x - deformation.grow(), y - deformation.grow(), z - deformation.grow(), width + 2 * deformation.grow(), height + 2 * deformation.grow(), depth + 2 * deformation.grow()));
		return this;
	}
	public List<ModelPart.Cube> cubes() { return cubes; }
}
