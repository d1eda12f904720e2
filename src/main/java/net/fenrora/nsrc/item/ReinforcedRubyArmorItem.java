/*
 * Registers the four pieces of a reinforced ruby armor set: helmet, chestplate, leggings and
 * boots. They all share one armor material built inside initElements. Each piece is queued as a
 * supplier, built later, and named through setRegistryName. Forge then injects the registered
 * pieces into the four static fields. Every piece picks its texture layer from the slot being
 * rendered.
 */
package net.fenrora.nsrc.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.fenrora.nsrc.NsrcModElements;

@NsrcModElements.ModElement.Tag
public class ReinforcedRubyArmorItem extends NsrcModElements.ModElement {
	/**
	 * All four fields stay null until Forge injects the pieces registered under these ids.
	 */
	@ObjectHolder("nsrc:reinforced_ruby_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nsrc:reinforced_ruby_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nsrc:reinforced_ruby_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nsrc:reinforced_ruby_armor_boots")
	public static final Item boots = null;
	public ReinforcedRubyArmorItem(NsrcModElements instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		// One material object is captured by all four suppliers, so a change here affects every
		// piece. Its per-slot arrays are indexed by slot.func_188454_b(), and any value outside 0
		// to 3 throws ArrayIndexOutOfBoundsException.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 0;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points by slot: boots 5, leggings 9, chestplate 10, helmet 5, for a full
				// set total of 29.
				return new int[]{5, 9, 10, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The sound is looked up in the Forge registry on every call. The name has no
				// namespace, so ResourceLocation resolves it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// With OnlyIn(CLIENT) this method is absent on a dedicated server, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)

			@Override
			public String func_200897_d() {
				return "reinforced_ruby_armor";
			}

			@Override
			public float func_200901_e() {
				return 3.0f;
			}

			@Override
			public float func_230304_f_() {
				return 0.3f;
			}
		};
		// getArmorTexture returns the layer 2 path only when the slot being rendered is LEGS, and
		// layer 1 otherwise. The same override is repeated in all four pieces, so a texture change
		// must be made in each of them.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/" + "reinforced_ruby_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_ruby_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/" + "reinforced_ruby_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_ruby_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/" + "reinforced_ruby_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_ruby_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/" + "reinforced_ruby_" + "_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_ruby_armor_boots"));
	}
}
