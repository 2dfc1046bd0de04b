/*
 * Session bean that answers each descriptor and instance query by delegating to a
 * WPSModel50Extractor, and answers class queries through ClassInfo.getSourceLocation. The
 * container calls setSessionContext and ejbCreate before any business method, so the extractor is
 * in place when a query arrives. The activate, passivate and remove callbacks do nothing.
 * Exceptions from the extractor reach the caller unchanged.
 */
package com.renvolin.ejb.ibm.portal50;

public class RenvolinWPSModel50EJBBean implements javax.ejb.SessionBean {

	public RenvolinWPSModel50EJBBean() {
		super();
		
	}

	private javax.ejb.SessionContext mySessionCtx;
	/**
	 * One extractor per bean instance, built in ejbCreate and reused by every later call on that
	 * instance; it is null until ejbCreate runs.
	 */
	private WPSModel50Extractor extractor;
	
	
  	public javax.ejb.SessionContext getSessionContext() {
		return mySessionCtx;
	}
	
  	
	public void setSessionContext(javax.ejb.SessionContext ctx) {
		mySessionCtx = ctx;
	}
	
	
	public void ejbCreate() throws javax.ejb.CreateException {
		extractor = new WPSModel50Extractor();
	}
	
	
	public void ejbActivate() {
	}
	

	public void ejbPassivate() {
	}
	
	
	public void ejbRemove() {
	}
	
	
	public java.lang.String ping(java.lang.String msg) {
		return "Ping Respose From RenvolinWPSModel51Ejb '" + msg + "' !!!";
	}



	public java.util.HashMap getAppDescriptors() throws java.lang.Exception {
		return extractor.extractAppDescriptors();
	}


    public java.util.HashMap getServletDescriptors() throws java.lang.Exception {
		return extractor.extractServletDescriptors();
	}


    public java.util.HashMap getPortletDescriptors() throws java.lang.Exception {
		return extractor.extractPortletDescriptors();
	}


    public java.util.HashMap getWebModuleDescriptors() throws java.lang.Exception {
		return extractor.extractWebModuleDescriptors();
	}


    public java.util.ArrayList getPortletInstances() throws java.lang.Exception {
		return extractor.extractPortletInstances();
	}


    public java.util.HashMap getPageInstances() throws java.lang.Exception {
		return extractor.extractPageInstances();
	}

	
	 public java.util.ArrayList getContentRoots() {
		 return extractor.getContentRoots();
	 }
	 
	
	 public java.util.HashMap getSkinDescriptors() throws java.lang.Exception {
		 return extractor.extractSkinDescriptors();
	 }
	 
	 
	public java.util.HashMap getThemeDescriptors() throws java.lang.Exception {
		return extractor.extractThemeDescriptors();
	}

	
	 public java.util.ArrayList getPortalIdDescriptors() throws java.lang.Exception {
		 return extractor.extractPortalIdDescriptors();
	 }
	
	
	 /**
	  * Looks names up one at a time, so the result matches the input in size and order: names A
	  * and B give a two-entry list with A's information first. Each element is cast to String, so
	  * a non-String entry ends the call with ClassCastException.
	  */
	 public java.util.ArrayList getClassInfo(java.util.ArrayList classnames) {
		java.util.ArrayList results = new java.util.ArrayList();
		java.util.Iterator itr = classnames.iterator();
		while (itr.hasNext()) {
			results.add(com.renvolin.ibm.portal.ClassInfo.getSourceLocation((java.lang.String)itr.next()));
		}
		return results;
	}

	public com.renvolin.ibm.portal.ClassInfo getClassInfo(java.lang.String classname) {
		return com.renvolin.ibm.portal.ClassInfo.getSourceLocation(classname);
	}
	
}
