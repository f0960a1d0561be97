// Stand-in for the server and its start: the plug-in loaded from plugin.yml, standard input run as commands.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_16_R3.EntityHuman;

import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final CommandSender console = message -> System.out.println(message);
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public CraftServer() throws ReflectiveOperationException {
		CraftWorld world = new CraftWorld("world");
		worlds.add(world);
		worlds.add(new CraftWorld("world_nether"));
		EntityHuman player = new EntityHuman(world.getHandle());
		player.setPosition(8.5, 64, -3.5);
		players.add(new CraftPlayer(player));
		Map<String, Object> description = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		// Only main, name, commands and usage are read from plugin.yml; Bukkit also reads aliases
		// and permissions.
		plugin.init(this);
		for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
			Command command = new Command((String) entry.getValue().get("usage"), plugin);
			commands.put(entry.getKey(), command);
			commands.put(((String) description.get("name")).toLowerCase() + ":" + entry.getKey(), command);
		}
		plugin.onEnable();
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) return world;
		}
		return null;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
			return false;
		}
		// Executor exceptions pass straight out here; Bukkit wraps them in a CommandException.
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sent as one line; Bukkit splits usage at line breaks and sends nothing when it is
			// empty.
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			if (line.startsWith("/")) server.dispatchCommand(server.players.get(0), line.substring(1));
			else server.dispatchCommand(server.console, line);
		}
		server.plugin.onDisable();
	}
}
