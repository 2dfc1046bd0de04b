/*
 * Content interface of the <message-driven> element: the public content accessors of impl.MessageDrivenImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * A message-driven bean has no home, remote or local interfaces, so unlike Entity this interface
 * has no accessors for them; the accessor order does not follow the element order of the
 * descriptor.
 */
public interface MessageDriven {

    java.util.List getResourceRef();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName value);

    /**
     * A JMS message selector that limits which messages reach the bean.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector getMessageSelector();

    void setMessageSelector(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageSelector value);

    /**
     * Says whether the bean listens on a queue or a topic, and for a topic, whether its
     * subscription is durable.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination getMessageDrivenDestination();

    void setMessageDrivenDestination(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MessageDrivenDestination value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity getSecurityIdentity();

    void setSecurityIdentity(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity value);

    java.util.List getEjbLocalRef();

    java.util.List getResourceEnvRef();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName getEjbName();

    void setEjbName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon getSmallIcon();

    void setSmallIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon value);

    java.util.List getEnvEntry();

    java.util.List getEjbRef();

    /**
     * Applies only when the transaction type is Bean; with container-managed transactions it is
     * not used.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode getAcknowledgeMode();

    void setAcknowledgeMode(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AcknowledgeMode value);

    /**
     * Bean or Container, choosing who demarcates transactions for message delivery.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType getTransactionType();

    void setTransactionType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.TransactionType value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass getEjbClass();

    void setEjbClass(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon getLargeIcon();

    void setLargeIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
