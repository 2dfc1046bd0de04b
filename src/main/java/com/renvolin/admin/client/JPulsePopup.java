package com.renvolin.admin.client;

import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * Shows a popup for a mouse event.
 */

public interface JPulsePopup extends Serializable {

  /**
   * Called with the triggering mouse event, which supplies the component and position.
   */
  public void doPopup(MouseEvent evt);
}
