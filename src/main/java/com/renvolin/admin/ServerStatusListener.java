package com.renvolin.admin;

/**
 * Told whenever the status of the manager has been read.
 */
public interface ServerStatusListener extends java.util.EventListener {

    void serverStatusReceived(ServerStatusEvent evt);
}
