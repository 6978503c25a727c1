/*
 * Holds a user's ID and names, which are fixed at construction, plus an open map of named
 * properties that callers set and read. An unset property reads as null.
 */
package com.zenvotro.concepts;

import java.util.HashMap;
import java.util.Map;

public class User {
  private String userID;
  private String firstName;
  private String lastName;
  /**
   * Setting a name again replaces its value; createUser in DefaultJSPConfiguration stores the
   * invitee's role here under "role".
   */
  private Map<String, Object> properties = new HashMap<String, Object>();

  public User(String userID, String firstName, String lastName) {
    this.userID = userID;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  public String getUserID() {
    return userID;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }
}
