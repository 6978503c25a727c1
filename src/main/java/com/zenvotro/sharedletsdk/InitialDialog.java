/*
 * Builds a fixed-position Swing window that collects a server host, first and last name, a user
 * choice and a meeting ID, and shows a build number. The constructor sets the build label, then
 * jbInit sets default texts and places every component, and pack sizes the frame to fit them. The
 * components are package-visible fields, so TestFileConfiguration writes values into them, adds
 * the user choices and the Okay listener, and reads them back after the button is pressed.
 */
package com.zenvotro.sharedletsdk;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class InitialDialog extends JFrame {
  JPanel panel1 = new JPanel();
  JLabel m_firstNameLabel = new JLabel();
  XYLayout xYLayout1 = new XYLayout();
  JTextField m_firstNameField = new JTextField();
  JLabel m_lastNameLabel = new JLabel();
  JTextField m_lastNameField = new JTextField();
  JComboBox m_userSelector = new JComboBox();
  JButton m_okayButton = new JButton();
  JLabel m_userLabel = new JLabel();
  JLabel m_ibusHostLabel = new JLabel();
  JTextField m_ibusHost = new JTextField();
  JLabel m_buildLabel = new JLabel();
  JLabel m_buildNumberLabel = new JLabel("unknown");
  JLabel m_meetingIDLabel = new JLabel();
  JTextField m_meetingIDField = new JTextField();

  public InitialDialog(String title, String buildNumber) {
    super(title);
    // A null build number leaves the label at its initial text "unknown".
    if (buildNumber != null)
      m_buildNumberLabel.setText(buildNumber);
    try {
      jbInit();
      pack();
    }
    catch(Exception e) {
      // If jbInit throws, the trace is printed, pack is skipped and the partly built frame is
      // still returned to the caller.
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    panel1.setLayout(xYLayout1);
    m_firstNameLabel.setText("First Name");
    m_lastNameLabel.setText("Last Name");
    m_okayButton.setText("Okay");
    m_userLabel.setText("User");
    m_ibusHostLabel.setText("IBus Server");
    m_ibusHost.setText("192.168.254.22");
    m_buildLabel.setFont(new Font("Dialog", Font.BOLD, 12));
    m_buildLabel.setText("Build: ");
    m_meetingIDLabel.setText("Meeting ID");
    m_meetingIDField.setText("500");
    // panel1 uses XYLayout, so each add call below places its component at the x and y given in
    // its constraints, and the order of the add calls does not decide position.
    getContentPane().add(panel1);
    panel1.add(m_ibusHostLabel, new XYConstraints(8, 8, -1, -1));
    panel1.add(m_ibusHost, new XYConstraints(75, 6, 193, -1));
    panel1.add(m_firstNameField, new XYConstraints(75,32,193,-1));
    panel1.add(m_lastNameLabel, new XYConstraints(10,62,-1,-1));
    panel1.add(m_lastNameField, new XYConstraints(75,62,193,-1));
    panel1.add(m_firstNameLabel, new XYConstraints(12,34,79,-1));
    panel1.add(m_okayButton,  new XYConstraints(74, 178, -1, -1));
    panel1.add(m_userLabel,  new XYConstraints(45, 90, -1, -1));
    panel1.add(m_userSelector, new XYConstraints(75, 88, -1, -1));
    panel1.add(m_meetingIDField, new XYConstraints(75, 117, 137, -1));
    panel1.add(m_meetingIDLabel, new XYConstraints(12, 119, -1, -1));
    panel1.add(m_buildLabel, new XYConstraints(37,148,-1,-1));
    panel1.add(m_buildNumberLabel, new XYConstraints(75,148,-1,-1));
    m_firstNameField.setText("Joe");
    m_lastNameField.setText("Black");
  }
}
