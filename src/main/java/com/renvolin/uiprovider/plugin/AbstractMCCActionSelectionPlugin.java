package com.renvolin.uiprovider.plugin;

import java.util.List;

/**
 * Base of the MCC editors that pick the event actions (by ID) run for a rule; the chosen IDs are
 * the "actions" property of the form.
 */
public abstract class AbstractMCCActionSelectionPlugin extends AbstractMCCPlugin {

  protected List _actions;

  public List getActions() {
    return _actions;
  }

  public void setActions(List actions) {
    _actions = actions;
  }
}
