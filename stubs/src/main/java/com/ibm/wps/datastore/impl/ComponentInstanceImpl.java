/*
 * Stand-in for com.ibm.wps.datastore.impl.ComponentInstanceImpl of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A plain host stand-in: a datastore object holds the values the portal database has for it and
 * gives them back.
 */
package com.ibm.wps.datastore.impl;

public class ComponentInstanceImpl extends com.ibm.wps.datastore.ComponentInstance {
    private com.ibm.wps.util.ObjectID _skinObjectID;
    private com.ibm.wps.util.ObjectID _shadowObjectID;
    private com.ibm.wps.util.ObjectID _replaceObjectID;
    private com.ibm.wps.util.ObjectID _parentObjectID;
    private String _orientation;
    private int _ordinal;
    private com.ibm.wps.util.ObjectID _objectID;
    private com.ibm.wps.util.ObjectID _compositionObjectID;
    private String _componentDescriptor;
    public String getComponentDescriptor() {
        return _componentDescriptor;
    }
    public com.ibm.wps.util.ObjectID getCompositionObjectID() {
        return _compositionObjectID;
    }
    public com.ibm.wps.util.ObjectID getObjectID() {
        return _objectID;
    }
    public int getOrdinal() {
        return _ordinal;
    }
    public String getOrientation() {
        return _orientation;
    }
    public com.ibm.wps.util.ObjectID getParentObjectID() {
        return _parentObjectID;
    }
    public com.ibm.wps.util.ObjectID getReplaceObjectID() {
        return _replaceObjectID;
    }
    public com.ibm.wps.util.ObjectID getShadowObjectID() {
        return _shadowObjectID;
    }
    public com.ibm.wps.util.ObjectID getSkinObjectID() {
        return _skinObjectID;
    }
}
