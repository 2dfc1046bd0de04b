/*
 * Declares the content of the pool-params element as 18 child-element properties. Each is read and
 * written through a getter and setter pair typed by the child's own interface rather than by a
 * plain value. The child objects come from the matching create methods on ObjectFactory, where the
 * same child types are also registered as elements of their own. For example, a caller builds a
 * MaxCapacity with createMaxCapacity and passes it to setMaxCapacity. ObjectFactory names
 * PoolParamsImpl as the implementation, and createPoolParams returns one.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

/**
 * The declaration fixes no order of calls and no relation between properties, such as
 * initial-capacity against max-capacity. Each pair can be set independently and any number of
 * times, each call replacing the previous child object.
 */
public interface PoolParams {


    /**
     * Getter for the shrinking-enabled relation element
     * @return Value of the shrinking-enabled relation element
     */
    public ShrinkingEnabled getShrinkingEnabled();

    /**
     * Setter for the shrinking-enabled relation element
     * @param shrinkingEnabled The new value of the shrinking-enabled relation element
     */
    public void setShrinkingEnabled(ShrinkingEnabled shrinkingEnabled);

    /**
     * Getter for the connection-maxidle-time relation element
     * @return Value of the connection-maxidle-time relation element
     */
    public ConnectionMaxidleTime getConnectionMaxidleTime();

    /**
     * Setter for the connection-maxidle-time relation element
     * @param connectionMaxidleTime The new value of the connection-maxidle-time relation element
     */
    public void setConnectionMaxidleTime(ConnectionMaxidleTime connectionMaxidleTime);

    /**
     * Getter for the inactive-connection-timeout-seconds relation element
     * @return Value of the inactive-connection-timeout-seconds relation element
     */
    public InactiveConnectionTimeoutSeconds getInactiveConnectionTimeoutSeconds();

    /**
     * Setter for the inactive-connection-timeout-seconds relation element
     * @param inactiveConnectionTimeoutSeconds The new value of the inactive-connection-timeout-seconds relation element
     */
    public void setInactiveConnectionTimeoutSeconds(InactiveConnectionTimeoutSeconds inactiveConnectionTimeoutSeconds);

    /**
     * Getter for the shrink-period-minutes relation element
     * @return Value of the shrink-period-minutes relation element
     */
    public ShrinkPeriodMinutes getShrinkPeriodMinutes();

    /**
     * Setter for the shrink-period-minutes relation element
     * @param shrinkPeriodMinutes The new value of the shrink-period-minutes relation element
     */
    public void setShrinkPeriodMinutes(ShrinkPeriodMinutes shrinkPeriodMinutes);

    /**
     * Getter for the shrink-frequency-seconds relation element
     * @return Value of the shrink-frequency-seconds relation element
     */
    public ShrinkFrequencySeconds getShrinkFrequencySeconds();

    /**
     * Setter for the shrink-frequency-seconds relation element
     * @param shrinkFrequencySeconds The new value of the shrink-frequency-seconds relation element
     */
    public void setShrinkFrequencySeconds(ShrinkFrequencySeconds shrinkFrequencySeconds);

    /**
     * Getter for the use-first-available-connection relation element
     * @return Value of the use-first-available-connection relation element
     */
    public UseFirstAvailableConnection getUseFirstAvailableConnection();

    /**
     * Setter for the use-first-available-connection relation element
     * @param useFirstAvailableConnection The new value of the use-first-available-connection relation element
     */
    public void setUseFirstAvailableConnection(UseFirstAvailableConnection useFirstAvailableConnection);

    /**
     * Getter for the connection-profiling-enabled relation element
     * @return Value of the connection-profiling-enabled relation element
     */
    public ConnectionProfilingEnabled getConnectionProfilingEnabled();

    /**
     * Setter for the connection-profiling-enabled relation element
     * @param connectionProfilingEnabled The new value of the connection-profiling-enabled relation element
     */
    public void setConnectionProfilingEnabled(ConnectionProfilingEnabled connectionProfilingEnabled);

    /**
     * Getter for the highest-num-unavailable relation element
     * @return Value of the highest-num-unavailable relation element
     */
    public HighestNumUnavailable getHighestNumUnavailable();

    /**
     * Setter for the highest-num-unavailable relation element
     * @param highestNumUnavailable The new value of the highest-num-unavailable relation element
     */
    public void setHighestNumUnavailable(HighestNumUnavailable highestNumUnavailable);

    /**
     * Getter for the connection-reserve-timeout-seconds relation element
     * @return Value of the connection-reserve-timeout-seconds relation element
     */
    public ConnectionReserveTimeoutSeconds getConnectionReserveTimeoutSeconds();

    /**
     * Setter for the connection-reserve-timeout-seconds relation element
     * @param connectionReserveTimeoutSeconds The new value of the connection-reserve-timeout-seconds relation element
     */
    public void setConnectionReserveTimeoutSeconds(ConnectionReserveTimeoutSeconds connectionReserveTimeoutSeconds);

    /**
     * Getter for the connection-duration-time relation element
     * @return Value of the connection-duration-time relation element
     */
    public ConnectionDurationTime getConnectionDurationTime();

    /**
     * Setter for the connection-duration-time relation element
     * @param connectionDurationTime The new value of the connection-duration-time relation element
     */
    public void setConnectionDurationTime(ConnectionDurationTime connectionDurationTime);

    /**
     * Getter for the connection-creation-retry-frequency-seconds relation element
     * @return Value of the connection-creation-retry-frequency-seconds relation element
     */
    public ConnectionCreationRetryFrequencySeconds getConnectionCreationRetryFrequencySeconds();

    /**
     * Setter for the connection-creation-retry-frequency-seconds relation element
     * @param connectionCreationRetryFrequencySeconds The new value of the connection-creation-retry-frequency-seconds relation element
     */
    public void setConnectionCreationRetryFrequencySeconds(ConnectionCreationRetryFrequencySeconds connectionCreationRetryFrequencySeconds);

    /**
     * Getter for the test-frequency-seconds relation element
     * @return Value of the test-frequency-seconds relation element
     */
    public TestFrequencySeconds getTestFrequencySeconds();

    /**
     * Setter for the test-frequency-seconds relation element
     * @param testFrequencySeconds The new value of the test-frequency-seconds relation element
     */
    public void setTestFrequencySeconds(TestFrequencySeconds testFrequencySeconds);

    /**
     * Getter for the connection-cleanup-frequency relation element
     * @return Value of the connection-cleanup-frequency relation element
     */
    public ConnectionCleanupFrequency getConnectionCleanupFrequency();

    /**
     * Setter for the connection-cleanup-frequency relation element
     * @param connectionCleanupFrequency The new value of the connection-cleanup-frequency relation element
     */
    public void setConnectionCleanupFrequency(ConnectionCleanupFrequency connectionCleanupFrequency);

    /**
     * Getter for the initial-capacity relation element
     * @return Value of the initial-capacity relation element
     */
    public InitialCapacity getInitialCapacity();

    /**
     * Setter for the initial-capacity relation element
     * @param initialCapacity The new value of the initial-capacity relation element
     */
    public void setInitialCapacity(InitialCapacity initialCapacity);

    /**
     * Getter for the max-capacity relation element
     * @return Value of the max-capacity relation element
     */
    public MaxCapacity getMaxCapacity();

    /**
     * Setter for the max-capacity relation element
     * @param maxCapacity The new value of the max-capacity relation element
     */
    public void setMaxCapacity(MaxCapacity maxCapacity);

    /**
     * Getter for the capacity-increment relation element
     * @return Value of the capacity-increment relation element
     */
    public CapacityIncrement getCapacityIncrement();

    /**
     * Setter for the capacity-increment relation element
     * @param capacityIncrement The new value of the capacity-increment relation element
     */
    public void setCapacityIncrement(CapacityIncrement capacityIncrement);

    /**
     * Getter for the match-connections-supported relation element
     * @return Value of the match-connections-supported relation element
     */
    public MatchConnectionsSupported getMatchConnectionsSupported();

    /**
     * Setter for the match-connections-supported relation element
     * @param matchConnectionsSupported The new value of the match-connections-supported relation element
     */
    public void setMatchConnectionsSupported(MatchConnectionsSupported matchConnectionsSupported);

    /**
     * Getter for the highest-num-waiters relation element
     * @return Value of the highest-num-waiters relation element
     */
    public HighestNumWaiters getHighestNumWaiters();

    /**
     * Setter for the highest-num-waiters relation element
     * @param highestNumWaiters The new value of the highest-num-waiters relation element
     */
    public void setHighestNumWaiters(HighestNumWaiters highestNumWaiters);

}
