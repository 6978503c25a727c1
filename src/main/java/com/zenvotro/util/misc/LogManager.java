/*
 * Writes each message to standard output as [category] message.
 */
package com.zenvotro.util.misc;

public class LogManager {

  public static void log(String category, String message) {
    System.out.println("[" + category + "] " + message);
  }
}
