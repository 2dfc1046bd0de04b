/*
 * Represents a method call activity of a task flow, holding its outcome settings and method
 * expression on top of the shared task flow entity state. Its ManagedEntity is created during
 * dependency resolution and is identified only by the method expression, under the method call
 * entity type.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class ADFMethodCallActivity extends ADFTaskFlowEntity
{
  private String outcome = "n/a";
  /**
   * The string fields start at "n/a", and only setOutcome can replace a value with null.
   */
  private String setToString = "n/a";
  private boolean isFixedOutcome = false;
  private boolean isToString = false;
  private String methodExpression = "n/a";


  private static final String ADF_TASKFLOW_METHODCALL_TYPE = "ADF.Taskflow.MethodCall";

  private static final String LOG_TAG = "ADFMethodCallActivity";

  public ADFMethodCallActivity(final String webCenterAppType, final String id, final String displayName, final String description, final ADFTaskFlow adfTaskFlow, final J2EEWebAppDescription webAppDescription) {
    super("ADFMethodCallActivity", webCenterAppType, "MethodCallActivity", id, displayName, description, adfTaskFlow, webAppDescription);
  }

  public String getOutcome()
  {
    return outcome;
  }

  public void setOutcome(String outcome)
  {
    this.outcome = outcome;
  }

  public String getSetToString()
  {
    return setToString;
  }

  public void setSetToString(String setToString)
  {
    // Null or blank input is ignored, keeping the previous value; other input is trimmed, so "  x
    // " is stored as "x".
    if (null != setToString && 0 != setToString.trim().length()){
      this.setToString = setToString.trim();
    }
  }

  public boolean isFixedOutcome()
  {
    return isFixedOutcome;
  }

  public void setFixedOutcome(boolean fixedOutcome)
  {
    isFixedOutcome = fixedOutcome;
  }

  public boolean isToString()
  {
    return isToString;
  }

  public void setToString(boolean toString)
  {
    isToString = toString;
  }

  public String getMethodExpression()
  {
    return methodExpression;
  }

  public void setMethodExpression(String methodExpression)
  {
    if (null != methodExpression && 0 != methodExpression.trim().length()){
      this.methodExpression = methodExpression.trim();
    }
  }

  /**
   * This method is called to allow ADFMethodCallActivity to call createThisManagedEntity()
   */

  public void resolveLocalDependencies(final Map allConsumerResourceDescriptionMap) {
    createThisManagedEntity();
  }

  void createThisManagedEntity() {
    final Map customIDMap = new HashMap();
    // The method expression is the only custom identity value, so it is "n/a" when none was ever
    // set.
    customIDMap.put("adfMethodCallMethodExpression", methodExpression);
    createThisManagedEntity(customIDMap, ADF_TASKFLOW_METHODCALL_TYPE);
  }

  /**
   * Copies field by field through the setters; the "n/a" defaults pass the blank checks unchanged,
   * and the task flow and web app description references are shared.
   */
  public Object clone() {
    ADFMethodCallActivity activity = new ADFMethodCallActivity(getWebCenterAppTypeID(), getName(), getDisplayName(), getDescription(), getAdfTaskFlow(), getWebAppDescription());
    activity.setOutcome(outcome);
    activity.setSetToString(setToString);
    activity.setFixedOutcome(isFixedOutcome);
    activity.setToString(isToString);
    activity.setMethodExpression(methodExpression);
    return activity;
  }

  public void dump()
  {
    AC.recorder().msg(LOG_TAG, "dump begin::");
    dump(LOG_TAG);

    AC.recorder().msg(LOG_TAG, new StringBuffer().append("outcome          : ").append(outcome).toString());
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("setToString      : ").append(setToString).toString());
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("isFixedOutcome   : ").append(isFixedOutcome).toString());
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("isToString       : ").append(isToString).toString());
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("methodExpression : ").append(methodExpression).toString());

    AC.recorder().msg(LOG_TAG, "dump end::");
  }


}
