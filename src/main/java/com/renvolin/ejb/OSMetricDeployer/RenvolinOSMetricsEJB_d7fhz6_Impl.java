/*
 * Wraps the bean class with bookkeeping the container reads and writes through plain getter and
 * setter pairs: busy flag, local-call flag, bean-managed transaction, EJB context, removal flag,
 * load user and transaction-creator flag. Each lifecycle callback saves the current method state
 * and sets its own code. It then calls the bean's implementation and restores the saved state in a
 * finally block. The state therefore names the callback in progress and reverts even when that
 * callback throws.
 */
package com.renvolin.ejb.OSMetricDeployer;

import javax.ejb.CreateException;
import javax.ejb.EJBContext;
import javax.ejb.SessionContext;
import javax.transaction.Transaction;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class RenvolinOSMetricsEJB_d7fhz6_Impl
    extends OSMetricsDeployerBean
    implements WLEnterpriseBean, RenvolinOSMetricsEJB_d7fhz6_Intf
{
    /**
     * Code of the lifecycle callback now running; the callbacks below use 1, 4, 16, 32 and 64,
     * each a distinct power of two, and restore the caller's value afterwards.
     */
    private int __WL_method_state;
    private boolean __WL_busy = false;
    private boolean __WL_isLocal = false;
    /**
     * Like creatorOfTx, starts false by Java default since it has no initializer.
     */
    private boolean __WL_needsRemove;
    private boolean __WL_creatorOfTx;
    private EJBContext __WL_EJBContext;
    private Transaction __WL_bmtx;
    private Object __WL_loadUser;
    
    public boolean __WL_isBusy() {
        return this.__WL_busy;
    }
    
    public void __WL_setBusy(final boolean b) {
        this.__WL_busy = b;
    }
    
    public boolean __WL_getIsLocal() {
        return this.__WL_isLocal;
    }
    
    public void __WL_setIsLocal(final boolean b) {
        this.__WL_isLocal = b;
    }
    
    public Transaction __WL_getBeanManagedTransaction() {
        return this.__WL_bmtx;
    }
    
    public void __WL_setBeanManagedTransaction(final Transaction bmtx) {
        this.__WL_bmtx = bmtx;
    }
    
    public EJBContext __WL_getEJBContext() {
        return this.__WL_EJBContext;
    }
    
    public void __WL_setEJBContext(final EJBContext ejbContext) {
        this.__WL_EJBContext = ejbContext;
    }
    
    public int __WL_getMethodState() {
        return this.__WL_method_state;
    }
    
    public void __WL_setMethodState(final int wl_method_state) {
        this.__WL_method_state = wl_method_state;
    }
    
    public boolean __WL_needsRemove() {
        return this.__WL_needsRemove;
    }
    
    public void __WL_setNeedsRemove(final boolean needsRemove) {
        this.__WL_needsRemove = needsRemove;
    }
    
    public void __WL_setLoadUser(final Object loadUser) {
        this.__WL_loadUser = loadUser;
    }
    
    public Object __WL_getLoadUser() {
        return this.__WL_loadUser;
    }
    
    public void __WL_setCreatorOfTx(final boolean creatorOfTx) {
        this.__WL_creatorOfTx = creatorOfTx;
    }
    
    public boolean __WL_isCreatorOfTx() {
        return this.__WL_creatorOfTx;
    }
    
    public void ejbActivate() {
        // Kept in a local so the value found on entry comes back even if callbacks nest.
        final int wl_method_state = this.__WL_method_state;
        try {
            this.__WL_method_state = 32;
            super.ejbActivate();
        }
        finally {
            // Restoring in finally keeps the state right when super.ejbActivate throws, so the
            // state never stays at 32 after the call.
            this.__WL_method_state = wl_method_state;
        }
    }
    
    public void ejbPassivate() {
        final int wl_method_state = this.__WL_method_state;
        try {
            this.__WL_method_state = 64;
            super.ejbPassivate();
        }
        finally {
            // Same save-and-restore pattern as ejbActivate, here around the state code 64.
            this.__WL_method_state = wl_method_state;
        }
    }
    
    public void ejbRemove() {
        final int wl_method_state = this.__WL_method_state;
        try {
            this.__WL_method_state = 16;
            super.ejbRemove();
        }
        finally {
            // Restored even when the bean's ejbRemove fails, so the state never stays at 16
            // afterwards.
            this.__WL_method_state = wl_method_state;
        }
    }
    
    public void setSessionContext(final SessionContext sessionContext) {
        final int wl_method_state = this.__WL_method_state;
        try {
            // Code 1 is set before the context reaches the bean.
            this.__WL_method_state = 1;
            super.setSessionContext(sessionContext);
        }
        finally {
            this.__WL_method_state = wl_method_state;
        }
    }
    
    public void ejbCreate() throws CreateException {
        final int wl_method_state = this.__WL_method_state;
        try {
            this.__WL_method_state = 4;
            // A CreateException from the bean passes out only after the finally block restores the
            // state, so the home's create sees the state as it was.
            super.ejbCreate();
        }
        finally {
            this.__WL_method_state = wl_method_state;
        }
    }
}
