/*
 * Custom mob built on the piglin brute. It spawns with a fixed gold name, is persistent and immune
 * to zombification, keeps its own goal target, and can take valuables from a chest and drop them
 * again. initPathfinder clears the inherited selectors and brain fields, saves the brain's
 * original values in behaviour and coreActivities, then installs its own goals. setRunMode empties
 * those brain fields again and setAttackMode writes the saved values back; hostile records which
 * of the two ran last. The copy constructors carry the mode, the saved brain values, position,
 * name and health into a new instance, which can be in another world.
 */
package com.norrelix.tommythief.mobs;

import com.google.common.collect.Sets;
import com.norrelix.tommythief.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.server.v1_16_R3.BehaviorController;
import net.minecraft.server.v1_16_R3.ChatComponentText;
import net.minecraft.server.v1_16_R3.EntityHuman;
import net.minecraft.server.v1_16_R3.EntityLiving;
import net.minecraft.server.v1_16_R3.EntityPiglinBrute;
import net.minecraft.server.v1_16_R3.EntityTypes;
import net.minecraft.server.v1_16_R3.PathfinderGoalAvoidTarget;
import net.minecraft.server.v1_16_R3.PathfinderGoalFloat;
import net.minecraft.server.v1_16_R3.PathfinderGoalLookAtPlayer;
import net.minecraft.server.v1_16_R3.PathfinderGoalPanic;
import net.minecraft.server.v1_16_R3.PathfinderGoalRandomLookaround;
import net.minecraft.server.v1_16_R3.PathfinderGoalSelector;
import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Chest;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.inventory.ItemStack;

public class Tommy extends EntityPiglinBrute{
	
	/**
	 * False after construction, set by setRunMode and setAttackMode, and read only through
	 * isHostile.
	 */
	private boolean hostile;
	
	/**
	 * Hold the brain values captured by the first removeAI call; they are null until then and are
	 * shared by reference with any clone made by cloneTommy.
	 */
	private Object coreActivities;
	private Object behaviour;
	/**
	 * The goal-target overrides at the end of the class read and write this field instead of the
	 * superclass's.
	 */
	private EntityLiving target;
	/**
	 * Rebuilt by each stealItems call, so returnItems drops only what the latest call took; null
	 * before the first call.
	 */
	private ArrayList<ItemStack> stolenItems;
	
	public Tommy(Location loc, String name) {
		super(EntityTypes.PIGLIN_BRUTE, ((CraftWorld) loc.getWorld()).getHandle());
		
		initTommy(loc, name);
	}
	
	private void initTommy(Location loc, String name) {
		setPosition(loc.getX(), loc.getY(), loc.getZ());
		setCustomName(new ChatComponentText(ChatColor.GOLD + "" + ChatColor.BOLD + "TommyInnit"));
		setCustomNameVisible(true);
		
		setHealth(20);
		
		setImmuneToZombification(true);
		
		setPersistent();
		setSpeed(0.45d);
		
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(1.0d);
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(9999999999d);
		
		hostile = false;
		
		// Starts out targeting the first entry of Utils.getAllPlayers(), so that list must hold at
		// least one player when a Tommy is built this way, or get(0) throws.
		this.target = ((CraftPlayer) Utils.getAllPlayers().get(0)).getHandle();
	}
	
	/**
	 * Shared setup for both copy constructors. It copies the hostile flag and the saved brain
	 * references but not target or stolenItems, so a clone starts without the original's target or
	 * stolen list.
	 */
	private void cloneTommy(Tommy original) {
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(0.45d);
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).setBaseValue(1.0d);
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(9999999999d);
		
		hostile = original.hostile;
		
		coreActivities = original.coreActivities;
		behaviour = original.behaviour;
		
		// Only the coordinates carry over, even when the clone is created in another world.
		setPosition(original.getLocation().getX(), original.getLocation().getY(), original.getLocation().getZ());
		setCustomName(original.getCustomName());
		setCustomNameVisible(true);
		
		setHealth(original.getHealth());
		
		setImmuneToZombification(true);
		
		setPersistent();
	}
	
	public Tommy(Tommy original) {
		super(EntityTypes.PIGLIN_BRUTE, ((CraftWorld) original.getLocation().getWorld()).getHandle());
		
		cloneTommy(original);
	}
	
	public Tommy(Tommy original, WorldServer world) {
		super(EntityTypes.PIGLIN_BRUTE, world);
		
		cloneTommy(original);
	}
	
	public void setSpeed(double speedVar) {
		((LivingEntity) this.getBukkitEntity()).getAttribute(Attribute.GENERIC_MOVEMENT_SPEED).setBaseValue(speedVar);
	}
	
	@SuppressWarnings("unchecked")
	public void initPathfinder() {
		// removeAI runs first: it saves the brain values and gives both selectors a new "d" set,
		// and the goals below are added after that reset.
		removeAI();
		
		this.goalSelector.a(0, new PathfinderGoalFloat(this));
		this.goalSelector.a(0, new PathfinderGoalOpenDoor(this));
		this.goalSelector.a(3, new PathfinderGoalAvoidTarget<EntityHuman>(this, EntityHuman.class, 20.0f, 1.0d, 1.0d));
		this.goalSelector.a(5, new PathfinderGoalPanic(this, 2d));
		this.goalSelector.a(6, new PathfinderGoalLookAtPlayer(this, EntityHuman.class, 1.0f));
		this.goalSelector.a(7, new PathfinderGoalRandomLookaround(this));
	}
	
	public boolean isHostile() {
		return hostile;
	}
	
	public boolean stealItems(Chest chest) {
		stolenItems = new ArrayList<ItemStack>();
		
		boolean stealing = false;
		
		for(ItemStack item: chest.getInventory().getContents()) {
			// Empty slots come back as null and are skipped.
			if(item == null) continue;
			// Only music discs, iron ingots, diamonds and iron or diamond armor match. For
			// example, a chest holding 5 diamonds and a stick loses the diamond stack, stolenItems
			// gets that stack, and the method returns true. A chest holding only sticks returns
			// false.
			if(	item.getType().equals(Material.MUSIC_DISC_11) || item.getType().equals(Material.MUSIC_DISC_11) ||
				item.getType().equals(Material.MUSIC_DISC_13) || item.getType().equals(Material.MUSIC_DISC_BLOCKS) ||
				item.getType().equals(Material.MUSIC_DISC_CAT) || item.getType().equals(Material.MUSIC_DISC_CHIRP) ||
				item.getType().equals(Material.MUSIC_DISC_FAR) || item.getType().equals(Material.MUSIC_DISC_PIGSTEP) ||
				item.getType().equals(Material.MUSIC_DISC_STAL) || item.getType().equals(Material.MUSIC_DISC_MALL) ||
				item.getType().equals(Material.MUSIC_DISC_MELLOHI) || item.getType().equals(Material.MUSIC_DISC_WAIT) ||
				item.getType().equals(Material.MUSIC_DISC_STRAD) || item.getType().equals(Material.MUSIC_DISC_WARD) ||
				item.getType().equals(Material.IRON_INGOT) || item.getType().equals(Material.DIAMOND) ||
				item.getType().equals(Material.DIAMOND_CHESTPLATE) || item.getType().equals(Material.DIAMOND_LEGGINGS) ||
				item.getType().equals(Material.DIAMOND_BOOTS) || item.getType().equals(Material.IRON_INGOT) ||
				item.getType().equals(Material.DIAMOND_HELMET) || item.getType().equals(Material.IRON_CHESTPLATE) ||
				item.getType().equals(Material.IRON_LEGGINGS) || item.getType().equals(Material.IRON_BOOTS) ||
				item.getType().equals(Material.IRON_HELMET)
				) {
				stolenItems.add(item);
				// Recorded first and then removed from the chest, so the items exist only in
				// stolenItems until returnItems drops them.
				chest.getInventory().removeItem(item);
				stealing = true;
			}
		}
		
		return stealing;
	}
	
	public void returnItems() {
		if(stolenItems == null) return;
		for(ItemStack item: stolenItems) {
			// Each recorded stack drops at Tommy's current position, not at the chest it came
			// from.
			this.getLocation().getWorld().dropItemNaturally(this.getLocation(), item);
		}
	}
	
	public void setRunMode() {
		try
		{
			Field priorityBehaviorsField = BehaviorController.class.getDeclaredField("e");
			Field coreActivitysField = BehaviorController.class.getDeclaredField("i");

			priorityBehaviorsField.setAccessible(true);
			coreActivitysField.setAccessible(true);

			// Writes the same empty values as removeAI, while the originals stay saved in
			// behaviour and coreActivities for setAttackMode.
			priorityBehaviorsField.set(this.getBehaviorController(), Collections.emptyMap());
			coreActivitysField.set(this.getBehaviorController(), Sets.newHashSet());
		}
		catch(IllegalAccessException | NoSuchFieldException | IllegalArgumentException exception)
		{
			exception.printStackTrace();
		}
		
		hostile = false;
	}
	
	public void setAttackMode() {
		// Set before the reflection, so hostile reads true even if restoring the fields fails.
		hostile = true;
		
		try
		{
			Field priorityBehaviorsField = BehaviorController.class.getDeclaredField("e");
			Field coreActivitysField = BehaviorController.class.getDeclaredField("i");

			priorityBehaviorsField.setAccessible(true);
			coreActivitysField.setAccessible(true);

			// Writes back what removeAI saved; if removeAI has not run yet, these are null and
			// null is stored.
			priorityBehaviorsField.set(this.getBehaviorController(), behaviour);
			coreActivitysField.set(this.getBehaviorController(), coreActivities);
		}
		catch(IllegalAccessException | NoSuchFieldException | IllegalArgumentException exception)
		{
			exception.printStackTrace();
		}
	}
	
	private void removeAI() {
		try
		{
			Field availableGoalsField = PathfinderGoalSelector.class.getDeclaredField("d");
			Field priorityBehaviorsField = BehaviorController.class.getDeclaredField("e");
			Field coreActivitysField = BehaviorController.class.getDeclaredField("i");

			availableGoalsField.setAccessible(true);
			priorityBehaviorsField.setAccessible(true);
			coreActivitysField.setAccessible(true);

			// Keep the original brain state so setAttackMode can restore it later
			if(behaviour == null) behaviour = priorityBehaviorsField.get(this.getBehaviorController());
			if(coreActivities == null) coreActivities = coreActivitysField.get(this.getBehaviorController());
			// The brain fields are emptied only after their originals are saved above, and only on
			// the first call, because of the null checks.
			availableGoalsField.set(this.goalSelector, Sets.newLinkedHashSet());
			availableGoalsField.set(this.targetSelector, Sets.newLinkedHashSet());
			
			priorityBehaviorsField.set(this.getBehaviorController(), Collections.emptyMap());
			coreActivitysField.set(this.getBehaviorController(), Sets.newHashSet());
		}
		catch(IllegalAccessException | NoSuchFieldException | IllegalArgumentException exception)
		{
			exception.printStackTrace();
		}
	}
	
	public Location getLocation() {
		// Builds a new Bukkit Location from the current position on every call, with yaw and pitch
		// left at 0.
		return new Location(this.getWorld().getWorld(), this.getPositionVector().x, this.getPositionVector().y, this.getPositionVector().z);
	}
	
	public void setLocation(Location loc) {
		this.setPosition(loc.getX(), loc.getY(), loc.getZ());
	}
	
	@Override
	public EntityLiving getGoalTarget() {
		return target;
	}
	
	@Override
	public boolean setGoalTarget(EntityLiving entity, EntityTargetEvent.TargetReason reason, boolean flag) {
		target = entity;
		return true;
	}
}
