/*
 * Loads key=value parameters once from a URL into a Properties table, then returns, overwrites and
 * lists them. createUser turns a single brace-and-comma invitee string into a User.
 */
package com.zenvotro.sharedlet.framework;

import com.zenvotro.concepts.User;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Parameters read as Java properties from a URL.
 */
public class DefaultJSPConfiguration implements Configuration {
  private Properties parameters = new Properties();

  public DefaultJSPConfiguration(String url) {
    // Any failure in opening, reading or parsing the URL becomes an IllegalArgumentException that
    // names the URL. Try-with-resources closes the stream in both cases.
    try (InputStream in = new URL(url).openStream()) {
      parameters.load(in);
    }
    catch (Exception e) {
      throw new IllegalArgumentException("Cannot read configuration " + url, e);
    }
  }

  public String getParameter(String name) {
    return parameters.getProperty(name);
  }

  public void setParameter(String name, String value) {
    parameters.setProperty(name, value);
  }

  public Enumeration getParameterNames() {
    return parameters.propertyNames();
  }

  /**
   * Keeps the parameters as read.
   */
  public void userConfig() {
  }

  /**
   * Reads an invitee entry such as {roles.current=teacher,FIRSTNAME=Joe,LASTNAME=Black}; a
   * missing entry gives a user with no names.
   */
  public User createUser(String userID, String invitee) {
    Properties entry = new Properties();
    try {
      // Stripping the braces and turning commas into line breaks puts each pair on its own
      // properties line. For example, {roles.current=teacher,FIRSTNAME=Joe} loads as
      // roles.current=teacher and FIRSTNAME=Joe.
      if (invitee != null)
        entry.load(new StringReader(invitee.replaceAll("[{}]", "").replace(',', '\n')));
    }
    catch (IOException e) { }
    // A pair whose key is missing reads as null, so a partial entry still gives a User.
    User user = new User(userID, entry.getProperty("FIRSTNAME"), entry.getProperty("LASTNAME"));
    // The role is stored even when it is absent, as a null value.
    user.setProperty("role", entry.getProperty("roles.current"));
    return user;
  }
}
