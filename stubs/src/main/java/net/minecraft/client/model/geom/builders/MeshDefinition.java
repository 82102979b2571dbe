// Stand-in for Minecraft 1.20.1 (host API the mod calls): the root of an unbaked model.
package net.minecraft.client.model.geom.builders;

import java.util.List;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of());
	public PartDefinition m_171576_() { return root; }
}
