/*
 * Stacks one wizard per WizardViewPane in a single-column grid, each wizard holding one page per
 * content view name listed on its wizard pages. createWizard builds a GuiContentView for each name
 * with its own ViewContext taken from the pane, wraps it in a scroller, and setupContentPane adds
 * the pages, disables Previous and Finish, shows the first page and hides the action area. Button
 * actions on any wizard only notify the session timeout manager. showPrevious and showNext move a
 * wizard and keep its Previous, Next and Finish buttons in step with the page position.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WizardPage;
import com.renvolin.admin.WizardViewPane;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p>
 * Panel holding one wizard per WizardViewPane.
 * </p>
 * <p>
 * Each content view of each wizard page is shown as a page of a <code>WizardContainer</code>.
 * </p>
 * 
 */

public class GuiWizardView extends JPanel implements ActionListener
{
  /**
   * Constructor
   *
   * @param owner Component
   * @param wizardViews list of WizardViewPane
   * @param timeCtx TimeContext
   */
  public GuiWizardView(Component owner,ArrayList wizardViews,TimeContext timeCtx)
  {
    this.wizardViews = wizardViews;
    this.owner = owner;
    this.timeContext = timeCtx;

    init();

    // Set only after init, so every wizard built during construction uses the TimeContext passed
    // in; wizards built later ask GuiUtil for the current one.
    initDone = true;
  }

  private void init()
  {
    // Zero rows and one column: each added wizard takes a new row of equal height.
    this.setLayout(new java.awt.GridLayout(0,1));
    this.setBackground(SystemColor.white);

    for (int i=0; wizardViews !=null && i< wizardViews.size(); i++)
    {
      WizardViewPane wizardViewPane = (WizardViewPane) wizardViews.get(i);
      JComponent component = createWizard(wizardViewPane);
      component.setBackground(SystemColor.white);
      add(component);
    }
  }

  protected JComponent createWizard(WizardViewPane wizardViewPane)
  {
    // The field is overwritten for each pane, so after init it refers to the last wizard built.
    wizard = new WizardContainer();
    wizard.setBackground(SystemColor.white);

    // Filled once per content view, so the wizard gets exactly one page per content view.
    List pageComps = new ArrayList();

    int pageCount = 0;
    for (int i=0; wizardViewPane.getWizardPages()!=null && i< wizardViewPane.getWizardPages().size(); i++)
    {
      Object aWizardPageObj = wizardViewPane.getWizardPages().get(i);
      WizardPage aPage = (WizardPage)aWizardPageObj;
      List contentViews = aPage.getContentViews();
      for (int j=0; contentViews !=null && j< contentViews.size(); j++)
      {
        Object contentViewObj = contentViews.get(j);
        // Content views are listed by name, so each entry must be a String.
        String contentViewName = (String)contentViewObj;

        ContentViewData contentViewData = new ContentViewData();
        contentViewData.setContentViewName(contentViewName);

        // Each page gets its own ViewContext object holding the pane's query, entity, node ID and
        // parameters.
        ViewContext newViewContext = new ViewContext();
        newViewContext.setQueryContext(wizardViewPane.getViewContext().getQueryContext());
        newViewContext.setEntityContext(wizardViewPane.getViewContext().getEntityContext());
        if(initDone)
          newViewContext.setTimeContext(GuiUtil.getTimeContext(this,owner));
        else
          newViewContext.setTimeContext(timeContext);
        newViewContext.setNodeID(wizardViewPane.getViewContext().getNodeID());
        newViewContext.setParameters(wizardViewPane.getViewContext().getParameters());

        contentViewData.setViewContext(newViewContext);

        GuiContentView contentViewComp = new GuiContentView(contentViewData, owner);
        contentViewComp.setName(wizardViewPane.getName());

        JScrollPane contentViewCompScroller = new JScrollPane(contentViewComp);
        GuiUtil.addMouseWheelListener(contentViewCompScroller,25);

        contentViewComp.setViewScroller(contentViewCompScroller);
        contentViewCompScroller.getViewport().getView().setBackground(SystemColor.white);

        // Pages are created with an empty title.
        JPulseWizardPage aPageComp = new JPulseWizardPage("", owner, contentViewCompScroller);
        pageComps.add(aPageComp);
        pageCount++;
      }
    }

    setupContentPane(wizard, (JPulseWizardPage[]) pageComps.toArray(new JPulseWizardPage[pageComps.size()]));
    return wizard;
  }

  protected void setupContentPane(WizardContainer wizard, JPulseWizardPage[] pages)
  {
    for(int i=0;i<pages.length;i++)
    {
      wizard.addPage(pages[i]);
    }

    // OK, Help and Apply are hidden; Previous and Finish start disabled because the first page is
    // shown.
    wizard.hideButton(wizard.getOkButton(), false);
    wizard.hideButton(wizard.getHelpButton(), false);
    wizard.hideButton(wizard.getApplyButton(), false);
    wizard.getPreviousButton().setEnabled(false);
    wizard.getFinishButton().setEnabled(false);
    wizard.showFirst();

    // This panel is registered on every wizard it builds, so actions from any of them reach
    // actionPerformed.
    wizard.addButtonActionListener(this);

    wizard.setActionContainerVisible(false);
  }

  private String debugActionCollection(Vector actions)
  {
    // Each name gets a comma and space in front: buttons named next and back give ", next, back";
    // a null or empty vector gives an empty string.
    String controlNames = "";
    for (int i=0; actions!=null && i<actions.size();i++)
    {
      AbstractButton b = (AbstractButton)actions.get(i);
      controlNames += ", "+b.getName();
    }

    return controlNames;
  }

  // register user activity with the session timeout mgr
  public void actionPerformed(ActionEvent evt)
  {
    SessionTimeoutManager.getInstance().userActionPerformed();
  }

  private Component findComponentByName(Vector controls,String name)
  {
    // Returns the first control whose name equals the given one, or null if none matches.
    for(int i=0;i<controls.size();i++)
    {
      Component c = (Component)controls.get(i);
      if(c.getName().equals(name))
      {
        return c;
      }
    }
    return null;
  }

  public boolean showPrevious(WizardContainer wizard)
  {
    wizard.showPrevious();
    wizard.getNextButton().setEnabled(true);
    wizard.getFinishButton().setEnabled(false);

    // Example with three pages: going from index 1 back to 0 disables Previous, while going from 2
    // to 1 keeps it enabled. The method always returns true.
    if(wizard.getCurrentPageIndex() == 0)
    {
      wizard.getPreviousButton().setEnabled(false);
    }
    else
    {
      wizard.getPreviousButton().setEnabled(true);
    }
    return true;
  }

  public boolean showNext(WizardContainer wizard)
  {
    wizard.showNext();
    wizard.getPreviousButton().setEnabled(true);

    // Example with three pages: moving from index 1 to 2 reaches pageCount-1, so Next is disabled
    // and Finish enabled; any earlier page leaves Next enabled and Finish disabled.
    if(wizard.getCurrentPageIndex() == wizard.getPageCount()-1)
    {
      wizard.getNextButton().setEnabled(false);
      wizard.getFinishButton().setEnabled(true);
    }
    else
    {
      wizard.getNextButton().setEnabled(true);
      wizard.getFinishButton().setEnabled(false);
    }

    return true;
  }

  protected ArrayList wizardViews;
  protected Component owner;
  private WizardContainer wizard;
  private TimeContext timeContext;
  private boolean initDone = false;
}
