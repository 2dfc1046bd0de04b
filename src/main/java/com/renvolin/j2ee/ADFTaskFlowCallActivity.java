/*
 * Models a task flow call activity: which task flow definition is called (reference doc and id),
 * how it is called (type, LOCAL by default), and, for remote calls, the app URL id and URL
 * expression. Each string field starts as "n/a", and its setter overwrites it only with a trimmed,
 * non-blank value. The exception is type, which is stored as given. createThisManagedEntity puts
 * all five values into the custom id map under adfTaskFlowCall* keys and builds an
 * ADF.Taskflow.Call entity through the shared ADFTaskFlowEntity path.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class ADFTaskFlowCallActivity extends ADFTaskFlowEntity {

    /**
     * The call types the default draws on; setType does not check its argument against them.
     */
    public static final String TYPE_LOCAL="LOCAL";
    public static final String TYPE_INTERNAL="INTERNAL";
    public static final String TYPE_REMOTE_APP="REMOTE_APP";
    public static final String TYPE_REMOTE_APPURL="REMOTE_APP_URL";

    /**
     * These two fields are public, but only the setters trim their input and reject blank values.
     */
    public String taskFlowReferenceDoc="n/a";
    public String taskFlowReferenceId="n/a";
    private String remoteUrlExpression="n/a";
    private String remoteAppUrlId="n/a";
    private String type=ADFTaskFlowCallActivity.TYPE_LOCAL;
    // Auxiliary data:
    private static final String ADF_TASKFLOW_CALL_TYPE="ADF.Taskflow.Call";
    private static final String LOG_TAG="ADFTaskFlowCallActivity";


    /**
     * Sets nothing in the superclass; only the defaults declared in this class apply.
     */
    protected ADFTaskFlowCallActivity() {

    }

    /**
     * The id becomes the inherited name; adfTaskFlow must be non-null because the superclass
     * constructor reads its source definition doc and id.
     */
    public ADFTaskFlowCallActivity(String webCenterAppType, String id, String displayName, String description, ADFTaskFlow adfTaskFlow, J2EEWebAppDescription webAppDescription) {
                super(ADFTaskFlowCallActivity.LOG_TAG, webCenterAppType, "TaskFlowCallActivity", id, displayName, description, adfTaskFlow, webAppDescription);

    }

    public String getRemoteUrlExpression() {
        return remoteUrlExpression;
    }

    public void setRemoteUrlExpression(String remoteUrlExpression) {
        // A null or blank argument is ignored and the previous value kept; for example "  " leaves
        // "n/a", while " #{x} " stores "#{x}".
        if (
            (  null != remoteUrlExpression)  &&
            (0 != remoteUrlExpression.trim().length())
            ) this.remoteUrlExpression = remoteUrlExpression.trim();
    } //  public void setRemoteUrlExpression(String remoteUrlExpression)



    public String getRemoteAppUrlId() {
        return remoteAppUrlId;
    }

    /**
     * Same rule as the other setters: null or blank input is ignored, and anything else is
     * trimmed.
     */
    public void setRemoteAppUrlId(String remoteAppUrlId) {
        if (
            (  null != remoteAppUrlId)  &&
            (0 != remoteAppUrlId.trim().length())
            ) this.remoteAppUrlId = remoteAppUrlId.trim();
    } //  public void setRemoteAppUrlId(String remoteAppUrlId)


    public String getType() {
        return type;
    } //  public String getType()


    /**
     * Stored without trimming or a null check, and later written under the adfTaskFlowCallType
     * key.
     */
    public void setType(String type) {
        this.type = type;
    } //  public void setType(String type)




    public String getTaskFlowReferenceDoc() {
        return taskFlowReferenceDoc;
    }

    public void setTaskFlowReferenceDoc(String taskFlowReferenceDoc) {
        if (
            (  null != taskFlowReferenceDoc)  &&
            (0 != taskFlowReferenceDoc.trim().length())
            ) this.taskFlowReferenceDoc = taskFlowReferenceDoc.trim();
    } //  public void setTaskFlowReferenceDoc(String taskFlowReferenceDoc)



    public String getTaskFlowReferenceId() {
        return taskFlowReferenceId;
    }

    /**
     * Null or blank input is ignored and other input trimmed, so the reference id never becomes
     * empty through this setter.
     */
    public void setTaskFlowReferenceId(String taskFlowReferenceId) {
        if (
            (  null != taskFlowReferenceId)  &&
            (0 != taskFlowReferenceId.trim().length())
            ) this.taskFlowReferenceId = taskFlowReferenceId.trim();
    } //  public void setTaskFlowReferenceId(String taskFlowReferenceId)


    /**
     * The consumer resource map is ignored; the entity is built only from this activity and its
     * task flow.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
    }

    void createThisManagedEntity() {
        Map customIDMap=new HashMap();
        // These entries are merged after the task flow ids, so any key already there is
        // overwritten by this activity's value.
        customIDMap.put("adfTaskFlowCallRefDoc",this.taskFlowReferenceDoc);
        customIDMap.put("adfTaskFlowCallRefID",this.taskFlowReferenceId);
        customIDMap.put("adfTaskFlowCallType",this.type);
        customIDMap.put("adfTaskFlowCallRemoteAppUrl",this.remoteAppUrlId);
        customIDMap.put("adfTaskFlowCallUrlExpression",this.remoteUrlExpression);
        createThisManagedEntity(customIDMap, ADF_TASKFLOW_CALL_TYPE);
    }





    public Object clone() {
        // Values are copied through the setters; fields set only through those setters are already
        // trimmed, non-blank or "n/a", so the copy gets identical values.
        ADFTaskFlowCallActivity copy=new ADFTaskFlowCallActivity(this.getWebCenterAppTypeID(), this.getName(), this.getDisplayName(), this.getDescription(), this.getAdfTaskFlow(), this.getWebAppDescription());
        copy.setTaskFlowReferenceDoc(this.taskFlowReferenceDoc);
        copy.setTaskFlowReferenceId(this.taskFlowReferenceId);
        copy.setRemoteUrlExpression(this.remoteUrlExpression);
        copy.setRemoteAppUrlId(this.remoteAppUrlId);
        copy.setType(this.type);
        return copy;
    } //  public Object clone()


    /**
     * Logs the common fields through dump(String), then the five call settings, between begin and
     * end markers.
     */
    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        dump(LOG_TAG);
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("taskFlowCallReferenceDoc  : ").append(this.taskFlowReferenceDoc).toString());
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("taskFlowCallReferenceId   : ").append(this.taskFlowReferenceId).toString());
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("RemoteUrlExpression       : ").append(this.remoteUrlExpression).toString());
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("RemoteAppUrlId            : ").append(this.remoteAppUrlId).toString());
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("type                      : ").append(this.type).toString());
        AC.recorder().msg(LOG_TAG, "dump end::");
    } // public void dump()

}
