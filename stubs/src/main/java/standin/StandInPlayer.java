package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Stand-in for a player: name, first join, statistics, permissions, messages received and open window. */
public class StandInPlayer implements Player {

    private final String name;
    private final long firstPlayed;
    private final List<String> permissions;
    private final Map<Statistic, Integer> statistics = new EnumMap<Statistic, Integer>(Statistic.class);
    private final List<String> messages = new ArrayList<String>();
    private InventoryView openInventory;

    public StandInPlayer(String name, long firstPlayed, String... permissions) {
        this.name = name;
        this.firstPlayed = firstPlayed;
        this.permissions = Arrays.asList(permissions);
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public long getFirstPlayed() {
        return firstPlayed;
    }

    @Override
    public int getStatistic(Statistic statistic) {
        return statistics.getOrDefault(statistic, 0);
    }

    public void setStatistic(Statistic statistic, int newValue) {
        statistics.put(statistic, newValue);
    }

    @Override
    public boolean hasPermission(String name) {
        // Only names passed at construction count; Bukkit also grants operators and default
        // permissions.
        return permissions.contains(name);
    }

    @Override
    public InventoryView openInventory(final Inventory inventory) {
        final String title = ((StandInServer.Window) inventory).title;
        openInventory = new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return inventory;
            }

            @Override
            public String getTitle() {
                return title;
            }
        };
        return openInventory;
    }

    @Override
    public InventoryView getOpenInventory() {
        // Null until openInventory runs; a Bukkit player always has a view open.
        return openInventory;
    }
}
