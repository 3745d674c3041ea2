package app.logging;

public interface LoggerHolder {
  public aa.a_2 getFactory();

  public String getName();
}
