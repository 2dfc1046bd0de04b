/*
 * Stand-in for com.bea.wli.management.configuration.JMSEventGenChannelConfiguration (server library, not served by a public registry); members the monitoring code calls only.
 */
package com.bea.wli.management.configuration;

public interface JMSEventGenChannelConfiguration {
    String getChannel();
}
