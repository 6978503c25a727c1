package com.borland.jbcl.layout;

/**
 * Stand-in for JBuilder's XYConstraints, which no registry serves: a component's x, y, width and
 * height in pixels, where -1 keeps its preferred size.
 */
public class XYConstraints {
  int x, y, width, height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
