package com.renvolin.uiprovider.plugin;

import com.renvolin.action.Action;
import com.renvolin.action.ActionManager;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.uiprovider.BaseControlHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the MCC editors that pick the event actions (by ID) run for a rule; the chosen IDs are
 * the "actions" property of the form, chosen in the "actions" list of the configured actions.
 */
public abstract class AbstractMCCActionSelectionPlugin extends AbstractMCCPlugin {

  protected List _actions;

  public List getActions() {
    return _actions;
  }

  public void setActions(List actions) {
    _actions = actions;
  }

  public class ActionsHandler extends BaseControlHandler {
    public void init() {
      List options = new ArrayList();
      for (Iterator iter = ActionManager.getInstance().getAllActions().iterator(); iter.hasNext();) {
        Action action = (Action) iter.next();
        options.add(new OptionItem(action.getSourceID() + ", " + action.getName(), action.getID()));
      }
      ((ListAttribute) getControl()).setOptions(options);
    }
  }
}
