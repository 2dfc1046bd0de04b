/*
 * Top of the BPEL model: holds the domains keyed by ID and owns the component model they all
 * register into. Callers run createManagedEntities first, which creates the manager's own entity
 * and then each domain's, and through the domains the processes'. Afterwards resolveDependencies
 * walks the same domains in the same insertion order so their processes can finish their links.
 * Each entity's properties are wrapped with a Name helper before registration.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class represents an Oracle BPEL Manager.
 *
 */
public class OracleBPELManager
{
    private static final String LOG_TAG       = "OracleBPELManager";
    private static final String ABSTRACT_TYPE = "Oracle.BPEL.Manager";

    /**
     * LinkedHashMap keeps domains in the order added, which fixes the order of both passes; a
     * domain with an existing ID replaces the earlier one.
     */
    private Map _domainsByNameMap = new LinkedHashMap();
    private ComponentModel _componentModel;
    private RepresentativeContainerState
        _representativeContainerState;
    /**
     * Private copy of the base ID map, so later puts leave the caller's map unchanged;
     * createThisManagedEntity adds to this copy and hands it to the repository directly.
     */
    private Map _idMap;
    private String _name;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public OracleBPELManager(String name, ComponentModel componentModel,
        RepresentativeContainerState
        representativeContainerState, Map baseIDMap)
    {
        _name = name;
        _componentModel = componentModel;
        _representativeContainerState = representativeContainerState;
        _idMap = new HashMap(baseIDMap);
    }

    public RepresentativeContainerState getRepresentativeContainerState()
    {
        return _representativeContainerState;
    }

    public void addDomain(OracleBPELDomain domain)
    {
        _domainsByNameMap.put(domain.getID(), domain);
    }

    public Map getDomainsMap()
    {
        // Returns the live map, so the caller's changes affect both later passes.
        return _domainsByNameMap;
    }

    public String getName()
    {
        return _name;
    }

    public ComponentModel getComponentModel()
    {
        return _componentModel;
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
        // The helper's type comes from entityTypeID and its Name is the manager name.
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());

        _managedEntity = managedEntity;

        // wrap the "this" managed entity for the ComponentModel
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
            _valueObjectPropertyHelper);
        _componentModel.addContainedManagedEntity(_managedEntityWrapper);
    }

    void createThisManagedEntity()
    {
        // create the "this" ManagedEntity (containment for other ME's in
        // the ComponentModel)
        _idMap.put("elementID", getName());
        _idMap.put("displayNameID", getName());
        _idMap.put("bpelManagerID", getName());
        setManagedEntity(Repository.getInstance().createManagedEntity(_idMap,
                ABSTRACT_TYPE, _componentModel.getComponentModelManager().getContainingModel()));

        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(),
            getManagedEntity().getSignature());
    }

    public void createManagedEntities()
    {
        // The manager's entity must exist before the domains', because each domain copies its
        // property map into its own ID map.
        createThisManagedEntity();

        // create domains
        for (Iterator iterI = _domainsByNameMap.values().iterator();
             iterI.hasNext();)
        {
            OracleBPELDomain domain = (OracleBPELDomain) iterI.next();
            domain.createThisManagedEntity();
        }
    }

    /**
     * Must follow createManagedEntities; each domain then resolves its processes.
     */
    public void resolveDependencies()
    {
        for (Iterator iterI = _domainsByNameMap.values().iterator();
             iterI.hasNext();)
        {
            OracleBPELDomain domain = (OracleBPELDomain) iterI.next();
            domain.resolveDependencies();
        }

    }
}
