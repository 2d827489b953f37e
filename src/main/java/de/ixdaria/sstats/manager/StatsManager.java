/*
 * Turns a player's raw Bukkit statistics into display values: the display name, the first-join
 * date as dd.MM.yyyy, and whole hours or minutes from tick counts at 20 ticks per second.
 */
package de.ixdaria.sstats.manager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;

public class StatsManager {

    public String getPlayerName(Player p) {
        return p.getDisplayName();
    }

    public String getRegistDate(Player p) {
        Date date = new Date(p.getFirstPlayed());
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        return sdf.format(date);
    }

    public int getOnlineHours(Player p) {
        int ticks = p.getStatistic(Statistic.PLAY_ONE_MINUTE);
        // Integer division truncates. For example, 144000 ticks / 20 = 7200 s, and / 60 / 60 = 2
        // hours; 71999 ticks give 0.
        int hours = (ticks / 20) / 60 / 60;
        if (hours >= 1) {
            return hours;
        }
        return 0;
    }

    public int getSneakMinutes(Player p) {
        int ticks = p.getStatistic(Statistic.SNEAK_TIME);
        // For example, 3000 ticks = 150 s, which gives 2 minutes; the leftover 30 s are dropped.
        int min = (ticks / 20) / 60;
        if (min > 0) {
            return min;
        }
        return 0;
    }
}
