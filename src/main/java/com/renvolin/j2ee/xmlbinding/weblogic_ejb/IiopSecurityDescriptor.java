/*
 * Groups three security settings, each kept as its own binding object and read or replaced
 * independently.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

/**
 * IdentityAssertion and ClientAuthentication each wrap one String, so their values stay text;
 * every getter pairs with a setter of the same type, and the interface imposes no call order
 * between the three pairs.
 */
public interface IiopSecurityDescriptor {


    /**
     * ???????????????? get_identityassertion method
     * @return value
     */

	public IdentityAssertion getIdentityAssertion();

    /**
     * ???????????????? set_identityassertion method
     * @param value
     */

	public void setIdentityAssertion(IdentityAssertion value);

    /**
     * ???????????????? get_clientauthentication method
     * @return value
     */

	public ClientAuthentication getClientAuthentication();

    /**
     * ???????????????? set_clientauthentication method
     * @param value
     */

	public void setClientAuthentication(ClientAuthentication value);

    /**
     * ???????????????? get_transportrequirements method
     * @return value
     */

	public TransportRequirements getTransportRequirements();

    /**
     * ???????????????? set_transportrequirements method
     * @param value
     */

	public void setTransportRequirements(TransportRequirements value);

}
