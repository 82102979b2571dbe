// Stand-in for Minecraft 1.20.1 (host API the mod calls): which criteria a player has met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Advancement advancement) { remaining = new LinkedHashSet<>(advancement.criteria()); }

	public boolean isDone() { return remaining.isEmpty(); }
	public boolean m_8193_() { return isDone(); }
	public List<String> getRemainingCriteria() { return new ArrayList<>(remaining); }
	public List<String> m_8219_() { return getRemainingCriteria(); }
	public boolean grant(String criterion) { return remaining.remove(criterion); }
}
