/*
 * Models one Struts action mapping of a web application as a resource with a .do extension,
 * holding its action name, action class, relative path and forwards. Forwards added through
 * addForward are kept sorted by path, and each may register a dependency on its target resource.
 * createThisManagedEntity derives the action's entity from the consumer's entity properties and
 * passes it to setManagedEntity, which also builds the property helper and wrapper. Until then,
 * the entity and wrapper getters return null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class StrutsAction extends J2EEWebAppResourceDescription
{
    public static final String METAACTION_JSP_FORWARD = "$JSPForward$";
    private static final String LOG_TAG = "StrutsAction";
    private static final String ABSTRACT_TYPE = "Apache.Struts.Action";


    
    private String _actionName;
    private String _actionClass;
    private boolean _useRelativePath;
    private String _relativePath = "";
    /**
     * Sorted by forward path; a second forward with the same path replaces the first.
     */
    private Map _forwardMap = new TreeMap();
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;    
    
    
    public StrutsAction(String actionName, String actionClass, boolean useRelativePath, J2EEWebAppResourceConsumer resourceConsumer)
    {
        super(".do", actionName, resourceConsumer.getRelativePath(), resourceConsumer);
        
        // For example, /login.do becomes /login, while other names are kept as given.
        if (actionName.endsWith(".do"))
        {
            _actionName = removeStrutsActionExtension(actionName);
        }
        else
        {
            _actionName = actionName;
        }
        
        _actionClass = actionClass;
        
        _useRelativePath = useRelativePath;
        // With useRelativePath set, the path comes from the action class through StrutsUtil.
        // Otherwise it is the consumer's path, the same value passed to super.
        if ( _useRelativePath)
        {
            _relativePath = StrutsUtil.getRelativePathFromType(_actionClass);
        }
        else
        {
            _relativePath = resourceConsumer.getRelativePath();
        }
        setClassName(_actionClass);
    }
    
    
    public String getActionName()
    {
        return _actionName;
    }

        
    public String getActionClass()
    {
        return _actionClass;
    }
    

    public void addForward(StrutsForward forward)
    {
        _forwardMap.put(forward.getPath(), forward);        
        // The dependency is built from this action's relative path; a null result means nothing is
        // registered on the forward's target.
        J2EEWebAppResourceDependency resDep = forward.createResourceDependency(getRelativePath());
        if (resDep != null)
        {
            forward.getResourceDescription().addResourceDependency(resDep);

        }
    }
    
    public Map getForwards()
    {
        return _forwardMap;
    }

    public static String removeStrutsActionExtension(String actionName)
    {
        // Removes the last three characters without checking them, so callers must pass a name
        // ending in .do. For example, /save.do gives /save, and a name shorter than three
        // characters throws.
        String targetActionName = actionName.substring(0, actionName.length() - ".do".length());
        return targetActionName;
        
    }
    public boolean resolves(J2EEWebAppResourceDependency resourceDependency)
    {
        // Always false, so an action never satisfies another resource's dependency.
        return false;
    }

    public String toString()
    {
        return super.toString() + " actionName: " + _actionName + " actionClass: " + _actionClass;
    }


	public ManagedEntity getManagedEntity()
	{
		return _managedEntity;
	}
	
	public ManagedEntityWrapper getManagedEntityWrapper()
	{
	    return _managedEntityWrapper;
	}
	
    public void setManagedEntity(ManagedEntity managedEntity)
    {
        // The entity's entityTypeID property names the helper's type, and Name, ActionClass and
        // ActionName are the values it exposes.
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("ActionClass", getActionClass());
        _valueObjectPropertyHelper.addProperty("ActionName", getActionName());
        
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }
    void createThisManagedEntity()
    {
    	// Copies the consumer entity's ID properties, so the consumer must already have its
    	// entity. It then adds the element, display name and Struts action IDs before asking the
    	// repository for the entity.
    	Map idMap = new HashMap(getResourceConsumer().getManagedEntity().getPropertyMap());
        idMap.put("elementID", getName());
        idMap.put("displayNameID", getActionName());
        idMap.put("strutsActionID", getRelativeName());
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE,getWebAppDescription().getMetaSourceIF()));

        // Runs after setManagedEntity, since both calls read the entity just stored.
        J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
    }


}
