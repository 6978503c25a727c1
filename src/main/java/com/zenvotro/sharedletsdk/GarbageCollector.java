package com.zenvotro.sharedletsdk;

/**
 * Asks for a collection every interval ms, for as long as the program runs.
 */
public class GarbageCollector implements Runnable {
  private long interval;

  public GarbageCollector(long interval) {
    this.interval = interval;
  }

  public void run() {
    while (true) {
      try {
        Thread.sleep(interval);
      }
      catch (InterruptedException e) {
        return;
      }
      System.gc();
    }
  }
}
