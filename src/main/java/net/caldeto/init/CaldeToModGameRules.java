package net.caldeto.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

/**
 * Every rule below starts at false or 0 until changed in a world.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaldeToModGameRules {

    // 创建基本的布尔规则
    public static final GameRules.Key<GameRules.BooleanValue> KEEPHU = GameRules.m_46189_(
            "keephu",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    public static final GameRules.Key<GameRules.BooleanValue> DESTROY_TERRAIN = GameRules.m_46189_(
            "destroyTerrain",
            GameRules.Category.PLAYER,
            GameRules.BooleanValue.m_46250_(false)
    );

    /**
     * Integer rule under the spawning category, defaulting to 0.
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
     * The quoted string is the rule's name. Keep the "MaxHeath" spelling when referring to this
     * rule.
     */
    public static final GameRules.Key<GameRules.IntegerValue> TIGER_SHARK_MAX_HEATH = GameRules.m_46189_(
            "caldeToMaxHeath",
            GameRules.Category.PLAYER,
            GameRules.IntegerValue.m_46312_(0)
    );
}
