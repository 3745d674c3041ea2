/*
 * Pairs an SLF4J marker factory with a marker name, both exposed by getters.
 */
package app.logging;

public interface MarkerSource {
  public org.slf4j.IMarkerFactory getMarkerFactory();

  public String getMarkerName();
}
