package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the server that hosts the plugin: loads it, runs its commands and events; no game. */
public class StandInServer implements Server, PluginManager {

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final CommandSender console = message -> System.out.println(message);
    private JavaPlugin plugin;

    /** Creates the main class that plugin.yml names and enables it. */
    public void start() throws ReflectiveOperationException {
        Bukkit.setServer(this);
        PluginDescriptionFile description =
                new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    /** Runs a command line, typed without its slash, for a player or the console. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // An undeclared command gives a null from getCommand and throws here, where Bukkit's
        // dispatchCommand returns false.
        return plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** A click in the player's open window; answers whether a listener cancelled it. */
    public boolean click(Player player) {
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory());
        callEvent(event);
        return event.isCancelled();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // The plugin is ignored here.
        listeners.add(listener);
    }

    @Override
    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Handlers run in registration order, matched by their first parameter type;
                // Bukkit also sorts by priority and honours ignoreCancelled.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is ignored, where Bukkit keeps it as the inventory's holder.
        return new Window(size, title);
    }

    /** An inventory with the title of the window that shows it. */
    static class Window implements Inventory {

        final String title;
        private final ItemStack[] items;

        Window(int size, String title) {
            this.title = title;
            items = new ItemStack[size];
        }

        @Override
        public ItemStack getItem(int index) {
            return items[index];
        }

        @Override
        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }
    }
}
