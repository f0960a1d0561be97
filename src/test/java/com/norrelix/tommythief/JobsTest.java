/*
 * JUnit 5 tests of the plug-in's start and stop, its tommy command and the Tommy mob with its
 * goals, each run against a freshly built CraftServer. start() captures standard output, builds
 * the server, runs tommy as the first player and keeps the first entity of the main world as the
 * mob under test. stop() disables the plug-in and restores standard output. Private selector and
 * brain fields are read by reflection through field() and brain(), and positions are compared as
 * coordinate lists from position().
 */
package com.norrelix.tommythief;

import static org.junit.jupiter.api.Assertions.*;

import com.norrelix.tommythief.listeners.*;
import com.norrelix.tommythief.mobs.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.server.v1_16_R3.*;

import org.bukkit.*;
import org.bukkit.attribute.Attribute;
import org.bukkit.block.Chest;
import org.bukkit.block.data.Openable;
import org.bukkit.craftbukkit.v1_16_R3.*;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

// The stand-in server enables the plug-in from plugin.yml, with one player at 8.5, 64, -3.5 in "world".
class JobsTest {

	/**
	 * Kept so stop() can put the real standard output back after each test.
	 */
	private final PrintStream standardOut = System.out;
	/**
	 * Gathers everything printed during a test; assertions check its start or its end.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private CraftServer server;
	private CraftWorld world;
	private CraftPlayer player;
	/**
	 * The mob from start(); it is the first entity because a new world's entity list starts empty
	 * and the player is never added to it.
	 */
	private Tommy tommy;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		// Redirected before the server is built so the enable message lands in out; autoflush
		// makes each println reach it at once.
		System.setOut(new PrintStream(out, true));
		server = new CraftServer();
		world = (CraftWorld) Main.getWorld();
		player = (CraftPlayer) server.getOnlinePlayers().get(0);
		// Every test relies on this adding a Tommy as the main world's first entity, or the cast
		// below fails.
		server.dispatchCommand(player, "tommy");
		tommy = (Tommy) world.getHandle().getEntities().get(0);
	}

	@AfterEach
	void stop() {
		// loadEnableDisable already calls onDisable itself, so in that test it runs twice.
		server.getPlugin().onDisable();
		System.setOut(standardOut);
	}

	/**
	 * Reads a field by name even when private; owner must be the declaring class, as
	 * getDeclaredField skips inherited fields, and an unknown name throws NoSuchFieldException.
	 */
	private static Object field(Class<?> owner, String name, Object of) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(of);
	}

	/**
	 * Reads a named field of the mob's BehaviorController, such as e or i.
	 */
	private static Object brain(Tommy tommy, String name) throws ReflectiveOperationException {
		return field(BehaviorController.class, name, tommy.getBehaviorController());
	}

	/**
	 * Location defines no equals here, so positions are compared as [x, y, z] lists.
	 */
	private static List<Double> position(Location location) {
		return Arrays.asList(location.getX(), location.getY(), location.getZ());
	}

	@Test
	void loadEnableDisable() {
		assertTrue(out.toString().startsWith("\u00a7a[TommyMod]: Plugin is enabled!\n"));
		assertTrue(server.getPluginCommand("tommy").getExecutor() instanceof CommandTommy);
		// The first listener registered must be a Listeners instance.
		assertTrue(server.getPluginManager().getListeners().get(0) instanceof Listeners);
		assertSame(server.getPlugin(), Main.getInstance());
		assertSame(server.getWorlds().get(0), Main.getWorld());
		assertSame(server.getWorlds().get(1), Main.getNetherWorld());
		Main.postMessage("text");
		Main.postMessage(1.5);
		Main.postMessage(2);
		Main.postMessage(true);
		server.getPlugin().onDisable();
		assertTrue(out.toString().endsWith("\u00a79text\n\u00a791.5\n\u00a792\n\u00a79true\n\u00a7c[TommyMod]: Plugin is disabled!\n"));
		// Disabling clears the static instance.
		assertNull(Main.getInstance());
	}

	@Test
	void tommyCommandSpawnsForPlayersOnly() {
		// The command placed the mob exactly at the player's spot, 8.5, 64, -3.5.
		assertEquals(position(player.getLocation()), position(tommy.getLocation()));
		server.dispatchCommand(server.getConsoleSender(), "tommy");
		// The console is refused with a blue message instead of spawning a mob.
		assertTrue(out.toString().endsWith("\u00a79console cannot run this command\n"));
		// another label reaches the executor, which returns false: the server shows the usage
		server.dispatchCommand(player, "tommymod:tommy");
		// The usage is printed with <command> replaced by the label typed, giving /tommymod:tommy.
		assertTrue(out.toString().endsWith("[to player] /tommymod:tommy\n"));
		// Neither the console run nor the prefixed label added a second entity.
		assertEquals(1, world.getHandle().getEntities().size());
	}

	@Test
	void tommySetUp() {
		assertEquals("\u00a76\u00a7lTommyInnit", tommy.getCustomName().getText());
		assertTrue(tommy.getCustomNameVisible() && tommy.isPersistent() && tommy.isImmuneToZombification());
		assertEquals(20, tommy.getHealth());
		List<Double> attributes = new ArrayList<Double>();
		// Base values are read in enum order: movement speed, attack damage, follow range.
		for (Attribute attribute : Attribute.values()) attributes.add(tommy.getBukkitEntity().getAttribute(attribute).getBaseValue());
		// So speed 0.45, damage 1.0 and follow range 9999999999.
		assertEquals(Arrays.asList(0.45, 1.0, 9999999999d), attributes);
		// The mob targets the player's server entity.
		assertSame(player.getHandle(), tommy.getGoalTarget());
		server.getOnlinePlayers().clear();
		// The test requires that a new Tommy built with no player online throws
		// IndexOutOfBoundsException.
		assertThrows(IndexOutOfBoundsException.class, () -> new Tommy(player.getLocation(), "tommy"));
	}

	@Test
	void customBrain() throws ReflectiveOperationException {
		List<Class<?>> goals = new ArrayList<Class<?>>();
		// d is the selector's insertion-ordered goal set, so the list below also checks the order
		// goals were added.
		for (Object goal : (Set<?>) field(PathfinderGoalSelector.class, "d", tommy.goalSelector)) goals.add(goal.getClass());
		assertEquals(Arrays.asList(PathfinderGoalFloat.class, PathfinderGoalOpenDoor.class, PathfinderGoalAvoidTarget.class,
				PathfinderGoalPanic.class, PathfinderGoalLookAtPlayer.class, PathfinderGoalRandomLookaround.class), goals);
		// No target goals are added.
		assertEquals(Collections.emptySet(), field(PathfinderGoalSelector.class, "d", tommy.targetSelector));
		// Both brain collections end up empty, while a fresh BehaviorController starts with one
		// entry in each.
		assertEquals(Arrays.asList(Collections.emptyMap(), Collections.emptySet()), Arrays.asList(brain(tommy, "e"), brain(tommy, "i")));
	}

	@Test
	void stealAndReturnValuables() {
		world.getBlockAt(0, 64, 0).setType(Material.CHEST);
		Chest chest = (Chest) world.getBlockAt(0, 64, 0).getState();
		// Returning before any theft must drop nothing.
		tommy.returnItems();
		chest.getInventory().addItem(new ItemStack(Material.CHEST, 2));
		// Chests are not taken: stealItems reports false and nothing is dropped afterwards.
		assertFalse(tommy.stealItems(chest));
		tommy.returnItems();
		assertTrue(world.droppedItems.isEmpty());
		// addItem never merges, so these four stacks fill slots 1 to 4 behind the two chests in
		// slot 0.
		chest.getInventory().addItem(new ItemStack(Material.DIAMOND, 3), new ItemStack(Material.MUSIC_DISC_WARD, 1),
				new ItemStack(Material.IRON_HELMET, 1), new ItemStack(Material.DIAMOND, 2));
		assertTrue(tommy.stealItems(chest));
		ItemStack[] left = chest.getInventory().getContents();
		// Only slot 0 is left, still 2 chests; slots 1 to 4 were emptied.
		assertEquals(Arrays.asList(Material.CHEST, 2, null, null, null, null),
				Arrays.asList(left[0].getType(), left[0].getAmount(), left[1], left[2], left[3], left[4]));
		tommy.returnItems();
		List<String> dropped = new ArrayList<String>();
		for (Map.Entry<Location, ItemStack> drop : world.droppedItems) {
			dropped.add(drop.getValue().getAmount() + " " + drop.getValue().getType() + " at " + position(drop.getKey()));
		}
		// Each stolen stack drops on its own, in slot order and unmerged, at the mob's position,
		// so the diamonds stay as 3 and 2.
		assertEquals(Arrays.asList("3 DIAMOND at [8.5, 64.0, -3.5]", "1 MUSIC_DISC_WARD at [8.5, 64.0, -3.5]",
				"1 IRON_HELMET at [8.5, 64.0, -3.5]", "2 DIAMOND at [8.5, 64.0, -3.5]"), dropped);
	}

	@Test
	void attackThenRunMode() throws ReflectiveOperationException {
		// A fresh controller supplies the starting e and i to compare against.
		BehaviorController newBrain = new BehaviorController();
		tommy.setAttackMode();
		assertTrue(tommy.isHostile());
		// Attack mode gives back e and i equal to a fresh brain's.
		assertEquals(field(BehaviorController.class, "e", newBrain), brain(tommy, "e"));
		assertEquals(field(BehaviorController.class, "i", newBrain), brain(tommy, "i"));
		tommy.setRunMode();
		assertFalse(tommy.isHostile());
		// Run mode empties both again.
		assertEquals(Arrays.asList(Collections.emptyMap(), Collections.emptySet()), Arrays.asList(brain(tommy, "e"), brain(tommy, "i")));
	}

	@Test
	void cloneKeepsStateAndSharesTheKeptBrain() throws ReflectiveOperationException {
		tommy.setAttackMode();
		tommy.setHealth(7);
		WorldServer nether = ((CraftWorld) Main.getNetherWorld()).getHandle();
		// The one-argument copy stays in the original's world; the two-argument one goes to the
		// given world, here the nether.
		Tommy[] clones = { new Tommy(tommy), new Tommy(tommy, nether) };
		assertSame(world.getHandle(), clones[0].getWorld());
		assertSame(nether, clones[1].getWorld());
		for (Tommy clone : clones) {
			assertTrue(clone.isHostile());
			assertEquals(7, clone.getHealth());
			assertSame(tommy.getCustomName(), clone.getCustomName());
			// Coordinates are copied too, the player's spot where the original was spawned.
			assertEquals(Arrays.asList(8.5, 64.0, -3.5), Arrays.asList(clone.locX(), clone.locY(), clone.locZ()));
			clone.setAttackMode();
			// After setAttackMode the clone holds the very same e and i objects, so a change to
			// one brain's collections shows in the other's.
			assertSame(brain(tommy, "e"), brain(clone, "e"));
			assertSame(brain(tommy, "i"), brain(clone, "i"));
		}
	}

	@Test
	void doorGoalOpensTheFirstOakDoorBeside() throws ReflectiveOperationException {
		// Element 1 of the ordered goal set is the door goal, as customBrain shows.
		PathfinderGoalOpenDoor doorGoal = (PathfinderGoalOpenDoor) ((Set<?>) field(PathfinderGoalSelector.class, "d", tommy.goalSelector)).toArray()[1];
		// Tommy stands in block 8, 64, -4: left is x 7, right x 9, in z -5, out z -3
		world.getBlockAt(7, 64, -4).setType(Material.IRON_DOOR);
		// An iron door beside the mob does not start the goal.
		assertFalse(doorGoal.a());
		world.getBlockAt(9, 64, -4).setType(Material.OAK_DOOR);
		world.getBlockAt(8, 64, -3).setType(Material.OAK_DOOR);
		assertTrue(doorGoal.a());
		doorGoal.c();
		assertTrue(((Openable) world.getBlockAt(9, 64, -4).getBlockData()).isOpen());
		assertFalse(((Openable) world.getBlockAt(8, 64, -3).getBlockData()).isOpen());
		// c() opened only the right door at x 9, not the one out at z -3, and played the wooden
		// door sound once.
		assertEquals(Arrays.asList(Sound.BLOCK_WOODEN_DOOR_OPEN), world.playedSounds);
		// an open door no longer holds the goal: the next closed one does, then none
		assertTrue(doorGoal.a());
		doorGoal.c();
		assertFalse(doorGoal.a());
	}

	@Test
	void petGoalFollowsTheTarget() throws ReflectiveOperationException {
		// Goal made with 1.0 and 10 for the mob, whose goal target is the player.
		PathfinderGoalPet pet = new PathfinderGoalPet(tommy, 1.0, 10);
		EntityHuman target = player.getHandle();
		target.setPosition(8.5, 64, 20);
		// With the target 23.5 blocks off along z the goal does not start.
		assertFalse(pet.a());
		// Instead the mob was moved to the target's z of 20.
		assertEquals(20, tommy.locZ());
		target.setPosition(8.5, 64, 25);
		// Now 5 apart along z, the goal starts.
		assertTrue(pet.a());
		target.setPosition(8.5, 64, 28);
		pet.c();
		assertTrue(out.toString().endsWith("\u00a79c\n"));
		// c() prints c and heads for z 25, where the target stood when a() ran, not its current z
		// 28.
		assertEquals(25, tommy.getNavigation().getDestination().z);
		// 8 apart along z the goal keeps running.
		assertTrue(pet.b());
		target.setPosition(8.5, 64, 40);
		// 20 apart along z it stops.
		assertFalse(pet.b());
		pet.d();
		// d() clears the stored target.
		assertNull(field(PathfinderGoalPet.class, "target", pet));
		tommy.setGoalTarget(null, null, false);
		// With no goal target the goal cannot start.
		assertFalse(pet.a());
	}
}
