package com.renvolin.admin;

/**
 * The status of the manager as last read (com.renvolin.common.ServiceStatus, null when the manager
 * is down).
 */
public class ServerStatusEvent extends java.util.EventObject implements java.io.Serializable {

    private Object status;

    public Object getStatus() {
        return status;
    }

    public ServerStatusEvent(Object source, Object status) {
        super(source);
        this.status = status;
    }
}
