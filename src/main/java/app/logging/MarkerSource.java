package app.logging;

public interface MarkerSource {
  public aa.b_2 getMarkerFactory();

  public String getMarkerName();
}
