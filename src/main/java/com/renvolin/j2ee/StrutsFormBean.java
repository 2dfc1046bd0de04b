/*
 * Holds one Struts form bean's name and class as read-only values; every construction is reported
 * to ClassRecorder under this class's name and the form name.
 */
package com.renvolin.j2ee;

import com.renvolin.util.ClassRecorder;

/**
 * This class is the in-memory model data object used to represent a 
 * StrutsForm, holding the form name and its class.
 *
 */
public class StrutsFormBean
{
  // private members
  private String _formName;
  private String _formClass;
  
  /**
   * The constructor
   * 
   * @param formName - MUST BE THE NAME OF THE FORM
   * @param formClass - THE JAVA CLASS
   */
  public StrutsFormBean(String formName, String formClass)
  {
    _formName = formName;
    _formClass = formClass;
  
    ClassRecorder.getInstance().recordClass(getClass().getName(), _formName);
  }
  
  public String getFormBeanName() {return _formName;}
  public String getFormBeanClass() {return _formClass;}
  
}
