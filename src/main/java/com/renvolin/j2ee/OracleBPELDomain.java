/*
 * Models one BPEL domain and the processes in it as a managed entity nested under its manager. The
 * manager drives two passes: createThisManagedEntity builds this domain's entity, whose ID map
 * extends the manager's, and then each process's entity; later, resolveDependencies lets each
 * process finish its own links. The component model is always the manager's, so the domain and its
 * processes register in the same model.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleBPELDomain
{
    private static final String LOG_TAG       = "OracleBPELDomain";
    private static final String ABSTRACT_TYPE = "Oracle.BPEL.Domain";

    private String _domainID;
    private int _domainRef;
    /**
     * Processes in insertion order; both passes visit them in that order, and a process added
     * twice is visited twice.
     */
    private List _processes = new ArrayList();
    /**
     * Supplies the component model and the parent entity whose properties seed this domain's ID
     * map.
     */
    OracleBPELManager _manager;  // package visibility
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;

    public OracleBPELDomain(String domainID, int domainRef,
        OracleBPELManager manager)
    {
        _domainID = domainID;
        _domainRef = domainRef;
        _manager = manager;
    }

    public String getID()
    {
        return _domainID;
    }

    public int getRef()
    {
        return _domainRef;
    }

    public void addProcess(OracleBPELProcess process)
    {
        _processes.add(process);
    }

    public ComponentModel getComponentModel()
    {
        return _manager.getComponentModel();
    }

    public OracleBPELManager getManager()
    {
        return _manager;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper()
    {
        return _managedEntityWrapper;
    }

    /**
     * The helper's Name is the domain ID; the component model receives the wrapper built from the
     * entity and this helper.
     */
    public void setManagedEntity(ManagedEntity managedEntity)
    {
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getID());

        _managedEntity = managedEntity;

        // wrap the "this" managed entity for the ComponentModel
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,
            _valueObjectPropertyHelper);
        _manager.getComponentModel().addContainedManagedEntity(
            _managedEntityWrapper);
    }

    void createThisManagedEntity()
    {
        // create the "this" ManagedEntity (containment for other ME's in the ComponentModel)
        Map idMap = new HashMap(_manager.getManagedEntity().getPropertyMap());
        idMap.put("elementID", getID());
        idMap.put("displayNameID",
            getID());
        idMap.put("bpelDomainID",
            getID());
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                ABSTRACT_TYPE,
                _manager.getComponentModel().getComponentModelManager().getContainingModel()));

        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(),
            getManagedEntity().getSignature());

        // create ME's for the processes
        for (Iterator iterI = _processes.iterator(); iterI.hasNext();)
        {
            OracleBPELProcess process = (OracleBPELProcess) iterI.next();
            // Processes are created only after this domain's entity exists, and the null argument
            // is passed through as is.
            process.createThisManagedEntity(null);
        }
    }

    void resolveDependencies()
    {
        for (Iterator iterI = _processes.iterator(); iterI.hasNext();)
        {
            OracleBPELProcess process = (OracleBPELProcess) iterI.next();
            // Delegates to each process in insertion order; nothing is resolved for the domain
            // itself.
            process.resolveDependencies();
        }
    }

}
