/*
 * Pairs an SLF4J logger factory with a name, both exposed by getters.
 */
package app.logging;

public interface LoggerHolder {
  public org.slf4j.ILoggerFactory getFactory();

  public String getName();
}
