/*
 * Wraps each lifecycle callback of DeployerBean so that a numeric method-state code is set for the
 * length of the call. The getters and setters below hold per-instance bookkeeping (busy flag,
 * local flag, bean-managed transaction, context, load user, transaction-creator flag) with no
 * logic of their own. Each wrapper saves the previous state, sets its own code, calls super, and
 * restores the saved state in finally.
 */
package com.renvolin.ejb.Deployer;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class RenvolinEJB_4gmevy_Impl
   extends DeployerBean
   implements WLEnterpriseBean, com.renvolin.ejb.Deployer.RenvolinEJB_4gmevy_Intf
{

   /**
    * This holds the callback code currently set by a wrapper below: 1, 4, 16, 32 or 64, each a
    * distinct power of two. It is restored to its prior value when the wrapper ends.
    */
   private int __WL_method_state;

   private boolean __WL_busy = false;

   private boolean __WL_isLocal = false;

   private boolean __WL_needsRemove;

   private javax.transaction.Transaction __WL_bmtx;

   private javax.ejb.EJBContext __WL_EJBContext;

   private Object __WL_loadUser;

   private boolean __WL_creatorOfTx;


    public boolean __WL_isBusy() {return __WL_busy;}
    public void __WL_setBusy(boolean b) { __WL_busy = b;}


 
    public boolean __WL_getIsLocal() { return __WL_isLocal;}
    public void __WL_setIsLocal(boolean b) { __WL_isLocal = b;}


    
    public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
      return __WL_bmtx; }

    public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx) {
      this.__WL_bmtx = tx; }

    public javax.ejb.EJBContext __WL_getEJBContext() {
      return __WL_EJBContext;}

     public void __WL_setEJBContext(javax.ejb.EJBContext ctx) {
      this.__WL_EJBContext = ctx; }
	
	public int	__WL_getMethodState() {
		return	__WL_method_state;
	}
	
    public void __WL_setMethodState(int b) {  __WL_method_state = b;}
  
  public boolean  __WL_needsRemove() { return __WL_needsRemove;}
  public void __WL_setNeedsRemove(boolean b) { __WL_needsRemove = b;}
   
   
  public void	__WL_setLoadUser(Object x) { __WL_loadUser = x; }
  public Object	__WL_getLoadUser() { return __WL_loadUser; }
  
  public void __WL_setCreatorOfTx(boolean b) { __WL_creatorOfTx = b; }
  public boolean  __WL_isCreatorOfTx() { return __WL_creatorOfTx;}



public void	ejbActivate()

{
    // The saved value lets a callback made while another is running hand back the outer state, not
    // zero.
    int oldMethodState = __WL_getMethodState();
    try {
        	this.__WL_setMethodState(32);
        	super.ejbActivate();

    } finally	{
        // This runs even when super throws, so a failed callback never leaves its own code behind.
        __WL_setMethodState(oldMethodState);
    }
}



public void	ejbPassivate()

{
    int oldMethodState = __WL_getMethodState();
    try {
        	this.__WL_setMethodState(64);
        	super.ejbPassivate();

    } finally	{
        __WL_setMethodState(oldMethodState);
    }
}



public void	ejbRemove()

{
    int oldMethodState = __WL_getMethodState();
    try {
        	this.__WL_setMethodState(16);
        	super.ejbRemove();

    } finally	{
        __WL_setMethodState(oldMethodState);
    }
}



public void	setSessionContext(javax.ejb.SessionContext	p0)

{
    int oldMethodState = __WL_getMethodState();
    try {
        	this.__WL_setMethodState(1);
        	super.setSessionContext(p0);

    } finally	{
        __WL_setMethodState(oldMethodState);
    }
}




/**
 * This wrapper follows the same save-set-restore pattern, except that a CreateException from super
 * passes through after the state has been restored.
 */
public void	ejbCreate()	 throws	javax.ejb.CreateException	

{
    int oldMethodState = __WL_getMethodState();
    try {
        	this.__WL_setMethodState(4);
        	super.ejbCreate();

    } finally	{
        __WL_setMethodState(oldMethodState);
    }
}



 
}
