package com.renvolin.admin.client;

import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Identical to a JPanel, but uses an Insets object to keep its child
 * components away from the panel's border (5 pixels on each side by
 * default).
 * 
 */

public class InsetPanel extends JPanel {

  protected Insets insets;

  /**
   * Default constructor sets insets to 5 on all sides
   */
  public InsetPanel() {
    this.insets = new Insets(5, 5, 5, 5);
  }

  /**
   * Construct object and set up insets spacing around it.
   */
  public InsetPanel(Insets insets) {
    this.insets = insets;
  }

  /**
   * Construct object and set the associated layout manager.
   */
  public InsetPanel(LayoutManager l, Insets i) {
    super(l);
    this.insets = i;
  }

  /**
   * Construct object, assign the layout manager and set double buffering flag
   */
  public InsetPanel(LayoutManager l, boolean isDoubleBuffered, Insets in) {
    super(l, isDoubleBuffered);
    this.insets = in;
  }

  public void setInsets(Insets i) {
    this.insets = i;
  }

  /**
   * Overriding getInsets makes Swing layout use these insets instead of the border's. A null
   * value, from setInsets(null) or a constructor, is replaced on first use by 5 on each side.
   */
  public Insets getInsets() {
    // if no Insets object specified at construction time. use 5 pixel default
    if (this.insets == null) {
      this.insets = new Insets(5, 5, 5, 5);
    }
    // Returns the stored object itself, so changing it changes the panel's spacing.
    return this.insets;
  }
}
