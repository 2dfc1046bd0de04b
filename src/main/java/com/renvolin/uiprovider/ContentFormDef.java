package com.renvolin.uiprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * A form of a view cell: its root container and every control inside it (at any depth). Each
 * control is also registered with the view definition, so plugins find it by name.
 */
public class ContentFormDef {

  private ContentViewDef _contentViewDef;
  private ContainerControlDef _containerControlDef;
  private List _controlDefs = new ArrayList();

  public ContentFormDef(ContentViewDef contentViewDef) {
    _contentViewDef = contentViewDef;
  }

  public void init(ContainerControlDef containerControlDef) {
    _containerControlDef = containerControlDef;
    containerControlDef.setContentFormDef(this);
  }

  /**
   * Throws IllegalStateException when the view already has a control of that name.
   */
  public void addControlDef(ControlDef controlDef) {
    _controlDefs.add(controlDef);
    if (_contentViewDef != null) {
      _contentViewDef.addControlDef(controlDef);
    }
  }

  public List getControlDefs() {
    return _controlDefs;
  }

  public ContainerControlDef getContainerControlDef() {
    return _containerControlDef;
  }

  /**
   * The name of the root container; null for a form without one.
   */
  public String getFormName() {
    return _containerControlDef == null ? null : _containerControlDef.getName();
  }

  public ContentViewDef getContentViewDef() {
    return _contentViewDef;
  }
}
