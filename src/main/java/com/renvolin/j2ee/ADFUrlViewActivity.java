/*
 * Models a URL view activity of an ADF task flow, holding the URL expression it navigates to; the
 * expression is trimmed, and a null or blank one leaves the "n/a" default.
 * resolveLocalDependencies builds an ADF.Taskflow.UrlView managed entity carrying the expression
 * under the adfTaskFlowViewUrlExpression custom id.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class ADFUrlViewActivity extends ADFTaskFlowEntity {

    // ADF WEBAPP -- BEGIN - ADF TASKFLOW UrlView BEGIN
    private String urlExpression="n/a";
    // ADF WEBAPP -- END - ADF TASKFLOW UrlView END
    // Auxiliary data:
    private static final String ADF_TASKFLOW_URLVIEW_TYPE="ADF.Taskflow.UrlView";
    private static final String LOG_TAG="ADFUrlViewActivity";

    /**
     * Private, so every instance goes through the constructor that sets the expression.
     */
    private ADFUrlViewActivity() {

    } //  private ADFUrlViewActivity()

    public ADFUrlViewActivity(String webCenterAppType, String id, String displayName, String description, ADFTaskFlow adfTaskFlow, J2EEWebAppDescription webAppDescription, String urlExpression) {
                super(LOG_TAG,webCenterAppType, "UrlViewActivity", id, displayName, description, adfTaskFlow, webAppDescription);
                // For example "  /x?y=1 " is stored as "/x?y=1", while null or "   " keeps "n/a".
                if (
                    (  null != urlExpression)  &&
                    ( 0 != urlExpression.trim().length()
                    )
                    )
                    this.urlExpression = urlExpression.trim();
    }


   public String getUrlExpression() {
        return urlExpression;
    }

    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
    }

    void createThisManagedEntity() {
        Map customIDMap=new HashMap();
        customIDMap.put("adfTaskFlowViewUrlExpression",urlExpression);
        createThisManagedEntity(customIDMap, ADF_TASKFLOW_URLVIEW_TYPE);
    }



    public Object clone() {

        // The stored expression is already trimmed or "n/a", so the constructor reproduces it
        // unchanged; the task flow and web app description are shared with the original.
        return new ADFUrlViewActivity(this.getWebCenterAppTypeID(), this.getName(), this.getDisplayName(), this.getDescription(), this.getAdfTaskFlow(), this.getWebAppDescription(), this.urlExpression);

    } //  public Object clone()


    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        dump(LOG_TAG);
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("UrlExpression : ").append(this.urlExpression).toString());
        AC.recorder().msg(LOG_TAG, "dump end::");
    } // public void dump()


}
