// Stand-in for Forge 1.20.1 (host API the mod calls): a mod loading stage.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
