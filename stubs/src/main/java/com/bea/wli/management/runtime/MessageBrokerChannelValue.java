/*
 * Stand-in for com.bea.wli.management.runtime.MessageBrokerChannelValue (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.runtime;

public interface MessageBrokerChannelValue {
    String getChannelName();
    Object getDeadMessageCount();
    Object getMessageCount();
    Object getMessageType();
}
