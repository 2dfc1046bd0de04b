/*
 * Models a view activity of an ADF task flow, holding the page it shows; the page is trimmed, and
 * a null or blank value leaves the "n/a" default. resolveLocalDependencies builds an
 * ADF.Taskflow.View managed entity with the page under the adfTaskFlowPage custom id, which
 * overrides any same-named id taken from the task flow.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class ADFViewActivity extends ADFTaskFlowEntity {

    // ADF WEBAPP -- BEGIN - ADF TASKFLOW View BEGIN
    private String page="n/a";
    // ADF WEBAPP -- END - ADF TASKFLOW View END
    // Auxiliary data:
    private static final String ADF_TASKFLOW_VIEW_TYPE="ADF.Taskflow.View";
    private static final String LOG_TAG="ADFViewActivity";

    /**
     * Private, so every instance goes through the constructor that sets the page.
     */
    private ADFViewActivity() {

    } //  private ADFViewActivity()

    public ADFViewActivity(String webCenterAppType, String id, String displayName, String description, ADFTaskFlow adfTaskFlow, J2EEWebAppDescription webAppDescription, String page) {
                super(LOG_TAG,webCenterAppType, "ViewActivity", id, displayName, description, adfTaskFlow, webAppDescription);
                // For example " home.jspx " becomes "home.jspx", while null or whitespace keeps
                // "n/a".
                if (
                    (  null != page)  &&
                    ( 0 != page.trim().length()
                    )
                    )
                this.page = page.trim();
    }

   public String getPage() {
        return page;
    }

    /**
     * The consumer resource map is not used.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
    }



    void createThisManagedEntity() {
        Map customIDMap=new HashMap();
        customIDMap.put("adfTaskFlowPage",page);

        createThisManagedEntity(customIDMap, ADF_TASKFLOW_VIEW_TYPE);
    }



    public Object clone() {

        // Builds a new instance from the same values; the task flow and web app description are
        // shared with the original.
        return new ADFViewActivity(this.getWebCenterAppTypeID(), this.getName(), this.getDisplayName(), this.getDescription(), this.getAdfTaskFlow(), this.getWebAppDescription(), this.page);

    } //  public Object clone()


    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        dump(LOG_TAG);
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("page           : ").append(this.page).toString());
        AC.recorder().msg(LOG_TAG, "dump end::");
    } // public void dump()


}
