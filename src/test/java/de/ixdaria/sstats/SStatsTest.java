/*
 * Enables the sStats plugin on a StandInServer and checks what it leaves behind: the YAML files in
 * plugins/sStats, lines printed to the console, messages a StandInPlayer received and the window
 * it has open. setUp empties that folder and sends System.out into a buffer, so each test starts
 * without files and can search everything printed, console replies included; tearDown puts the
 * real stream back. Tests that need custom settings write their files before server.start so that
 * enabling finds them, and every key not written must then come from the plugin's defaults.
 */
package de.ixdaria.sstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.ixdaria.sstats.manager.StatsManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import standin.StandInPlayer;
import standin.StandInServer;

/** The plugin as the stand-in server enables it. */
public class SStatsTest {

    /**
     * Relative to the working directory, so the files land under wherever the JVM was started.
     */
    private static final File FOLDER = new File("plugins/sStats");
    private final StandInServer server = new StandInServer();
    /**
     * StandInServer's console sender uses println, so console replies end up in this buffer too.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream systemOut = System.out;

    @Before
    public void setUp() throws Exception {
        // mkdirs must come first: listFiles returns null for a missing folder and the loop would
        // throw.
        FOLDER.mkdirs();
        for (File file : FOLDER.listFiles()) {
            file.delete();
        }
        // Autoflush puts each line in the buffer at once; UTF-8 matches the decoding in the
        // assertions, which matters for the section sign.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        System.setOut(systemOut);
    }

    private void write(String name, String yaml) throws Exception {
        Files.write(new File(FOLDER, name).toPath(), yaml.getBytes("UTF-8"));
    }

    private Map<String, Object> read(String name) throws Exception {
        return new Yaml().load(new String(Files.readAllBytes(new File(FOLDER, name).toPath()), "UTF-8"));
    }

    @Test
    public void enablingWritesDefaultsAndKeepsChangedValues() throws Exception {
        // Only TitleColor is set, so it must survive while PermissionQuery and LoreColor are
        // filled from defaults.
        write("config.yml", "TitleColor: \u00A7a\n");
        server.start();
        assertTrue(out.toString("UTF-8").contains("[sStats] v1.0 loaded!"));
        Map<String, Object> config = read("config.yml");
        assertEquals(false, config.get("PermissionQuery"));
        assertEquals("\u00A7a", config.get("TitleColor"));
        assertEquals("\u00A7b", config.get("LoreColor"));
        Map<String, Object> language = read("language.yml");
        // No language.yml was written, so all 12 keys are defaults.
        assertEquals(12, language.size());
        assertEquals("\u00A7cYou don't have Permission!", language.get("NoPermission"));
    }

    @Test
    public void statsOpensTheWindowComputedFromTheStatistics() throws Exception {
        write("config.yml", "LoreColor: \u00A7e\n");
        write("language.yml", "Hours: ' hours'\n");
        server.start();
        StandInPlayer player = new StandInPlayer("Steve", 1577880000000L);
        // At 72000 ticks an hour, 5 * 72000 shows as 5; see hoursAndSneakMinutesRoundDown for the
        // boundary.
        player.setStatistic(Statistic.PLAY_ONE_MINUTE, 5 * 72000);
        player.setStatistic(Statistic.PLAYER_KILLS, 3);
        player.setStatistic(Statistic.DEATHS, 4);
        player.setStatistic(Statistic.MOB_KILLS, 5);
        player.setStatistic(Statistic.CRAFTING_TABLE_INTERACTION, 6);
        player.setStatistic(Statistic.ITEM_ENCHANTED, 7);
        // 2400 ticks at 1200 a minute give 2, shown as "2minutes" with no space.
        player.setStatistic(Statistic.SNEAK_TIME, 2400);
        server.dispatchCommand(player, "stats");
        assertEquals(ChatColor.BLACK + "Stats", player.getOpenInventory().getTitle());
        String[] items = {"Name:", "Steve", "Regist Date:", "01.01.2020", "Online Time:", "5 hours",
                "Player Kills:", "3", "Deaths:", "4", "Mob Kills:", "5", "Crafting Table Interaction:", "6",
                "Enchanted Items:", "7", "Sneak Time:", "2minutes"};
        for (int slot = 0; slot < 9; slot++) {
            ItemMeta meta = player.getOpenInventory().getTopInventory().getItem(slot).getItemMeta();
            assertEquals("\u00A7d" + items[2 * slot], meta.getDisplayName());
            assertEquals(Collections.singletonList("\u00A7e" + items[2 * slot + 1]), meta.getLore());
        }
    }

    @Test
    public void statsRefusesTheConsoleAndPlayersWithoutPermission() throws Exception {
        // With the query on, a player needs s.stats, as the two players below show.
        write("config.yml", "PermissionQuery: true\n");
        server.start();
        server.dispatchCommand(server.getConsoleSender(), "stats");
        assertTrue(out.toString("UTF-8").contains("You musst be a Player!"));
        StandInPlayer refused = new StandInPlayer("Alex", 0);
        server.dispatchCommand(refused, "stats");
        assertEquals(Collections.singletonList("\u00A7cYou don't have Permission!"), refused.getMessages());
        // No window was opened; StandInPlayer starts with none.
        assertNull(refused.getOpenInventory());
        StandInPlayer allowed = new StandInPlayer("Steve", 0, "s.stats");
        server.dispatchCommand(allowed, "stats");
        assertEquals(ChatColor.BLACK + "Stats", allowed.getOpenInventory().getTitle());
    }

    @Test
    public void clicksAreCancelledOnlyInTheStatsWindow() throws Exception {
        server.start();
        StandInPlayer player = new StandInPlayer("Steve", 0);
        server.dispatchCommand(player, "stats");
        assertTrue(server.click(player));
        // Same size but another title, so the listener must leave this click uncancelled.
        player.openInventory(Bukkit.createInventory(null, 9, "Chest"));
        assertFalse(server.click(player));
    }

    @Test
    public void disablingPrintsStopped() throws Exception {
        server.start();
        server.stop();
        assertTrue(out.toString("UTF-8").contains("[sStats] v1.0 stopped!"));
    }

    @Test
    public void hoursAndSneakMinutesRoundDown() {
        // StatsManager is used directly; no server is started.
        StatsManager stats = new StatsManager();
        StandInPlayer player = new StandInPlayer("Steve", 0);
        // 143999 is one tick short of 2 * 72000, so integer division gives 1 and 144000 gives 2.
        int[][] ticksAndHours = {{143999, 1}, {144000, 2}};
        for (int[] pair : ticksAndHours) {
            player.setStatistic(Statistic.PLAY_ONE_MINUTE, pair[0]);
            assertEquals(pair[1], stats.getOnlineHours(player));
        }
        // 1200 ticks a minute: 1199 rounds down to 0.
        int[][] ticksAndMinutes = {{1199, 0}, {1200, 1}};
        for (int[] pair : ticksAndMinutes) {
            player.setStatistic(Statistic.SNEAK_TIME, pair[0]);
            assertEquals(pair[1], stats.getSneakMinutes(player));
        }
    }
}
