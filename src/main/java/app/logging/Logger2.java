package app.logging;

import aa.f_2;

public interface Logger2 extends aa.c_2 {

  static final int LEVEL_TRACE = 0;
  static final int LEVEL_DEBUG = 10;
  static final int LEVEL_INFO = 20;
  static final int LEVEL_WARN = 30;
  static final int LEVEL_ERROR = 40;

  public void log(f_2 marker, String fqcn, int level, String message,
                  Object[] argArray, Throwable t);
}
