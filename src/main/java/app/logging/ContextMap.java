/*
 * Declares a string-to-string map API: put, get and remove single keys, clear everything, or copy
 * or replace the whole map.
 */
package app.logging;

import java.util.Map;

public interface ContextMap {
  public void put(String key, String value);

  public Map<String, String> getCopyOfContextMap();

  public void setContextMap(Map<String, String> contextMap);

  public void clear();

  public String get(String key);

  public void remove(String key);
}
