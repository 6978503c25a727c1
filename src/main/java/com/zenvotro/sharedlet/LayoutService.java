/*
 * addWindow records each window and attaches an adapter to it. Each windowClosed drops that window
 * and, once none remain, sends every registered listener its own event.
 */
package com.zenvotro.sharedlet;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the framework's windows and tells its listeners when the last of them is closed.
 */
public class LayoutService {
  private List<Window> windows = new ArrayList<Window>();
  private List<LayoutServiceListener> listeners = new ArrayList<LayoutServiceListener>();

  public void addLayoutListener(LayoutServiceListener listener) {
    listeners.add(listener);
  }

  public void addWindow(Window window) {
    windows.add(window);
    window.addWindowListener(new WindowAdapter() {
      // AWT fires windowClosed only after a dispose, not on the close click itself, so a frame
      // must be disposed (SharedletFramework uses DISPOSE_ON_CLOSE) for the list to shrink.
      public void windowClosed(WindowEvent e) {
        windows.remove(e.getWindow());
        if (windows.isEmpty())
          for (LayoutServiceListener listener : listeners)
            listener.allWindowsClosed(new LayoutServiceEvent(LayoutService.this));
      }
    });
  }
}
