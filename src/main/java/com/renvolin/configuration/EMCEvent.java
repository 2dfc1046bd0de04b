package com.renvolin.configuration;

import com.renvolin.model.meta.ManagedEntity;

/**
 * A change in which entity match config (EMC) applies to which managed entity: event 0 = the EMC
 * now applies to the entity (add), 1 = it no longer does (remove), 2 = the EMC itself changed.
 */
public class EMCEvent {

    private EMCMetaData _emcMetaData;
    private ManagedEntity _managedEntity;
    private int _event;

    public EMCEvent(EMCMetaData emcMetaData, ManagedEntity managedEntity, int event) {
        _emcMetaData = emcMetaData;
        _managedEntity = managedEntity;
        _event = event;
    }

    public EMCMetaData getEMCMetaData() {
        return _emcMetaData;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public int getEvent() {
        return _event;
    }
}
