// Stand-in for Forge 1.20.1 (host API the mod calls): physical sides.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
