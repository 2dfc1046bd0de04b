package com.renvolin.admin.client;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ViewContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * This class is responsible for tracking Views that need to be tracked
 * wrt Forward Backward Navigation. The performPreViewTracking method is called
 * before a view change to track the current View, and performPostViewTracking
 * is called afterwards. If the Trackable component reports a view change then
 * a Sub View State change is assumed and a new Tracker is created for this
 * sub view and linked into the fwd back list.
 * Otherwise the current view tracker is just updated (fwd back data structure
 * pointers are not disturbed as no new entry is needed).
 */
public class BackForwardTracker
{
  /**
   * Singleton class members.
   */
  private static BackForwardTracker ourInstance;

  /**
   * TreeViewData used when tracking before the view change.
   */
  private TreeViewData preViewTreeData;

  /**
   * TreeViewData used when tracking after the view change.
   */
  private TreeViewData postViewTreeData;

  /**
   * Flag to specify if View state change added to tracking data structure.
   */
  private boolean trackViewChange = true;

  /**
   * Returns the Singleton Instance of this class.
   *
   * @return Instance of this Class.
   */
  public synchronized static BackForwardTracker getInstance()
  {
    // Lazy creation; the synchronized method keeps concurrent first callers from building two
    // instances.
    if (ourInstance == null)
    {
      ourInstance = new BackForwardTracker();
    }
    return ourInstance;
  }

  /**
   * Consructor is private for Singleton.
   */
  private BackForwardTracker()
  {
  }

  /**
   * Sets the PreViewTree Tracking information for the Nav Trees.
   *
   * @param treeState TreeState to be Updated.
   */
  public void setPreViewTreeState(TreeViewData treeState)
  {
    this.preViewTreeData = treeState;
  }

  /**
   * Sets the PostViewTree Tracking information for the Nav Trees.
   *
   * @param treeState TreeState to be Updated.
   */
  public void setPostViewTreeState(TreeViewData treeState)
  {
    this.postViewTreeData = treeState;
  }

  /**
   * Sets the TrackViewChange flag to back fwd data structure.
   *
   * @param tracking Tracking or not.
   */
  public void setTrackViewChange(boolean tracking)
  {
    trackViewChange = tracking;
  }

  /**
   * Performs the PreView tracking, called before the view change.
   *
   * @param source Component of interest.
   */
  public void performPreViewTracking(Component source)
  {
    // When tracking is switched off, views change without touching the back/forward list.
    if (!trackViewChange)
    {
      return;
    }
    Trackable trackableComp = null;
    // The Trackable is looked up in this order: the source's window, then the source itself, then
    // its nearest Trackable parent. The Class objects are loaded once and cached in the static
    // fields.
    Window window = GuiUtil.getWindowForComponent(source);
    if (window instanceof Trackable)
    {
      trackableComp = (Trackable) window;
    }
    else if (source != null)
    {
      if ((source.getClass().isInstance(
        trackableClass != null
        ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))))
        || source.getClass().getName().equals(
          (trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))).getName()))
      {
        trackableComp = (Trackable) source;
      }
      else
      {
        trackableComp = (Trackable) GuiUtil.
          getParentForComponent(source,
          trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable")), true);
      }
    }
    // Components with no Trackable owner are not tracked.
    if (trackableComp == null)
    {
      return;
    }
    ViewTracker currViewTracker = trackableComp.getViewTracker();
    // The first tracked view starts the list. The tracker snapshots the current window using the
    // pre-view tree data.
    if (currViewTracker == null)
    {
      // our job is to create a new ViewTracker
      ContentViewTracker newTracker =
        createContentViewTracker(trackableComp.getWindowView(), true, true);
      trackableComp.setViewTracker(newTracker);
    }
    else
    {
      // PseudoUpdate the ViewTracker.
      updateTrackableState(source);
    }
  }

  /**
   * Performs the Post View Tracking, called after the view change.
   *
   * @param source Component of interest.
   */
  public void performPostViewTracking(Component source)
  {
    if (!trackViewChange)
    {
      return;
    }
    Trackable trackableComp = null;
    Window window = GuiUtil.getWindowForComponent(source);
    if (window instanceof Trackable)
    {
      trackableComp = (Trackable) window;
    }
    else if (source != null)
    {
      if ((source.getClass().isInstance(
        trackableClass != null
        ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))))
        || source.getClass().getName().equals(
          (trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))).getName()))
      {
        trackableComp = (Trackable) source;
      }
      else
      {
        trackableComp = (Trackable) GuiUtil.
          getParentForComponent(source,
          trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable")), true);
      }
    }
    if (trackableComp == null)
    {
      return;
    }
    // Only a reported view change adds a list entry. Otherwise the pre-view snapshot stays
    // current.
    boolean changed = trackableComp.isViewChanged();
    if (!changed)
    {
      return;
    }
    ViewTracker currTracker = trackableComp.getViewTracker();
    // Graph states are scoped to this window only while the snapshot is built. They are cleared
    // right after, so later snapshots of other windows don't pick them up.
    GraphViewStateTracker.getInstance().setState(window);
    ContentViewTracker newTracker =
      createContentViewTracker(trackableComp.getWindowView(), false, true);
    GraphViewStateTracker.getInstance().setState(null);
    // The new entry becomes the forward neighbour of the current one, and then becomes current.
    currTracker.setNext(newTracker);
    newTracker.setPrevious(currTracker);
    trackableComp.setViewTracker(newTracker);
    // The flag is reset so a second post call for the same change does not append again.
    trackableComp.setViewChanged(false);
    trackableComp.enableDisableControls();
  }

  /**
   * Creates and Returns the Content View Tracker Data.
   *
   * @param container Container that is Visible.
   * @param isPreViewTracking called inside Pre or PostView Tracking.
   * @param updateTreeInfo Update the Nav Tree Information.
   * @return Content View Tracker Data.
   */
  protected ContentViewTracker
    createContentViewTracker(Container container, boolean isPreViewTracking, boolean updateTreeInfo)
  {
    // First Find all the tabbedcontentviews within this view.
    Vector allTabbedViews = new Vector();
    Vector contentViewTrackerInfo = new Vector();
    // Tabbed views are recorded by their visible tab. Their nested content views are skipped
    // below.
    GuiUtil.findAllComponents(container, tabbedContentViewClass != null
      ? tabbedContentViewClass : (tabbedContentViewClass = classForName("com.renvolin.admin.client.GuiTabbedContentView")),
      allTabbedViews);
    for (int i = 0; i < allTabbedViews.size(); i++)
    {
      GuiTabbedContentView tcv = (GuiTabbedContentView) allTabbedViews.get(i);
      GuiContentView selectedContentView = tcv.getDisplayedContentView();

      ContentView selectedCvData = null;
      String lastSelectedTabName = null;
      if (selectedContentView != null)
      {
        boolean isCvVisible = selectedContentView.isShowing();
        // A view whose displayed content is not showing records no content, so its tab is dropped.
        if (selectedContentView != null && isCvVisible)
        {
          selectedCvData = selectedContentView.getContentView();
        }
        lastSelectedTabName = tcv.getTabIdentifierForContentView(selectedContentView);
      }
      if ((selectedCvData != null) && (lastSelectedTabName != null))
      {
        ContentViewData tmpInfo = tcv.getContentViewData();
        // The context is cloned so the recorded entry keeps its own target pane name and is not
        // altered through the live view's context.
        ViewContext newViewCtx = (ViewContext) tmpInfo.getViewContext().clone();
        String targetViewPaneName = GuiUtil.getTargetViewName(tcv.getTabbedContentView());
        newViewCtx.setTargetViewPaneName(targetViewPaneName);
        ContentViewData tcvInfo = new ContentViewData(tmpInfo.getContentViewName(), newViewCtx);
        tcvInfo.setContextDisplayName(tmpInfo.getContextDisplayName());
        tcvInfo.setTabbedView(tmpInfo.isTabbedView());
        tcvInfo.lastSelectedTabName = lastSelectedTabName;
        tcvInfo.selectedContentView = selectedCvData;
        contentViewTrackerInfo.add(tcvInfo);
      }
    }
    // Now track the content views that are not inside a tabbed view.
    Vector contentViewComps = new Vector();
    GuiUtil.findAllComponents(container, contentViewClass != null
      ? contentViewClass : (contentViewClass = classForName("com.renvolin.admin.client.GuiContentView")),
      contentViewComps);
    for (int i = 0; i < contentViewComps.size(); i++)
    {
      GuiContentView cvComp = (GuiContentView) contentViewComps.get(i);
      // Check the parent
      GuiTabbedContentView parentView = (GuiTabbedContentView) GuiUtil.
        getParentForComponent(cvComp, tabbedContentViewClass != null
        ? tabbedContentViewClass : (tabbedContentViewClass = classForName("com.renvolin.admin.client.GuiTabbedContentView")));
      // Content views inside a tabbed view were already captured through their tab.
      if (parentView == null)
      {
        JScrollPane cvScroller = (JScrollPane) GuiUtil.
          getParentForComponent(cvComp, scrollPaneClass != null
          ? scrollPaneClass : (scrollPaneClass = classForName("javax.swing.JScrollPane")));
        // Only content views inside a JScrollPane are tracked. The scroller's parent name becomes
        // the target pane.
        if (cvScroller != null)
        {
          String targetViewPaneName = cvScroller.getParent().getName();
          ContentViewData tmpInfo = cvComp.getContentViewData();
          ContentViewData cvInfo = new ContentViewData(
            tmpInfo.getContentViewName(),
            tmpInfo.getViewContext());
          cvInfo.setContextDisplayName(tmpInfo.getContextDisplayName());
          cvInfo.setViewContext(tmpInfo.getViewContext());
          ViewContext newViewContext = (ViewContext) cvInfo.getViewContext().clone();
          newViewContext.setTargetViewPaneName(targetViewPaneName);
          cvInfo.setViewContext(newViewContext);
          contentViewTrackerInfo.add(cvInfo);
        }
      }
    }

    // Now Add the Graph View States if any.
    Vector graphStates = GraphViewStateTracker.getInstance().getState();

    // A null graph state list adds nothing.
    for (int i = 0; graphStates != null && i < graphStates.size(); i++)
    {
      FlowViewData aGraphState = (FlowViewData) graphStates.get(i);
      contentViewTrackerInfo.add(aGraphState);
    }

    TreeViewData selectedTreeData = null;
    // Pre-view snapshots carry the tree state from before the change, and post-view snapshots
    // carry the state from after it.
    if (isPreViewTracking)
    {
      selectedTreeData = preViewTreeData;
    }
    else
    {
      selectedTreeData = postViewTreeData;
    }
    ContentViewTracker currViewTracker = new ContentViewTracker(contentViewTrackerInfo);
    // When this is false the tree data stays unset, and the caller supplies it.
    if (updateTreeInfo)
    {
      currViewTracker.setSelectedTreeData(selectedTreeData);
    }
    return currViewTracker;
  }

  /**
   * Update the Trackable Component State.
   *
   * @param source Trackable Component
   */
  public void updateTrackableState(Component source)
  {
    Trackable trackableComp = null;
    Window window = GuiUtil.getWindowForComponent(source);
    if (window instanceof Trackable)
    {
      trackableComp = (Trackable) window;
    }
    else if (source != null)
    {
      if ((source.getClass().isInstance(
        trackableClass != null
        ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))))
        || source.getClass().getName().equals(
          (trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable"))).getName()))
      {
        trackableComp = (Trackable) source;
      }
      else
      {
        trackableComp = (Trackable) GuiUtil.
          getParentForComponent(source,
          trackableClass != null
          ? trackableClass : (trackableClass = classForName("com.renvolin.admin.client.Trackable")), true);
      }
    }
    if (trackableComp == null)
    {
      return;
    }
    // Without an existing tracker there is nothing to refresh.
    ViewTracker currViewTracker = trackableComp.getViewTracker();
    if (currViewTracker == null)
    {
      return;
    }
    // our job is to create a new ViewTracker
    ContentViewTracker newTracker =
      createContentViewTracker(trackableComp.getWindowView(), true, false);
    newTracker.previous = currViewTracker.previous;
    newTracker.next = currViewTracker.next;
    newTracker.setSelectedTreeData(currViewTracker.getSelectedTreeData());
    // Update previous.
    if (currViewTracker.previous != null)
    {
      // A neighbour whose back link is already null ends the update without installing the new
      // tracker.
      if (currViewTracker.previous.next != null)
      {
        currViewTracker.previous.next = newTracker;
      }
      else
      {
        return;
      }
    }
    // Update next.
    if (currViewTracker.next != null)
    {
      if (currViewTracker.next.previous != null)
      {
        currViewTracker.next.previous = newTracker;
      }
      else
      {
        return;
      }
    }
    // The old tracker is detached so it no longer points into the list.
    currViewTracker.previous = null;
    currViewTracker.next = null;
    trackableComp.setViewTracker(newTracker);
  }

  /**
   * Loads the class for the given name.
   *
   * @param s class name
   * @return class for class name
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      // A missing class is rethrown as an Error with the lookup failure kept as its cause.
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(classnotfoundexception);
    }
  }

  static Class trackableClass;
  static Class tabbedContentViewClass;
  static Class contentViewClass;
  static Class scrollPaneClass;
}
