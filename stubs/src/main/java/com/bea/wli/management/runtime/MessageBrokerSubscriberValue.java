/*
 * Stand-in for com.bea.wli.management.runtime.MessageBrokerSubscriberValue (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

public interface MessageBrokerSubscriberValue {
    String getChannelName();
    Object getControlName();
    Object getFilterString();
    Object getMethodName();
    Object getSubscriberUri();
}
