/*
 * Loads configuration from a local file and, during user setup, shows an InitialDialog where a
 * person picks the acting invitee and edits names, server host and meeting ID before these are
 * written back as parameters. userConfig fills the dialog from parameters and blocks its own
 * thread by polling until actionPerformed, run on the Okay press, clears the shared waiting flag.
 * It then rebuilds the chosen invitee's entry.
 */
package com.zenvotro.sharedletsdk;

import com.zenvotro.concepts.User;
import com.zenvotro.sharedlet.framework.DefaultJSPConfiguration;
import com.zenvotro.util.misc.LogManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

public class TestFileConfiguration
  extends DefaultJSPConfiguration
  implements ActionListener {

  /**
   * Written by actionPerformed on the Swing event thread and read by the polling loop in
   * userConfig, hence volatile; nothing sets it back to true.
   */
  private static volatile boolean waiting = true;
  private static InitialDialog dialog;

  public TestFileConfiguration(String configurationFile) {
    super("file:"+configurationFile);
  }

  public void actionPerformed(ActionEvent a) {
    dialog.setVisible(false);
    waiting = false;
  }

  private void populateInvitees() {
    Enumeration keys = getParameterNames();

    while (keys.hasMoreElements()) {
      String tempKey = (String)keys.nextElement();
      // Each parameter named "invitee/<id>" becomes a choice; substring(8) drops the 8-character
      // prefix, so "invitee/42" adds "42".
      if (tempKey.startsWith("invitee/"))
        dialog.m_userSelector.addItem(tempKey.substring(8, tempKey.length()));
    }
  }

  public void userConfig() {
    super.userConfig();

    String name = getParameter("user.ID");

    User user = createUser(name, getParameter("invitee/"+name));

    dialog = new InitialDialog("init", getParameter("build"));
    dialog.m_firstNameField.setText(user.getFirstName());
    dialog.m_lastNameField.setText(user.getLastName());
    dialog.m_ibusHost.setText(getParameter("GMS.host"));
    dialog.m_meetingIDField.setText(getParameter("meetingID"));

    populateInvitees();
    // Must follow populateInvitees: a non-editable JComboBox ignores an item it does not hold and
    // keeps its current choice.
    dialog.m_userSelector.setSelectedItem(user.getUserID().toString());
    dialog.show();
    dialog.m_okayButton.addActionListener(this);

    System.out.println("Waiting for user input");
    // block until the Okay button is pressed
    while (waiting) {
      try {
        Thread.sleep(500);
      }
      catch (Exception e) { }
    }

    setParameter("user.ID", (String)dialog.m_userSelector.getSelectedItem());
    // The role comes from the selected invitee's entry, the names from the dialog's fields.
    user = createUser(getParameter("user.ID"), getParameter("invitee/"+getParameter("user.ID")));
    // With role "teacher" and fields Joe and Black this gives
    // "{roles.current=teacher,FIRSTNAME=Joe,LASTNAME=Black}".
    String userStr = "{roles.current="+user.getProperty("role")+
                     ",FIRSTNAME="+dialog.m_firstNameField.getText()+
                     ",LASTNAME="+dialog.m_lastNameField.getText()+
                     "}";
    setParameter("invitee/"+dialog.m_userSelector.getSelectedItem(), userStr);
    setParameter("meetingID", dialog.m_meetingIDField.getText());
    setParameter("GMS.host", dialog.m_ibusHost.getText());
    LogManager.log("Config","Overriden user: "+dialog.m_userSelector.getSelectedItem()+"="+userStr);
  }

}
