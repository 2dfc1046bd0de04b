/*
 * Stand-in for com.ibm.websphere.management.application.AppNotification of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.application;

import java.io.Serializable;

/**
 * The user data of an AppManagement notification: which task, its status and a message.
 */
public class AppNotification implements Serializable {
    public String taskName;
    public String taskStatus;
    public String message;

    public String toString() {
        return taskName + " " + taskStatus + ": " + message;
    }
}
