/*
 * Holds the identity of one ADF element: the full constructor checks and trims its name, display
 * name, description and source definition references, logs each missing value, and keeps the "n/a"
 * default for it instead of failing. Setters later add the parent reference and the definition
 * documents. getIDMap copies a caller's ID map, overlays these values and builds a methodID from
 * the source document, the source ID and the name. setManagedEntity wraps a model entity with Name
 * and DisplayName properties and hands the wrapper to the owning J2EEWebAppDescription, so that
 * description must be set before the call. Subclasses supply dump() and
 * resolveLocalDependencies(Map).
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;

import java.util.HashMap;
import java.util.Map;

public abstract class ADFObject {
    /**
     * Tag for every log message this object writes. The full constructor replaces it with the
     * caller's tag; the no-argument constructor keeps "ADFObject".
     */
    private String logTag = "ADFObject";
    /**
     * Every string field starts as "n/a", so a getter returns null only when setDefinitionDoc or
     * setOriginalDefinitionDoc stored one. name stays "n/a" when the constructor receives a blank
     * name.
     */
    private String name = "n/a";
    private String description = "n/a";
    private String displayName = "n/a";
    private String taskFlowSourceDefinitionDoc = "n/a";
    private String taskFlowSourceDefinitionId = "n/a";
    private String parentReferenceId = "n/a";
    private String parentReferenceDoc = "n/a";
    /**
     * Set only by the constructor, and only when the value is not blank; it is stored untrimmed,
     * and no setter changes it later.
     */
    private String webCenterAppTypeID = "n/a";
    /**
     * Written only by setDefinitionDoc and setOriginalDefinitionDoc, neither of which checks or
     * trims the value.
     */
    private String originalDefinitionDoc = "n/a";
    /**
     * Receives every wrapper built by setManagedEntity, so it must be non-null before that call.
     */
    private J2EEWebAppDescription webAppDescription;
    /**
     * These three are null until setManagedEntity fills them together.
     */
    protected ManagedEntity managedEntity;
    protected ManagedEntityWrapper managedEntityWrapper;
    protected ValueObjectPropertyHelper valueObjectPropertyHelper;

    /**
     * Stored exactly as the constructor receives it, with no blank check; getIDMap turns null or
     * empty into "n/a" and exports it as both adfTaskFlowEntityType and classID.
     */
    private String adfObjectType = "n/a";
    
    /**
     * Type names a subclass can pass as adfObjectType; whichever is passed ends up in the
     * adfTaskFlowEntityType and classID entries of the ID map.
     */
    protected static final String ADF_TYPE_MANAGED_BEAN = "ADFManagedBean";
    protected static final String ADF_TYPE_TASKFL0W_CALL_ACTIVITY = "TaskFlowCallActivity";
    protected static final String ADF_TYPE_ROUTER_ACTIVITY = "RouterActivity";
    protected static final String ADF_TYPE_VIEW_ACTIVITY = "ViewActivity";
    protected static final String ADF_TYPE_TASKFLOW = "TaskFlow";
    protected static final String ADF_TYPE_METHOD_CALL_ACTIVITY = "MethodCallActivity";
    protected static final String ADF_TYPE_URL_VIEW_ACTIVITY = "UrlViewActivity";    


    /**
     * Returns a new HashMap built from idMap, so the caller's map is not changed, though the copy
     * is shallow. idMap must not be null, because the HashMap copy constructor rejects null. Every
     * optional field that is null or empty is written as "n/a", so each key set below is always
     * present in the result.
     */
    protected Map getIDMap(Map idMap) {
        Map clonedMap = new HashMap(idMap);
        clonedMap.remove("displayNameID");

        clonedMap.remove("elementID");

        // The name serves as the element, display-name and activity ID alike; the displayName
        // field is not used in this map.
        clonedMap.put("elementID", getName());
        clonedMap.put("displayNameID", getName());
        clonedMap.put("adfActivityID", getName());

        // Blank here means null or length zero, with no trim, so a value made only of spaces is
        // exported as it is.
        if (null == webCenterAppTypeID || 0 == webCenterAppTypeID.length()) {               
            clonedMap.put("webCenterAppTypeID", "n/a");
        } else {
            clonedMap.put("webCenterAppTypeID", webCenterAppTypeID);            
        }
        
        if (null == taskFlowSourceDefinitionDoc || 0 == taskFlowSourceDefinitionDoc.length()) {               
            clonedMap.put("adfTaskFlowSrcDefnDoc", "n/a");
        } else {
            clonedMap.put("adfTaskFlowSrcDefnDoc", taskFlowSourceDefinitionDoc);            
        }
        if (null == taskFlowSourceDefinitionId || 0 == taskFlowSourceDefinitionId.length()) {               
            clonedMap.put("adfTaskFlowSrcDefnID", "n/a");
        } else {
            clonedMap.put("adfTaskFlowSrcDefnID", taskFlowSourceDefinitionId);            
        }
        // The parent reference fields are exported under the template keys
        // adfTaskFlowTemplateDefnDoc and adfTaskFlowTemplateDefnID.
        if (null == parentReferenceDoc || 0 == parentReferenceDoc.length()) {               
            clonedMap.put("adfTaskFlowTemplateDefnDoc", "n/a");
        } else {
            clonedMap.put("adfTaskFlowTemplateDefnDoc", parentReferenceDoc);            
        }
        
        if (null == parentReferenceId || 0 == parentReferenceId.length()) {               
            clonedMap.put("adfTaskFlowTemplateDefnID", "n/a");
        } else {
            clonedMap.put("adfTaskFlowTemplateDefnID", parentReferenceId);            
        }

        if (null == adfObjectType || 0 == adfObjectType.length()) {               
            clonedMap.put("adfTaskFlowEntityType", "n/a");
        } else {
            clonedMap.put("adfTaskFlowEntityType", adfObjectType);            
        }
        
        if (null == originalDefinitionDoc || 0 == originalDefinitionDoc.length()) {               
            clonedMap.put("adfTaskFlowOriginalDefnDoc", "n/a");
        } else {
            clonedMap.put("adfTaskFlowOriginalDefnDoc", originalDefinitionDoc);            
        }

        // These values come back from the map that was just filled, so each is either the field
        // value or "n/a" and is never null; defDoc can therefore be dereferenced safely.
        String classID = (String)clonedMap.get("adfTaskFlowEntityType");
        String defDoc = (String)clonedMap.get("adfTaskFlowSrcDefnDoc");
        // Backslashes become forward slashes, so a document path written with either separator
        // produces the same methodID.
        defDoc = defDoc.replace('\\', '/');
        String defID = (String)clonedMap.get("adfTaskFlowSrcDefnID");
        // methodID has the form doc#id@name. For example, doc flows\a.xml, source ID flow1 and
        // name act1 give flows/a.xml#flow1@act1. With no source document or ID set, the result is
        // n/a#n/a@act1.
        String methodID = new StringBuffer().append(defDoc)
                                            .append("#")
                                            .append(defID)
                                            .append("@")
                                            .append(getName()).toString();

        if (null != classID) {
            clonedMap.put("classID", classID);
        }
        
        if (null != methodID) {
            clonedMap.put("methodID", methodID);
        }

        return clonedMap;
    }

    /**
     * Leaves every field at its default and webAppDescription null, so setWebAppDescription must
     * be called before setManagedEntity.
     */
    protected ADFObject() {
    }


    /**
     * Checks each input in turn. A blank webCenterAppType or name is logged as an error; a blank
     * description, source document or source ID is logged as a warning. In every one of these
     * cases the field keeps "n/a" and construction still completes. Non-blank values are trimmed,
     * except webCenterAppType, which is stored as given. The messages show the raw arguments, not
     * the stored fields.
     */
    protected ADFObject(String logTag,
                        String webCenterAppType,
                        String adfObjectType,
                        String name,
                        String displayName,
                        String description,
                        String taskFlowSourceDefinitionDoc,
                        String taskFlowSourceDefinitionId,
                        J2EEWebAppDescription webAppDescription) {
    
        // Assigned first, so every message below is logged under the caller's tag.
        this.logTag = logTag;
        if (null == webCenterAppType || 0 == webCenterAppType.trim().length()) {
            AC.recorder().err.msg(this.logTag, new StringBuffer().append("Invalid WebCenterAppType - webCenterAppType is null or empty string. ")
                                                             .append("name: ")
                                                             .append(name)
                                                             .append(" adfObjectType:")
                                                             .append(adfObjectType)
                                                             .append(" taskFlowSourceDefinitionDoc:")
                                                             .append(taskFlowSourceDefinitionDoc)
                                                             .append(" taskFlowSourceDefinitionId:")
                                                             .append(taskFlowSourceDefinitionId)
                                                             .append(" displayName:")
                                                             .append(displayName)
                                                             .append(" description:")
                                                             .append(description)
                                                             .toString());
        } else {
            webCenterAppTypeID = webCenterAppType;
        }
        if (null == name || 0 == name.trim().length()) {
            AC.recorder().err.msg(this.logTag, new StringBuffer().append("Invalid Entity value - name is null or empty string. ")
                                                             .append("name: ")
                                                             .append(name)
                                                             .append(" adfObjectType:")
                                                             .append(adfObjectType)
                                                             .append(" taskFlowSourceDefinitionDoc:")
                                                             .append(taskFlowSourceDefinitionDoc)
                                                             .append(" taskFlowSourceDefinitionId:")
                                                             .append(taskFlowSourceDefinitionId)
                                                             .append(" displayName:")
                                                             .append(displayName)
                                                             .append(" description:")
                                                             .append(description)
                                                             .toString());
        } else {
            this.name = name.trim();
        }
        // adfObjectType skips the blank check that the other arguments go through.
        this.adfObjectType = adfObjectType;
        // This check must run after name is settled, because a blank displayName falls back to
        // this.name. For example, a name of "  act1 " with no displayName makes both fields act1;
        // a blank name leaves both at "n/a".
        if (null == displayName || 0 == displayName.trim().length()) {
            this.displayName = this.name;
        } else {
            this.displayName = displayName.trim();
        }
        if (null == description || 0 == description.trim().length()) {
            AC.recorder().warn.msg(this.logTag, new StringBuffer().append("Invalid Entity value - description is null or empty string. ")
                                                             .append("name: ")
                                                             .append(name)
                                                             .append(" adfObjectType:")
                                                             .append(adfObjectType)
                                                             .append(" taskFlowSourceDefinitionDoc:")
                                                             .append(taskFlowSourceDefinitionDoc)
                                                             .append(" taskFlowSourceDefinitionId:")
                                                             .append(taskFlowSourceDefinitionId)
                                                             .append(" displayName:")
                                                             .append(displayName)
                                                             .append(" description:")
                                                             .append(description)
                    .toString());
        } else {
            this.description = description.trim();
        }
        if (null == taskFlowSourceDefinitionDoc || 0 == taskFlowSourceDefinitionDoc.trim().length()) {
            AC.recorder().warn.msg(this.logTag, new StringBuffer().append("Invalid Entity value - taskFlowSourceDefinitionDoc is null or empty string. ")
                                                             .append("name: ")
                                                             .append(name)
                                                             .append(" adfObjectType:")
                                                             .append(adfObjectType)
                                                             .append(" taskFlowSourceDefinitionDoc:")
                                                             .append(taskFlowSourceDefinitionDoc)
                                                             .append(" taskFlowSourceDefinitionId:")
                                                             .append(taskFlowSourceDefinitionId)
                                                             .append(" displayName:")
                                                             .append(displayName)
                                                             .append(" description:")
                                                             .append(description)
                                                             .toString());
        } else {
            this.taskFlowSourceDefinitionDoc = taskFlowSourceDefinitionDoc.trim();
        }
        if (null == taskFlowSourceDefinitionId || 0 == taskFlowSourceDefinitionId.trim().length()) {
            AC.recorder().warn.msg(this.logTag, new StringBuffer().append("Invalid Entity value - taskFlowSourceDefinitionId is null or empty string. ")
                                                             .append("name: ")
                                                             .append(name)
                                                             .append(" adfObjectType:")
                                                             .append(adfObjectType)
                                                             .append(" taskFlowSourceDefinitionDoc:")
                                                             .append(taskFlowSourceDefinitionDoc)
                                                             .append(" taskFlowSourceDefinitionId:")
                                                             .append(taskFlowSourceDefinitionId)
                                                             .append(" displayName:")
                                                             .append(displayName)
                                                             .append(" description:")
                                                             .append(description)
                                                             .toString());
        } else {
            this.taskFlowSourceDefinitionId = taskFlowSourceDefinitionId.trim();
        }
        // Stored even when null; setManagedEntity then fails with a NullPointerException when it
        // hands over its wrapper.
        this.webAppDescription = webAppDescription;
    }


    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getParentReferenceId() {
        return parentReferenceId;
    }

    /**
     * A blank value is logged and ignored, so an ID set earlier is kept rather than cleared; a
     * value that passes the check is stored trimmed.
     */
    public void setParentReferenceId(String parentReferenceId) {
        if (null == parentReferenceId || 0 == parentReferenceId.trim().length()) {
            AC.recorder().warn.msg(logTag, new StringBuffer().append("Failed to set value - parentReferenceId is null or empty string. ")
                                                         .append("name: ")
                                                         .append(name)
                                                         .append(" adfObjectType:")
                                                         .append(adfObjectType)
                                                         .append(" taskFlowSourceDefinitionDoc:")
                                                         .append(taskFlowSourceDefinitionDoc)
                                                         .append(" taskFlowSourceDefinitionId:")
                                                         .append(taskFlowSourceDefinitionId)
                                                         .append(" displayName:")
                                                         .append(displayName)
                                                         .append(" description:")
                                                         .append(description)
                                                         .toString());
        } else {
            this.parentReferenceId = parentReferenceId.trim();
        }
    }


    public String getParentReferenceDoc() {
        return parentReferenceDoc;
    }

    /**
     * Same rule as setParentReferenceId: a blank value is logged and dropped, and any other value
     * is trimmed and stored.
     */
    public void setParentReferenceDoc(String parentReferenceDoc) {
        if (null == parentReferenceDoc || 0 == parentReferenceDoc.trim().length()) {
            AC.recorder().warn.msg(logTag, new StringBuffer().append("Failed to set value - parentReferenceDoc is null or empty string. ")
                                                         .append("name: ")
                                                         .append(name)
                                                         .append(" adfObjectType:")
                                                         .append(adfObjectType)
                                                         .append(" taskFlowSourceDefinitionDoc:")
                                                         .append(taskFlowSourceDefinitionDoc)
                                                         .append(" taskFlowSourceDefinitionId:")
                                                         .append(taskFlowSourceDefinitionId)
                                                         .append(" displayName:")
                                                         .append(displayName)
                                                         .append(" description:")
                                                         .append(description)
                                                         .toString());
        } else {
            this.parentReferenceDoc = parentReferenceDoc.trim();
        }
    }

    public String getTaskFlowSourceDefinitionDoc() {
        return taskFlowSourceDefinitionDoc;
    }

    /**
     * Applies the constructor's blank check again, so a blank value leaves the current document,
     * possibly "n/a", in place.
     */
    public void setTaskFlowSourceDefinitionDoc(String taskFlowSourceDefinitionDoc) {
        if (null == taskFlowSourceDefinitionDoc || 0 == taskFlowSourceDefinitionDoc.trim().length()) {
            AC.recorder().warn.msg(logTag, new StringBuffer().append("Failed to set value - taskFlowSourceDefinitionDoc is null or empty string. ")
                                                         .append("name: ")
                                                         .append(name)
                                                         .append(" adfObjectType:")
                                                         .append(adfObjectType)
                                                         .append(" taskFlowSourceDefinitionDoc:")
                                                         .append(taskFlowSourceDefinitionDoc)
                                                         .append(" taskFlowSourceDefinitionId:")
                                                         .append(taskFlowSourceDefinitionId)
                                                         .append(" displayName:")
                                                         .append(displayName)
                                                         .append(" description:")
                                                         .append(description)
                                                         .toString());
        } else {
            this.taskFlowSourceDefinitionDoc = taskFlowSourceDefinitionDoc.trim();
        }
    }

    public String getTaskFlowSourceDefinitionId() {
        return taskFlowSourceDefinitionId;
    }

    /**
     * A blank value is dropped without any log message, and the current ID is kept.
     */
    public void setTaskFlowSourceDefinitionId(String taskFlowSourceDefinitionId) {
        if (null != taskFlowSourceDefinitionId && 0 != taskFlowSourceDefinitionId.trim().length()) {
            this.taskFlowSourceDefinitionId  = taskFlowSourceDefinitionId.trim();
        }
    }

    public J2EEWebAppDescription getWebAppDescription() {
        return webAppDescription;
    }

    /**
     * No null check here; this setter is needed before setManagedEntity when the object was built
     * without a description.
     */
    public void setWebAppDescription(J2EEWebAppDescription webAppDescription) {
        this.webAppDescription = webAppDescription;
    }


    public String getAdfObjectType() {
        return adfObjectType;
    }

    public String getWebCenterAppTypeID() {
        return webCenterAppTypeID;
    }

    public String getOriginalDefinitionDoc() {
        return originalDefinitionDoc;
    }


    /**
     * Sets both documents in one call, without a blank check or trimming. Null or empty values are
     * stored as given; getIDMap exports them as "n/a", but dump prints them raw.
     */
    public void setDefinitionDoc(String originalTaskFlowDefinitionDoc, String sourceTaskFlowDefinitionDoc) {
        this.originalDefinitionDoc = originalTaskFlowDefinitionDoc;
        this.taskFlowSourceDefinitionDoc = sourceTaskFlowDefinitionDoc;
    }    
    public void setOriginalDefinitionDoc(String originalDefinitionDoc) {
        this.originalDefinitionDoc = originalDefinitionDoc;
    }

    /**
     * Writes each shared field on its own line, at the recorder's plain level and under the given
     * tag. adfObjectType, webAppDescription and the managed entity are not printed. The method is
     * protected so that subclasses can include these lines in their own output.
     */
    protected void dump(String logTag) {
         AC.recorder().msg(logTag, new StringBuffer().append("webCenterAppTypeID         : ")
                                                     .append(this.getWebCenterAppTypeID())
                                                     .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("name (id)                  : ")
                                                    .append(this.getName())
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("displayName                : ")
                                                    .append(this.getDisplayName())
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("description                : ")
                                                    .append(this.getDescription())
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("TaskFlowReferenceDoc       : ")
                                                    .append(this.taskFlowSourceDefinitionDoc)
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("TaskFlowReferenceID        : ")
                                                    .append(this.taskFlowSourceDefinitionId)
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("ParentTaskFlowReferenceDoc : ")
                                                    .append(this.parentReferenceDoc)
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("ParentTaskFlowReferenceID  : ")
                                                    .append(this.parentReferenceId)
                                                    .toString());
        AC.recorder().msg(logTag, new StringBuffer().append("originalDefinitionDoc      : ")
                                                    .append(this.originalDefinitionDoc)
                                                    .toString());        
    }

    /**
     * Each subclass supplies its own output; dump(String) prints the shared fields.
     */
    public abstract void dump();

    public abstract void resolveLocalDependencies(Map page);
    public ManagedEntity getManagedEntity() {
        return managedEntity;
    }
    public ManagedEntityWrapper getManagedEntityWrapper() {
        return managedEntityWrapper;
    }

    /**
     * managedEntity must be non-null, because its type name is read first to create the property
     * helper. Name and DisplayName are copied at this moment; no setter changes them afterwards.
     * Each call replaces the stored entity, helper and wrapper, and passes a new wrapper to
     * webAppDescription.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType = managedEntity.getType().getName();
        valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        valueObjectPropertyHelper.addProperty("Name", getName());
        valueObjectPropertyHelper.addProperty("DisplayName", getDisplayName());

        this.managedEntity = managedEntity;
        this.managedEntityWrapper = new ModelManagedEntityWrapper(this.managedEntity, valueObjectPropertyHelper);
        addContainedManagedEntity(this.managedEntityWrapper);
    }


    /**
     * Forwards the wrapper to the owning description, and throws NullPointerException when
     * webAppDescription was never set.
     */
    void addContainedManagedEntity(ManagedEntityWrapper wrapper) {
        webAppDescription.addContainedManagedEntity(wrapper);
    }

}
