/*
 * Groups XA transaction settings for a pool, each a typed object with a paired getter and setter
 * and no link between them. The shown member types return their value as a string through
 * getContent, so a caller reading a timeout or flag converts it itself.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface XaParams{
  LocalTransactionSupported  getLocalTransactionSupported();
  void setLocalTransactionSupported(LocalTransactionSupported value);
  DebugLevel  getDebugLevel();
  void setDebugLevel(DebugLevel value);
  TxContextOnCloseNeeded  getTxContextOnCloseNeeded();
  void setTxContextOnCloseNeeded(TxContextOnCloseNeeded value);
  KeepLogicalConnOpenOnRelease  getKeepLogicalConnOpenOnRelease();
  void setKeepLogicalConnOpenOnRelease(KeepLogicalConnOpenOnRelease value);
  ResourceHealthMonitoringEnabled  getResourceHealthMonitoringEnabled();
  void setResourceHealthMonitoringEnabled(ResourceHealthMonitoringEnabled value);
  KeepConnUntilTxCompleteEnabled  getKeepConnUntilTxCompleteEnabled();
  void setKeepConnUntilTxCompleteEnabled(KeepConnUntilTxCompleteEnabled value);
  /**
   * XaTransactionTimeout and the following XaSetTransactionTimeout are separate types each holding
   * its own string, so setting one leaves the other unchanged.
   */
  XaTransactionTimeout  getXaTransactionTimeout();
  void setXaTransactionTimeout(XaTransactionTimeout value);
  XaSetTransactionTimeout  getXaSetTransactionTimeout();
  void setXaSetTransactionTimeout(XaSetTransactionTimeout value);
  /**
   * PreparedStatementCacheSize is its own type, distinct from the CacheSize that PreparedStatement
   * uses, so the two values are set independently.
   */
  PreparedStatementCacheSize  getPreparedStatementCacheSize();
  void setPreparedStatementCacheSize(PreparedStatementCacheSize value);
  NewConnForCommitEnabled  getNewConnForCommitEnabled();
  void setNewConnForCommitEnabled(NewConnForCommitEnabled value);
  RollbackLocaltxUponConnclose  getRollbackLocaltxUponConnclose();
  void setRollbackLocaltxUponConnclose(RollbackLocaltxUponConnclose value);
  EndOnlyOnceEnabled  getEndOnlyOnceEnabled();
  void setEndOnlyOnceEnabled(EndOnlyOnceEnabled value);
  RecoverOnlyOnceEnabled  getRecoverOnlyOnceEnabled();
  void setRecoverOnlyOnceEnabled(RecoverOnlyOnceEnabled value);
}
