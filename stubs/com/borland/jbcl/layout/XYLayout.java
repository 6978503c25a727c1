package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JBuilder's XYLayout, which no registry serves: puts each component at its
 * XYConstraints inside the container's insets.
 */
public class XYLayout implements LayoutManager2 {
  private Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  public void addLayoutComponent(Component comp, Object xy) {
    constraints.put(comp, (XYConstraints)xy);
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
    constraints.remove(comp);
  }

  private Rectangle bounds(Component comp) {
    XYConstraints xy = constraints.get(comp);
    Dimension size = comp.getPreferredSize();
    return new Rectangle(xy.x, xy.y, xy.width < 0 ? size.width : xy.width,
                         xy.height < 0 ? size.height : xy.height);
  }

  public void layoutContainer(Container target) {
    Insets insets = target.getInsets();
    for (Component comp : target.getComponents()) {
      Rectangle r = bounds(comp);
      comp.setBounds(insets.left + r.x, insets.top + r.y, r.width, r.height);
    }
  }

  public Dimension preferredLayoutSize(Container target) {
    Rectangle all = new Rectangle();
    for (Component comp : target.getComponents())
      all.add(bounds(comp));
    Insets insets = target.getInsets();
    return new Dimension(insets.left + all.x + all.width + insets.right,
                         insets.top + all.y + all.height + insets.bottom);
  }

  public Dimension minimumLayoutSize(Container target) {
    return preferredLayoutSize(target);
  }

  public Dimension maximumLayoutSize(Container target) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container target) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }

  public void invalidateLayout(Container target) {
  }
}
