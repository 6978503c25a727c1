package com.zenvotro.sharedlet.framework;

/**
 * The parameters a SharedletFramework runs with.
 */
public interface Configuration {

  String getParameter(String name);

  /**
   * Called by SharedletFramework.init before it opens its windows.
   */
  void userConfig();
}
