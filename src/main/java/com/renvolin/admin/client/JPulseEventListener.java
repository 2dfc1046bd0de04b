/*
 * Listener notified of JPulseChangeEvent changes through stateChanged.
 */
package com.renvolin.admin.client;

import java.util.EventListener;

public interface JPulseEventListener extends EventListener {
  void stateChanged(JPulseChangeEvent changeEvent);
}
