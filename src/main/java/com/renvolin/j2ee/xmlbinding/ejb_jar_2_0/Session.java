/*
 * Describes one session entry as a set of nested values. Single items such as EjbName, Home,
 * Remote, Local, LocalHome, EjbClass, SessionType, TransactionType, SecurityIdentity, DisplayName,
 * Description and both icons each have a getter and a setter. Repeated items come back as untyped
 * Lists with no setters: resource refs, resource env refs, EJB refs, local EJB refs, security role
 * refs and env entries.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

import java.util.List;

public interface Session
{
    List getResourceRef();

    DisplayName getDisplayName();

    void setDisplayName(DisplayName displayName);

    Remote getRemote();

    void setRemote(Remote remote);

    Local getLocal();

    void setLocal(Local local);

    List getSecurityRoleRef();

    SecurityIdentity getSecurityIdentity();

    void setSecurityIdentity(SecurityIdentity securityIdentity);

    LocalHome getLocalHome();

    void setLocalHome(LocalHome localHome);

    List getEjbLocalRef();

    List getResourceEnvRef();

    EjbName getEjbName();

    void setEjbName(EjbName ejbName);

    SmallIcon getSmallIcon();

    void setSmallIcon(SmallIcon smallIcon);

    List getEjbRef();

    List getEnvEntry();

    Home getHome();

    void setHome(Home home);

    TransactionType getTransactionType();

    void setTransactionType(TransactionType transactionType);

    Description getDescription();

    void setDescription(Description description);

    SessionType getSessionType();

    void setSessionType(SessionType sessionType);

    EjbClass getEjbClass();

    void setEjbClass(EjbClass ejbClass);

    LargeIcon getLargeIcon();

    void setLargeIcon(LargeIcon largeIcon);

    String getId();

    void setId(String id);
}
