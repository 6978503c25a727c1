package com.zenvotro.sharedlet.framework;

import com.zenvotro.sharedlet.LayoutService;
import com.zenvotro.util.misc.LogManager;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Stand-in for the full sharedlet framework: one meeting window stands for the sharedlets it
 * opens, and it connects to no server.
 */
public class SharedletFramework {
  private LayoutService layoutService = new LayoutService();

  public void init(Configuration conf) {
    conf.userConfig();
    JFrame window = new JFrame("Meeting " + conf.getParameter("meetingID"));
    window.getContentPane().add(new JLabel("User " + conf.getParameter("user.ID") + " on " +
                                           conf.getParameter("GMS.host")));
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.pack();
    layoutService.addWindow(window);
    window.setVisible(true);
  }

  public LayoutService getLayoutService() {
    return layoutService;
  }

  public void shutdown() {
    LogManager.log("Framework", "Shut down");
  }
}
