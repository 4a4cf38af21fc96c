// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  private Server server;
  private File config;
  public void init(Server server, File dataFolder) { this.server = server; config = new File(dataFolder, "config.yml"); }
  public Server getServer() { return server; }
  public void saveDefaultConfig() {
    config.getParentFile().mkdirs();
    try { if (!config.exists()) java.nio.file.Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath()); }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /**
   * Reads the file into a new object on every call, while Bukkit caches it until reloadConfig.
   */
  public FileConfiguration getConfig() {
    FileConfiguration values = new FileConfiguration();
    try (Reader in = new FileReader(config)) { values.load(in); } catch (IOException e) { throw new UncheckedIOException(e); }
    return values;
  }
  public void onEnable() {}
}
