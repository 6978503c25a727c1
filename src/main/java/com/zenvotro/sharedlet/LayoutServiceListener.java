/*
 * LayoutService calls this back once its last tracked window closes.
 */
package com.zenvotro.sharedlet;

import java.util.EventListener;

public interface LayoutServiceListener extends EventListener {

  void allWindowsClosed(LayoutServiceEvent e);
}
