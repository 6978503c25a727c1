/*
 * Starts the program: main builds a file-backed configuration, hands it to a SharedletFramework,
 * and registers a listener so that when the layout service reports all windows closed the
 * framework shuts down and the process exits. It then starts a GarbageCollector thread with an
 * interval read from configuration.
 */
package com.zenvotro.sharedletsdk;

import com.zenvotro.sharedlet.LayoutService;
import com.zenvotro.sharedlet.LayoutServiceEvent;
import com.zenvotro.sharedlet.LayoutServiceListener;
import com.zenvotro.sharedlet.framework.Configuration;
import com.zenvotro.sharedlet.framework.SharedletFramework;

public class VirtualClassroom implements LayoutServiceListener {

  /**
   * Static so the instance method allWindowsClosed can reach the framework that main created.
   */
  private static SharedletFramework framework;

  public VirtualClassroom() {
  }

   public void allWindowsClosed(LayoutServiceEvent e) {
     framework.shutdown();
     System.exit(0);
   }

  public static void main(String[] args) {
    String configurationFile = System.getProperty("config");

    Configuration conf = null;
    if (configurationFile != null)
      conf = new TestFileConfiguration(configurationFile);
    else
      conf = new TestFileConfiguration("c:\\autoexec.bat");

    framework = new SharedletFramework();
    framework.init(conf);
    LayoutService layout = framework.getLayoutService();
    if (layout != null)
      layout.addLayoutListener(new VirtualClassroom());

    String gcIntervalStr = conf.getParameter("system.gcinterval");
    long interval;

    // A missing or non-numeric value falls back to 1000; "250" gives 250.
    if (gcIntervalStr == null) {
      interval = 1000;
    } else {
      try {
        interval = Integer.parseInt(gcIntervalStr);
      } catch (NumberFormatException e) {
        interval = 1000;
      }
    }

    new Thread(new GarbageCollector(interval)).start();
  }

}
