/*
 * Declares the mod's settings as a Forge config spec. The static block opens a section, then
 * defines each entry with a key, a description string and a default. It closes the section and
 * only then builds SPEC. Every field is assigned in that one block, so all of them and SPEC are
 * ready once the class is loaded, and other code reads each setting through its ConfigValue field.
 */
package net.caldeto.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Forge config spec. All values sit inside the "CaldeTo" section because they are defined
 * between push and pop.
 */
public class CaldeToConfigConfiguration {

	/**
	 * Shared builder; defining further values on it after SPEC is built would not add them to
	 * SPEC, since build only captures the entries defined up to that point.
	 */
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;

	public static final ForgeConfigSpec.ConfigValue<Boolean> DESTROYTERRAIN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> KEEPSTRENGTH;
	public static final ForgeConfigSpec.ConfigValue<Boolean> CONFIGLOAD;
	public static final ForgeConfigSpec.ConfigValue<Double> SUPERMOBSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Double> DAMAGEPROTECTIONRATIO;
	public static final ForgeConfigSpec.ConfigValue<Double> DAMAGE;
	public static final ForgeConfigSpec.ConfigValue<Double> PRACTICE;
	public static final ForgeConfigSpec.ConfigValue<Double> PRACTICECD;
	public static final ForgeConfigSpec.ConfigValue<Double> MAGNETIC;
	public static final ForgeConfigSpec.ConfigValue<Double> POWERFLOW;
	public static final ForgeConfigSpec.ConfigValue<Double> COMPLETEREALM;
	public static final ForgeConfigSpec.ConfigValue<Double> MAXHEATHUP;
	public static final ForgeConfigSpec.ConfigValue<Double> BREAKBLOCK;

	static {
		// Push and pop have to stay paired around the definitions; an entry defined after the pop
		// would sit outside the section and under a different path in the file.
		BUILDER.push("CaldeTo");
		DESTROYTERRAIN = BUILDER.comment("Destroy Terrain释放技能会破坏地形").define("Destroy Terrain", false);
		KEEPSTRENGTH = BUILDER.comment("Keep Strength死亡保留磁场力量").define("Keep strength", false);
		CONFIGLOAD = BUILDER.comment("Config Load进入世界自动加载配置文件").define("Config Load", false);
		// The doubles use define rather than defineInRange, so any double in the file passes
		// validation, and a negative or very large value reaches the reading code unchanged.
		SUPERMOBSPAWN = BUILDER.comment("SuperMobSpawn磁场超能力生物生成倍率，默认百分之0，100就是百分之100生成").define("SuperMobSpawn", 0D);
		DAMAGEPROTECTIONRATIO = BUILDER.comment("Damage protection ratio磁场防御基础免伤，收到的伤害×基础免伤数值，1:100，填10就是受到伤害×0.1").define("Damage protection ratio", 10D);
		DAMAGE = BUILDER.comment("Damage磁场力量附件伤害，伤害×伤害倍率，填1.0就是基础伤害×1").define("Damage", 1D);
		PRACTICE = BUILDER.comment("practice修炼和打怪提升的修炼进度的速度，默认百分之一百").define("Practice", 100D);
		PRACTICECD = BUILDER.comment("PracticeCD每一次突破后的CD，默认1分钟").define("PracticeCD", 1D);
		// The key "MagneticTP" differs from the field name, as do the PowerFlow and CompleteRealm
		// keys. Renaming any key means existing files no longer supply that value, and the default
		// is used instead.
		MAGNETIC = BUILDER.comment("Magnetic突破一次提升多少匹数，默认2000").define("MagneticTP", 2000D);
		POWERFLOW = BUILDER.comment("PowerFlow突破一次提升多少力量流量，默认1000").define("PowerFlowTP", 1000D);
		COMPLETEREALM = BUILDER.comment("CompleteRealm突破一次多少完全境界修炼进度，默认百分之10").define("CompleteRealmTP", 10D);
		MAXHEATHUP = BUILDER.comment("MaxHeathUp突破一次提升多少最大生命值，默认0(可能有bug谨慎使用").define("MaxHeathUp", 0D);
		BREAKBLOCK = BUILDER.comment("BreakBlock磁场挖掘默认距离，默认5格").define("BreakBlock", 5D);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}

}
