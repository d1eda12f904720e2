/*
 * Defines one armor material and registers four armor items built from it, one each for the HEAD,
 * CHEST, LEGS and FEET slots. initElements builds the material once and adds four suppliers to the
 * shared elements.items list. Each supplier creates its ArmorItem and sets its registry name only
 * when it is invoked. Forge's ObjectHolder injection then binds the four static fields to the
 * matching nsrc ids.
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
public class RubyArmorItem extends NsrcModElements.ModElement {
	/**
	 * Forge writes the registered item with this id into the field after registration, so code
	 * that reads any of these four fields earlier sees null.
	 */
	@ObjectHolder("nsrc:ruby_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("nsrc:ruby_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("nsrc:ruby_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("nsrc:ruby_armor_boots")
	public static final Item boots = null;

	public RubyArmorItem(NsrcModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		// All four suppliers below capture this single material instance, so every ruby armor
		// piece shares these values.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Looks up the slot's index in a four-entry table and multiplies by 37, so index 2
				// gives 16 * 37 = 592. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 37;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as the method above but without scaling, so index 2
				// returns 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 12;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up in Forge's sound registry by resource location on every call,
				// with no caching.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {
				// Reading RubyGemItemItem.item before registry injection yields an ingredient
				// built from a null item, so this must not be called early.
				return Ingredient.func_193369_a(new ItemStack(RubyGemItemItem.item));
			}

			// Forge keeps this method only on the client distribution, so server-side code must
			// not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ruby_armor";
			}

			public float func_200901_e() {
				return 2;
			}

			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// Each entry is a supplier, so nothing is constructed until the registration code invokes
		// it; the chest, legs and feet entries follow the same pattern.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The slot argument is the slot being rendered, not this item's own slot. LEGS
				// selects layer 2 and every other slot selects layer 1, so rendering the leggings
				// gives nsrc:textures/models/armor/ruby__layer_2.png.
				return "nsrc:textures/models/armor/ruby__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/ruby__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/ruby__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "nsrc:textures/models/armor/ruby__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ruby_armor_boots"));
	}
}
