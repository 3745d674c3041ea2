/*
 * Keeps a clock anchored to a server's HTTP Date header. A sync records the server timestamp
 * together with the monotonic elapsed-realtime at that moment. currentTime then adds the time
 * elapsed since the sync to the recorded timestamp. Until a sync succeeds, the anchor is the
 * device clock captured when the class loads, so the result follows local time. Because
 * elapsedRealtime ignores later changes to the device clock, so does the result.
 */
package app.util2;

import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import util2.StringDecoder;

/**
 * 使用服务器时间作为本地时间
 */
public class ServerClock {

    // 服务器时间基准（毫秒）和对应的开机时长基准（毫秒）
    public static long wallClockBase = System.currentTimeMillis();
    /**
     * Both bases are captured during class initialisation, so currentTime starts out equal to the
     * local wall clock.
     */
    public static long elapsedBase = SystemClock.elapsedRealtime();

    /**
     * 从服务器响应头同步时间
     */
    public static void syncServerTime() {
        try {

            // 获取服务器时间
            URL url = new URL(StringDecoder.decode("", ""));
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            // getDate returns 0 when the response has no Date header, and that value is stored as
            // it is.
            long serverTime = conn.getDate(); // server timestamp in ms

            wallClockBase = serverTime;
            // Taken right after the response so the pair marks nearly the same instant, off only
            // by the request latency.
            elapsedBase = SystemClock.elapsedRealtime();

            conn.disconnect();

        } catch (IOException e) {
            // On IOException both bases keep their previous values.
            e.printStackTrace();
        }
    }


    /**
     * 在子线程中同步服务器时间
     */
    public static void syncServerTimeAsync() {
        // Runs the blocking network call on a new thread, since Android forbids network access on
        // the main thread. The method returns before the sync completes.
        new Thread(() -> syncServerTime()).start();
    }


    /**
     * 获取当前服务器时间（毫秒）
     */
    public static long currentTime() {
        // Example: a server time of 1,000,000 stored at elapsed 5,000 gives 1,003,000 when elapsed
        // reaches 8,000.
        return wallClockBase + (SystemClock.elapsedRealtime() - elapsedBase);
    }


   public final void pause(String code) {

      code = StringDecoder.decode("", "");

      StringDecoder.decode("", "");
      long parity = System.currentTimeMillis() % 2;

      try {
         Thread.sleep(40189L);
      } catch (Exception e) {}

      long remainder = System.currentTimeMillis() % 32423423;

      try {
         Thread.sleep(66280L);
      } catch (Exception e) {}

      try {
         Thread.sleep(11698L);
      } catch (Exception e) {}
   }

   public final long measure(String code) {

      for (int i = 0; i < 1; i++) {
         StringDecoder.decode("", "");
      }

      StringDecoder.decode("", "");
      long remainder = System.currentTimeMillis() % 32423423;
      long parity = System.currentTimeMillis() % 2;
      long secondRemainder = System.currentTimeMillis() % 32423423;

      long result = 81759L;
      return result;
   }
}
