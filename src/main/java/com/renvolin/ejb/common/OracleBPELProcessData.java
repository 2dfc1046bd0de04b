/*
 * Transfer object for one deployed BPEL process, filled by DeployerImpl.getOracleBPELProcessData
 * inside the server and read by the manager's BPEL component model.
 */
package com.renvolin.ejb.common;

import java.io.Serializable;

/**
 * Every field is set once by the constructor and there are no setters, so an instance keeps the
 * values it was built with; being Serializable lets it be passed by value from the server to the
 * manager.
 */
public class OracleBPELProcessData implements Serializable {
    private String _processID;
    private String _processGUID;
    private String _revisionTag;
    private String _suitcaseID;
    private String _descriptor;
    private String _soapLocation;
    private long _deployTime;

    /**
     * Arguments are stored as given with no null checks, so any String getter may return null if
     * the caller passed null.
     */
    public OracleBPELProcessData(String processID, String processGUID, String revisionTag, String suitcaseID,
            String descriptor, String soapLocation, long deployTime) {
        _processID = processID;
        _processGUID = processGUID;
        _revisionTag = revisionTag;
        _suitcaseID = suitcaseID;
        _descriptor = descriptor;
        _soapLocation = soapLocation;
        _deployTime = deployTime;
    }

    public String getProcessID() {
        return _processID;
    }

    public String getProcessGUID() {
        return _processGUID;
    }

    public String getRevisionTag() {
        return _revisionTag;
    }

    public String getSuitcaseID() {
        return _suitcaseID;
    }

    public String getDescriptor() {
        return _descriptor;
    }

    public String getSOAPLocation() {
        return _soapLocation;
    }

    public long getDeployTime() {
        return _deployTime;
    }
}
