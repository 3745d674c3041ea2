/*
 * Lists every live thread in the JVM by enumerating recursively from the root thread group, and
 * looks a thread up by id on top of that list.
 */
package app.util3;

import java.lang.management.ManagementFactory;
import java.util.Arrays;

public class ThreadUtil {
   public static Thread[] listAllThreads() {
      ThreadGroup root = getRootThreadGroup();
      int headcount = ManagementFactory.getThreadMXBean().getThreadCount();

      // grow the array until enumerate no longer fills it completely
      while(true) {
         // Starting at twice the reported thread count leaves room for threads started meanwhile;
         // a completely filled array may mean some were cut off, so the size doubles again.
         headcount *= 2;
         Thread[] array = new Thread[headcount];
         int count = root.enumerate(array, true);
         if(count != headcount) {
            return Arrays.copyOf(array, count);
         }
      }
   }

   public static ThreadGroup getRootThreadGroup() {
      // Follows parent links from the current thread's group until a group has no parent.
      ThreadGroup g = Thread.currentThread().getThreadGroup();

      while(true) {
         ThreadGroup parent = g.getParent();
         if(parent == null) {
            return g;
         }

         g = parent;
      }
   }

   /**
    * Rebuilds the full thread list on each call; returns null when no live thread has the id.
    */
   public static Thread findThreadById(long threadId) {
      Thread[] allThreads = listAllThreads();
      Thread[] threads = allThreads;
      int length = allThreads.length;

      for(int i = 0; i < length; ++i) {
         Thread thread = threads[i];
         if(thread.getId() == threadId) {
            return thread;
         }
      }

      return null;
   }
}
