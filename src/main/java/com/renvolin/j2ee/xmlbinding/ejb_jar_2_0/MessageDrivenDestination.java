/*
 * Content interface of the <message-driven-destination> element: the public content accessors of impl.MessageDrivenDestinationImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * Holds a message-driven destination's settings as a mutable bean. Subscription durability and
 * destination type are typed child objects and the id is a plain string. Each is read and replaced
 * through its own getter and setter pair.
 */
public interface MessageDrivenDestination {

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SubscriptionDurability getSubscriptionDurability();

    void setSubscriptionDurability(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SubscriptionDurability value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DestinationType getDestinationType();

    void setDestinationType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DestinationType value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
