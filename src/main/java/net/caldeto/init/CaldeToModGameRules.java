/*
 * Creates the mod's world game rules as static keys, each built from a rule name, a category and a
 * default, so other code can read a world's setting through the matching key. There are five
 * boolean and eight integer rules, and every default is false or 0. Two rules sit in the spawning
 * category and the rest in the player category. The class holds no handler methods; its subscriber
 * annotation leads Forge to load it during mod setup, which runs these initializers.
 */
package net.caldeto.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaldeToModGameRules {

    // 创建基本的布尔规则
    public static final GameRules.Key<GameRules.BooleanValue> KEEPHU = GameRules.m_46189_(
            "keephu",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    /**
     * The string, not the field name, is the rule's name in commands and in the world's saved
     * rules; renaming it leaves any value a world already stored unused.
     */
    public static final GameRules.Key<GameRules.BooleanValue> DESTROY_TERRAIN = GameRules.m_46189_(
            "destroyTerrain",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    /**
     * The field and rule names differ here: TIGER_SHARK_SPAWN is the integer rule "caldeToSpawn"
     * under spawning, separate from the boolean "caldeToMobSpawn" further down.
     */
    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_SPAWN = GameRules.m_46189_(
    		"caldeToSpawn",
    		GameRules.Category.SPAWNING,
    		GameRules.IntegerValue.m_46312_(0)
	);

    public static final GameRules.Key<GameRules.BooleanValue> TIGER_SHARK_LOAD = GameRules.m_46189_(
            "caldeToLoad",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    /**
     * With a default of 0, a world that never sets this rule reads 0 until an operator changes it;
     * the same holds for every integer rule here.
     */
    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_MAX_HEATH = GameRules.m_46189_(
            "caldeToMaxHeath",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    /**
     * Cooldown in seconds that a skill slot starts after its skill is used.
     */
    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_SKILL_CD = GameRules.m_46189_(
            "caldeToSkillCD",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    public static final GameRules.Key<GameRules.BooleanValue> TIGER_SHARK_MOB_SPAWN = GameRules.m_46189_(
            "caldeToMobSpawn",
            GameRules.Category.SPAWNING,
            GameRules.BooleanValue.m_46250_(false)
    );

    /**
     * While true, each login sets the rules below to the protagonist preset.
     */
    public static final GameRules.Key<GameRules.BooleanValue> TIGER_SHARK_PROTAGONIST = GameRules.m_46189_(
            "caldeToProtagonist",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_MAGNETIC_FIELD_ROTATION = GameRules.m_46189_(
            "caldeToMagneticFieldRotation",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_POWER_FLOW = GameRules.m_46189_(
            "caldeToPowerFlow",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_SKILL_POINT_UP = GameRules.m_46189_(
            "caldeToSkillPointUp",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_UPGRADE_DEMAND_MULTIPLIER = GameRules.m_46189_(
            "caldeToUpgradeDemandMultiplier",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );

    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_RESPONSE_RATE = GameRules.m_46189_(
            "caldeToResponseRate",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );
}
