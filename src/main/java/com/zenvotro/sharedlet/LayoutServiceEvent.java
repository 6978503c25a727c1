package com.zenvotro.sharedlet;

import java.util.EventObject;

/**
 * Its source is the LayoutService that sent it.
 */
public class LayoutServiceEvent extends EventObject {

  public LayoutServiceEvent(LayoutService source) {
    super(source);
  }
}
