// Stand-in: flat `key: value` lines, as Properties reads them.
package org.bukkit.configuration.file;

public class FileConfiguration extends java.util.Properties {
  /**
   * A non-numeric value throws here, where Bukkit returns 0.
   */
  public double getDouble(String path) { return Double.parseDouble(getProperty(path, "0")); }
}
