/*
 * Represents a reference parsed from a dollar-separated URL and turns it into a repository
 * ManagedEntity whose type is given by the caller. The constructor splits the URL into a type, a
 * slash-joined path and a trailing name. createThisManagedEntity copies the base ID map, adds
 * reference IDs built from those parts, and wraps the repository's entity with a Name property.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OSBDependency {
    private static String LOG_TAG = "OSBDependency";
    private String _refurl;
    private String _refType;
    private String _refName;
    private String _name;
    private String _refPath;
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    private String _abstractType;

    OSBDependency(String type, String url, Map baseIDMap, MetaSourceIF metaSourceIF) {
        _abstractType = type;
        _refurl = url;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;
        // url has the form <type>$<path segments separated by $>$<name>
        int first = url.indexOf("$");
        // Example: "Proxy$a$b$Svc" gives first 5 and last 9, so the type is "Proxy", the name is
        // "Svc", the path is "a/b" and the reference name is "a/b/Svc". The URL needs at least two
        // '$' characters; with fewer, a substring call throws StringIndexOutOfBoundsException.
        int last = url.lastIndexOf('$');
        _refType = url.substring(0, first);
        _name = url.substring(last + 1, url.length());
        _refPath = url.substring(first + 1, last)
                .replace('$', '/');
        _refName = new StringBuffer().append(_refPath)
                .append("/")
                .append(_name)
                .toString();
    }

    public String getReferenceURL() {
        return _refurl;
    }

    public String getReferenceName() {
        return _refName;
    }

    public String getName() {
        return _name;
    }

    public String getReferencePath() {
        return _refPath;
    }

    public String getReferenceType() {
        return _refType;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Rebuilds the helper and wrapper on every call, with Name as the only extra property.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {

        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

        //Add extended properties
        _valueObjectPropertyHelper.addProperty("Name", getName());

        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }

    void createThisManagedEntity() {
        // Copies the map so the shared base map stays free of this reference's IDs.
        Map idMap = new HashMap(_baseIDMap);
        //modify or add IDs for this entity
        idMap.put("elementID", getReferenceURL());
        // elementID holds the full raw URL, while displayNameID holds only the trailing name
        // segment.
        idMap.put("displayNameID", getName());
        idMap.put("referenceID", getReferenceName());
        idMap.put("referenceTypeID", getReferenceType());
        idMap.put("relativePathNameID", getReferencePath());
        // The entity type comes from the constructor, so one class serves dependencies and
        // dependents of any type.
        setManagedEntity(Repository.getInstance()
                .createManagedEntity(idMap, _abstractType, _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
        ClassRecorder.getInstance()
                .recordClass(getClass().getName(), _managedEntity.getSignature());
    }
}
