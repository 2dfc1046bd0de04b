/*
 * Session bean that fronts a single WLPModelExtractor92, with every business method forwarding to
 * that extractor. The logging flags, recorded errors and connection settings therefore all live in
 * the extractor held by this bean instance. The extractor is built in ejbCreate, which the
 * container runs before any business call. The other lifecycle callbacks do nothing, so the
 * extractor is kept unchanged across activation and passivation.
 */
package com.renvolin.ejb.bea.portal92;

import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.ejb.bea.portal.IWLPModelEjb;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Implementation of WLPModel92Ejb.
 */
public class WLPModel92EjbBean implements SessionBean, IWLPModelEjb {
  private SessionContext mySessionCtx;
  
  /**
   * Set only in ejbCreate, and every business method uses it without a null check.
   */
  private WLPModelExtractor92 extractor = null;
  
  public SessionContext getSessionContext() {
    return mySessionCtx;
  }
  
  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
  }

  public void ejbCreate() throws CreateException {
    extractor = new WLPModelExtractor92();
  }
  
  public void ejbActivate() {}
  
  public void ejbPassivate() {}
  
  public void ejbRemove() {}


  /**
   * Builds the reply in a StringBuffer, so ping("abc") returns "Ping Respose From WLPModel92Ejb
   * 'abc' !!!" and a null argument appears as the text null.
   */
  public String ping(String pingString) {
    return new StringBuffer()
        .append("Ping Respose From WLPModel92Ejb '")
        .append(pingString)
        .append("' !!!")
        .toString();
  }
  
  /**
   * The getters wrap the extractor's result in a new Boolean to match the Boolean return type of
   * the component interfaces.
   */
  public Boolean isLogEnabled() {
    return new Boolean(extractor.isLogEnabled());
  }
  
  public void setLogEnabled(Boolean recorderEnabled) throws Exception {
    extractor.setLogEnabled(recorderEnabled);
  }

  public Boolean isSystemLogEnabled() {
    return new Boolean(extractor.isSystemLogEnabled());
  }

  public void setSystemLogEnabled(Boolean systemRecorderEnabled) {
    extractor.setSystemLogEnabled(systemRecorderEnabled);
  }

  public Boolean isLogExceptionsToAgentLog() {
    return new Boolean(extractor.isLogExceptionsToAgentLog());
  }
  
  public void setLogExceptionsToAgentLog(Boolean logExceptionsToAgentLog) throws Exception {
    extractor.setLogExceptionsToAgentLog(logExceptionsToAgentLog);
  }
  
  public Boolean hasErrorOccurred() {
    return new Boolean(extractor.hasErrorOccurred());
  }
  
  public ArrayList getExceptionsList() {
    return extractor.getExceptionsList();
  }
  
  public void resetError() {
    extractor.resetError();
  }
  
  public void testException() {
    extractor.testException();
  }
  
  /**
   * Passes the settings through unchanged, and the extractor decides how they are used.
   */
  public void initialize(String user, String password, String urlProtocol, String urlHost, String urlPort, String dbPoolName) throws Exception {
    extractor.initialize(user, password, urlProtocol, urlHost, urlPort, dbPoolName);
  }
  
  public PortalWebAppDef[] getPortalModel(String cssWebAppUrl) throws Exception {
    return extractor.getPortalModel(cssWebAppUrl);
  }
  
  public void testDbConnectivity() throws Exception {
    extractor.testDbConnectivity();
  }

}
