/*
 * On the client only, listens on the mod bus for the particle-provider event. It binds each
 * particle type from CaldeToModParticleTypes to the provider factory of its particle class. The
 * get() calls are safe here because this event fires after registries are filled.
 */
package net.caldeto.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.client.particle.DebrisParticle;
import net.caldeto.client.particle.LightingBoltAParticle;
import net.caldeto.client.particle.LightingBoltBParticle;
import net.caldeto.client.particle.PengParticle;
import net.caldeto.client.particle.ProtectiveParticle;
import net.caldeto.client.particle.SDexplosionParticle;
import net.caldeto.client.particle.SingingParticle;
import net.caldeto.client.particle.SingingsParticle;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CaldeToModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each type registered in CaldeToModParticleTypes needs a provider here, or spawning it
		// shows nothing. The sprite set comes from assets/tiger_shark/particles/<name>.json.
		event.registerSpriteSet(CaldeToModParticleTypes.LIGHTING_BOLT_A.get(), LightingBoltAParticle::provider);
		// Each method reference receives the SpriteSet loaded for the type and returns the factory
		// used to build particles of that type. Pairing a type with the wrong class would draw
		// that class's behaviour under the other type's name.
		event.registerSpriteSet(CaldeToModParticleTypes.SINGING.get(), SingingParticle::provider);
		event.registerSpriteSet(CaldeToModParticleTypes.PROTECTIVE.get(), ProtectiveParticle::provider);
		event.registerSpriteSet(CaldeToModParticleTypes.PENG.get(), PengParticle::provider);
		event.registerSpriteSet(CaldeToModParticleTypes.SINGINGS.get(), SingingsParticle::provider);
		event.registerSpriteSet(CaldeToModParticleTypes.LIGHTING_BOLT_B.get(), LightingBoltBParticle::provider);
		event.registerSpriteSet(CaldeToModParticleTypes.DEBRIS.get(), DebrisParticle::provider);
		// The eight registrations line up one-to-one with the eight types declared in
		// CaldeToModParticleTypes.
		event.registerSpriteSet(CaldeToModParticleTypes.S_DEXPLOSION.get(), SDexplosionParticle::provider);
	}
}
