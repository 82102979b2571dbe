/*
 * Declares every item of the mod in one deferred register under the tiger_shark namespace. Each
 * field pairs a registry name with a supplier that builds the item. Forge calls the suppliers when
 * the item registry is filled, not when this class loads. Other code gets the live item through
 * the field's get(), which works only after REGISTRY has been added to the mod event bus and
 * registration has run. Five entries build a nested Chestplate class and one builds a nested
 * Helmet class, rather than the outer item class.
 */
package net.caldeto.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.caldeto.item.AoJiaItem;
import net.caldeto.item.AtomSplitItemItem;
import net.caldeto.item.BucketPaperItem;
import net.caldeto.item.CellRecombinationItemItem;
import net.caldeto.item.Chicken2Item;
import net.caldeto.item.ChickenItem;
import net.caldeto.item.CloakItem;
import net.caldeto.item.CocoItem;
import net.caldeto.item.DaMoJingItem;
import net.caldeto.item.FlightItemItem;
import net.caldeto.item.GoggleItem;
import net.caldeto.item.HappyChickenItem;
import net.caldeto.item.HeavenLockItemItem;
import net.caldeto.item.HuangJiJingShiItem;
import net.caldeto.item.LeiXieJianItem;
import net.caldeto.item.LifeDrainItemItem;
import net.caldeto.item.LightingBoltItemItem;
import net.caldeto.item.MatterHardeningItemItem;
import net.caldeto.item.ProtectiveForceItemItem;
import net.caldeto.item.PunchItem;
import net.caldeto.item.RedovercoatItem;
import net.caldeto.item.SDPowerItem;
import net.caldeto.item.StrengthSourceItem;
import net.caldeto.item.ThunderPunchItem;
import net.caldeto.item.CaldeToExplosionPunchItemItem;
import net.caldeto.item.VestTianDaoItem;
import net.caldeto.item.WhiteovercoatItem;
import net.caldeto.item.WinditemItem;
import net.caldeto.item.YingZiGuoBiItem;
import net.caldeto.item.ZhongJiWuLiangQiGongItem;

public class CaldeToModItems {
	/**
	 * Every name below becomes tiger_shark:<name>, the id that saved stacks, recipes and commands
	 * refer to; the effect register uses the same namespace string, and so does the tattoo
	 * texture.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"tiger_shark");
	/**
	 * Registry names have to be unique within this register, since registering a taken name a
	 * second time throws, and they must use only lowercase resource-path characters.
	 */
	public static final RegistryObject<Item> STRENGTH_SOURCE = REGISTRY.register("strength_source",
			() -> new StrengthSourceItem());
	public static final RegistryObject<Item> HUANG_JI_JING_SHI = REGISTRY.register("huang_ji_jing_shi",
			() -> new HuangJiJingShiItem());
	/**
	 * Each supplier builds a new instance, but registration calls it once, so get() always returns
	 * that one shared item and never a fresh copy.
	 */
	public static final RegistryObject<Item> WINDITEM = REGISTRY.register("winditem", () -> new WinditemItem());
	public static final RegistryObject<Item> ATOM_SPLIT_ITEM = REGISTRY.register("atom_split_item",
			() -> new AtomSplitItemItem());
	public static final RegistryObject<Item> FLIGHT_ITEM = REGISTRY.register("flight_item",
			() -> new FlightItemItem());
	public static final RegistryObject<Item> LIGHTING_BOLT_ITEM = REGISTRY.register("lighting_bolt_item",
			() -> new LightingBoltItemItem());
	public static final RegistryObject<Item> SD_POWER = REGISTRY.register("sd_power", () -> new SDPowerItem());
	public static final RegistryObject<Item> CELL_RECOMBINATION_ITEM = REGISTRY.register("cell_recombination_item",
			() -> new CellRecombinationItemItem());
	public static final RegistryObject<Item> HEAVEN_LOCK_ITEM = REGISTRY.register("heaven_lock_item",
			() -> new HeavenLockItemItem());
	public static final RegistryObject<Item> LIFE_DRAIN_ITEM = REGISTRY.register("life_drain_item",
			() -> new LifeDrainItemItem());
	public static final RegistryObject<Item> MATTER_HARDENING_ITEM = REGISTRY.register("matter_hardening_item",
			() -> new MatterHardeningItemItem());
	public static final RegistryObject<Item> PROTECTIVE_FORCE_ITEM = REGISTRY.register("protective_force_item",
			() -> new ProtectiveForceItemItem());
	/**
	 * The field, the registry name and the class name all differ here; saved worlds and asset
	 * files only see "tiger_shark_explosion_punch_item", so that string must not change.
	 */
	public static final RegistryObject<Item> TIGER_SHARK_EXPLOSION_PUNCH_ITEM = REGISTRY
			.register("tiger_shark_explosion_punch_item", () -> new CaldeToExplosionPunchItemItem());
	public static final RegistryObject<Item> DA_MO_JING = REGISTRY.register("da_mo_jing", () -> new DaMoJingItem());
	public static final RegistryObject<Item> ZHONG_JI_WU_LIANG_QI_GONG = REGISTRY.register("zhong_ji_wu_liang_qi_gong",
			() -> new ZhongJiWuLiangQiGongItem());
	public static final RegistryObject<Item> CLOAK_CHESTPLATE = REGISTRY.register("cloak_chestplate",
			() -> new CloakItem.Chestplate());
	public static final RegistryObject<Item> AO_JIA_CHESTPLATE = REGISTRY.register("ao_jia_chestplate",
			() -> new AoJiaItem.Chestplate());
	public static final RegistryObject<Item> VEST_TIAN_DAO_CHESTPLATE = REGISTRY.register("vest_tian_dao_chestplate",
			() -> new VestTianDaoItem.Chestplate());
	public static final RegistryObject<Item> HAPPY_CHICKEN = REGISTRY.register("happy_chicken",
			() -> new HappyChickenItem());
	public static final RegistryObject<Item> CHICKEN = REGISTRY.register("chicken", () -> new ChickenItem());
	public static final RegistryObject<Item> CHICKEN_2 = REGISTRY.register("chicken_2", () -> new Chicken2Item());
	public static final RegistryObject<Item> BUCKET_PAPER = REGISTRY.register("bucket_paper",
			() -> new BucketPaperItem());
	public static final RegistryObject<Item> COCO = REGISTRY.register("coco", () -> new CocoItem());
	public static final RegistryObject<Item> GOGGLE_HELMET = REGISTRY.register("goggle_helmet",
			() -> new GoggleItem.Helmet());
	public static final RegistryObject<Item> PUNCH = REGISTRY.register("punch", () -> new PunchItem());
	public static final RegistryObject<Item> WHITEOVERCOAT_CHESTPLATE = REGISTRY.register("whiteovercoat_chestplate",
			() -> new WhiteovercoatItem.Chestplate());
	public static final RegistryObject<Item> REDOVERCOAT_CHESTPLATE = REGISTRY.register("redovercoat_chestplate",
			() -> new RedovercoatItem.Chestplate());
	/**
	 * Static fields initialize in source order, so the order of these lines is the order of the
	 * register calls and of the suppliers running at registration.
	 */
	public static final RegistryObject<Item> LEI_XIE_JIAN = REGISTRY.register("lei_xie_jian", () -> new LeiXieJianItem());
	public static final RegistryObject<Item> YING_ZI_GUO_BI = REGISTRY.register("ying_zi_guo_bi", () -> new YingZiGuoBiItem());
	public static final RegistryObject<Item> THUNDER_PUNCH = REGISTRY.register("thunder_punch", () -> new ThunderPunchItem());
}
