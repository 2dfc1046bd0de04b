package com.renvolin.uiprovider;

import com.renvolin.admin.ContentView;

/**
 * The view a form plugin came from, kept on the server with the new view (ContentView holds it
 * as server-only state), so "previous" can go back to it. States chain through the saved view's
 * own previous state.
 */
public class PreviousState implements java.io.Serializable {

  private ContentView _contentView;

  public PreviousState(ContentView contentView) {
    _contentView = contentView;
  }

  public String getViewName() {
    return _contentView.getName();
  }

  /**
   * The state before this one, or null at the start of the chain.
   */
  public PreviousState getPreviousState() {
    return (PreviousState) _contentView.getPreviousState();
  }

  /**
   * The saved view built again in its context (with its own previous state), so it shows what
   * changed since, e.g. a list with the item just saved.
   */
  public ContentView restore(String userID) {
    return UIProviderManager.getInstance().createContentView(_contentView.getName(), _contentView.getViewContext(),
        getPreviousState(), userID);
  }
}
