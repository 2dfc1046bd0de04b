/*
 * Groups four persistence settings (modified-method name, finders loading, persistence use and
 * delayed updates), each held as an element object of its own type behind a getter and setter
 * pair. The interface states no call order and no link between the four pairs, so each child may
 * be set on its own.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface Persistence {

    /*
    "isModifiedMethod-nameType"
    "is-modified-method-name"
    */
    public IsModifiedMethodName getIsModifiedMethodName();

    public void setIsModifiedMethodName(IsModifiedMethodName isModifiedMethodName);

    /*
    "find-ers-load-beanType"
    "finders-load-bean"
    */
    public FindersLoadBean getFindersLoadBean();

    public void setFindersLoadBean(FindersLoadBean findersLoadBean);

    /*
    "persistence-useType"
    "persistence-use"
    */
    public PersistenceUse getPersistenceUse();

    public void setPersistenceUse(PersistenceUse persistenceUse);

    /*
    "delay-updates-until-end-of-txType"
    "delay-updates-until-end-of-tx"
    */
    public DelayUpdatesUntilEndOfTx getDelayUpdatesUntilEndOfTx();

    public void setDelayUpdatesUntilEndOfTx(DelayUpdatesUntilEndOfTx delayUpdatesUntilEndOfTx);
    
}
