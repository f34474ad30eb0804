// Stand-in for the Minecraft server's Bukkit API: the server and its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<Method, Listener> handlers = new HashMap<>();
	final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	public final Map<Runnable, Long> tasks = new HashMap<>();
	public long tick;
	public String name;
	public JavaPlugin plugin;

	/**
	 * Returns the server itself, unlike Bukkit, which has a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.put(m, listener);
			}
		}
	}

	/**
	 * Handlers run in HashMap order and ignoreCancelled is not read, unlike Bukkit, which calls
	 * them by EventPriority.
	 */
	boolean callEvent(Event event, Player player) throws ReflectiveOperationException {
		event.player = player;
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if (h.getKey().getParameterTypes()[0].isInstance(event)) {
				h.getKey().invoke(h.getValue(), event);
			}
		}
		return event.isCancelled();
	}

	public void load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		name = (String) yml.get("name");
		for (String command : ((Map<String, ?>) yml.get("commands")).keySet()) {
			commands.put(command, new Command(command));
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Runnable task : new ArrayList<>(tasks.keySet())) {
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}

	public void line(String line) throws ReflectiveOperationException {
		String[] w = line.trim().split(" ", 3);
		String form = w[0] + w.length;
		Player p = w.length > 1 ? player(w[1]) : null;
		if (form.equals("join2")) {
			callEvent(new PlayerJoinEvent(), p);
		} else if (form.equals("op2")) {
			p.op = true;
		} else if (form.equals("chat3") && !w[2].startsWith("/")) {
			if (!callEvent(new AsyncPlayerChatEvent(), p)) {
				p.sendMessage("<" + w[1] + "> " + w[2]);
			}
		} else if (form.equals("chat3")) {
			if (!callEvent(new PlayerCommandPreprocessEvent(), p)) {
				String[] args = w[2].substring(1).split(" ");
				Command command = commands.get(args[0].toLowerCase());
				if (command == null) {
					p.sendMessage("Unknown command: " + args[0]);
				} else {
					// The result of onCommand is ignored here, unlike Bukkit, which sends the
					// command's usage when it returns false.
					command.executor.onCommand(p, command, args[0], Arrays.copyOfRange(args, 1, args.length));
				}
			}
		} else if (form.equals("click3") && w[2].matches("-?\\d+")) {
			int slot = Integer.parseInt(w[2]);
			InventoryClickEvent click = new InventoryClickEvent();
			click.item = p.open != null && slot >= 0 && slot < p.open.getSize() ? p.open.getItem(slot) : null;
			// a click that no handler cancels takes the item out of its slot
			if (!callEvent(click, p) && click.item != null) {
				p.open.setItem(slot, null);
				p.sendMessage("takes " + click.item);
			}
		} else if (form.equals("close2") && p.open != null) {
			callEvent(new InventoryCloseEvent(), p);
			p.closeInventory();
		} else {
			System.out.println("Try: join NAME, chat NAME TEXT, click NAME SLOT, close NAME, op NAME");
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		server.load();
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run() {
				synchronized (server) {
					server.tick(1);
				}
			}
		}, 50, 50);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			synchronized (server) {
				server.line(in.nextLine());
			}
		}
	}
}
