/*
 * These JUnit tests drive the classroom code through real Swing windows. They poll AWT's frame
 * list until a matching frame shows, then inspect, fill in or dispose it. The dialog test captures
 * System.out to check what the configuration logs. The other framework tests read
 * classroom.properties through a relative file URL, and the test timeouts bound polling loops that
 * would otherwise never end.
 */
package com.zenvotro.sharedletsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvotro.concepts.User;
import com.zenvotro.sharedlet.framework.DefaultJSPConfiguration;
import com.zenvotro.sharedlet.framework.SharedletFramework;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;

public class VirtualClassroomTest {

  /**
   * Checks all frames every 50 ms and has no limit of its own, so callers depend on the test's
   * timeout.
   */
  static Frame showing(Predicate<Frame> wanted) throws InterruptedException {
    while (true) {
      for (Frame frame : Frame.getFrames())
        if (frame.isShowing() && wanted.test(frame))
          return frame;
      Thread.sleep(50);
    }
  }

  // userConfig waits for Okay only once in a JVM, so this is its only test.
  @Test(timeout = 20000)
  public void dialogShowsConfigurationAndWritesChoicesBack() throws Exception {
    File file = File.createTempFile("classroom", ".properties");
    file.deleteOnExit();
    // user.ID=kim picks kim's invitee entry, and the assertion below expects its names Kim and
    // Park in the dialog.
    Files.write(file.toPath(), ("user.ID=kim\ninvitee/lou={roles.current=student}\n" +
      "invitee/kim={roles.current=teacher,FIRSTNAME=Kim,LASTNAME=Park}\nGMS.host=localhost\nmeetingID=42")
      .getBytes());
    TestFileConfiguration conf = new TestFileConfiguration(file.getPath());
    PrintStream out = System.out;
    ByteArrayOutputStream log = new ByteArrayOutputStream();
    // Autoflush on the capturing stream makes each printed line reach the buffer at once.
    System.setOut(new PrintStream(log, true));
    try {
      // userConfig runs on its own thread so this thread can fill in the dialog and press Okay
      // while it waits.
      Thread user = new Thread(conf::userConfig);
      user.start();
      InitialDialog dialog = (InitialDialog)showing(frame -> frame instanceof InitialDialog);
      // A button with no listener ignores doClick, so the test waits until the dialog has wired
      // Okay up.
      while (dialog.m_okayButton.getActionListeners().length == 0)
        Thread.sleep(50);
      // In order, these are the first name, last name, host, meeting ID, build label, selected
      // user and an item count of 2.
      assertEquals("Kim Park localhost 42 unknown kim 2",
                   dialog.m_firstNameField.getText() + " " + dialog.m_lastNameField.getText() + " " +
                   dialog.m_ibusHost.getText() + " " + dialog.m_meetingIDField.getText() + " " +
                   dialog.m_buildNumberLabel.getText() + " " + dialog.m_userSelector.getSelectedItem() +
                   " " + dialog.m_userSelector.getItemCount());

      dialog.m_userSelector.setSelectedItem("lou");
      dialog.m_firstNameField.setText("Lou");
      dialog.m_lastNameField.setText("Reed");
      dialog.m_meetingIDField.setText("43");
      dialog.m_ibusHost.setText("127.0.0.1");
      dialog.m_okayButton.doClick();
      // join ensures userConfig has written the choices back before they are checked.
      user.join();
    }
    finally {
      // Restoring the stream in finally keeps a failed assertion from leaving later output in the
      // buffer.
      System.setOut(out);
    }
    // The new names are appended to lou's existing entry, so the student role survives the edit.
    String lou = "{roles.current=student,FIRSTNAME=Lou,LASTNAME=Reed}";
    assertEquals("lou " + lou + " 43 127.0.0.1",
                 conf.getParameter("user.ID") + " " + conf.getParameter("invitee/lou") + " " +
                 conf.getParameter("meetingID") + " " + conf.getParameter("GMS.host"));
    assertTrue(log.toString().contains("Overriden user: lou=" + lou));
  }

  @Test(timeout = 20000)
  public void frameworkOpensMeetingWindowAndReportsItsClosing() throws Exception {
    SharedletFramework framework = new SharedletFramework();
    framework.init(new DefaultJSPConfiguration("file:classroom.properties"));
    CountDownLatch closed = new CountDownLatch(1);
    // Registered after init but before the dispose, so the single close is still reported.
    framework.getLayoutService().addLayoutListener(e -> closed.countDown());
    // The title Meeting 500 requires meetingID=500 in classroom.properties. Disposing fires
    // windowClosed, which empties LayoutService's list.
    showing(frame -> frame.getTitle().equals("Meeting 500")).dispose();
    assertTrue(closed.await(10, TimeUnit.SECONDS));
  }

  @Test(timeout = 20000)
  public void garbageCollectorCollectsWeaklyHeldObjects() throws Exception {
    // Only the weak reference holds the new Object, so any collection clears it and the loop ends.
    // The collector thread is never interrupted and keeps running afterwards.
    WeakReference<Object> held = new WeakReference<Object>(new Object());
    new Thread(new GarbageCollector(10)).start();
    while (held.get() != null)
      Thread.sleep(10);
  }

  @Test
  public void createUserReadsAnEntryOrNone() {
    DefaultJSPConfiguration conf = new DefaultJSPConfiguration("file:classroom.properties");
    User user = conf.createUser("kim", "{roles.current=teacher,FIRSTNAME=Kim,LASTNAME=Park}");
    assertEquals("kim Kim Park teacher", user.getUserID() + " " + user.getFirstName() + " " +
                 user.getLastName() + " " + user.getProperty("role"));
    // A null invitee skips parsing, so the names and the role are all null.
    User missing = conf.createUser("lou", null);
    assertEquals("lou null null", missing.getUserID() + " " + missing.getFirstName() + " " +
                 missing.getProperty("role"));
  }

  @Test
  public void unreadableConfigurationNamesItsUrl() {
    try {
      // The failure is expected to name the path as a file: URL.
      new TestFileConfiguration("/no/such/classroom.properties");
      fail();
    }
    catch (RuntimeException e) {
      assertTrue(e.getMessage().contains("file:/no/such/classroom.properties"));
    }
  }
}
