/*
 * Gathers seven message-driven descriptor settings, each held as its own binding object. Most of
 * them, such as JmsPollingIntervalSeconds and ConnectionFactoryJndiName, wrap a single String, so
 * even the polling interval is kept as text and must be parsed by whoever reads it.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * Every property has the same shape: a getter returning the binding object and a setter taking
 * that same type. The pairs are independent, nothing here orders the calls, and the interface
 * declares no checks or conversions on the wrapped strings, so a malformed interval is not caught
 * at this level.
 */
public interface MessageDrivenDescriptor {


    /**
     * ???????????????? get_providerurl method
     * @return value
     */

	public ProviderUrl getProviderUrl();

    /**
     * ???????????????? set_providerurl method
     * @param value
     */

	public void setProviderUrl(ProviderUrl value);

    /**
     * ???????????????? get_destinationjndiname method
     * @return value
     */

	public DestinationJndiName getDestinationJndiName();

    /**
     * ???????????????? set_destinationjndiname method
     * @param value
     */

	public void setDestinationJndiName(DestinationJndiName value);

    /**
     * ???????????????? get_pool method
     * @return value
     */

	public Pool getPool();

    /**
     * ???????????????? set_pool method
     * @param value
     */

	public void setPool(Pool value);

    /**
     * ???????????????? get_initialcontextfactory method
     * @return value
     */

	public InitialContextFactory getInitialContextFactory();

    /**
     * ???????????????? set_initialcontextfactory method
     * @param value
     */

	public void setInitialContextFactory(InitialContextFactory value);

    /**
     * ???????????????? get_jmspollingintervalseconds method
     * @return value
     */

	public JmsPollingIntervalSeconds getJmsPollingIntervalSeconds();

    /**
     * ???????????????? set_jmspollingintervalseconds method
     * @param value
     */

	public void setJmsPollingIntervalSeconds(JmsPollingIntervalSeconds value);

    /**
     * ???????????????? get_connectionfactoryjndiname method
     * @return value
     */

	public ConnectionFactoryJndiName getConnectionFactoryJndiName();

    /**
     * ???????????????? set_connectionfactoryjndiname method
     * @param value
     */

	public void setConnectionFactoryJndiName(ConnectionFactoryJndiName value);

    /**
     * ???????????????? get_jmsclientid method
     * @return value
     */

	public JmsClientId getJmsClientId();

    /**
     * ???????????????? set_jmsclientid method
     * @param value
     */

	public void setJmsClientId(JmsClientId value);

}
