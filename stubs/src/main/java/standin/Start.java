package standin;

import org.bukkit.Statistic;
import org.bukkit.inventory.meta.ItemMeta;

/** The start: the stand-in server loads the plugin; a player and the console type /stats. */
public class Start {

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        StandInPlayer player = new StandInPlayer("Steve", 1577880000000L);
        player.setStatistic(Statistic.PLAY_ONE_MINUTE, 5 * 72000);
        player.setStatistic(Statistic.PLAYER_KILLS, 3);
        player.setStatistic(Statistic.SNEAK_TIME, 2400);
        server.dispatchCommand(player, "stats");
        System.out.println("Window: " + player.getOpenInventory().getTitle());
        for (int slot = 0; slot < 9; slot++) {
            ItemMeta meta = player.getOpenInventory().getTopInventory().getItem(slot).getItemMeta();
            System.out.println(meta.getDisplayName() + " " + meta.getLore().get(0));
        }
        System.out.println("Click in the window cancelled: " + server.click(player));
        server.dispatchCommand(server.getConsoleSender(), "stats");
        server.stop();
    }
}
