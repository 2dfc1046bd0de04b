/*
 * Base for a method that belongs to a Beehive control container. It passes the method name as both
 * names to the superclass, along with the fully qualified class name from the class info and the
 * meta source of the container's web app. It keeps the class info and the container for later
 * lookups.
 */
package com.renvolin.j2ee;

import com.renvolin.java.Instrumentable;

public abstract class BeehiveControlContainerMethod extends J2EEInstrumentableMethod { 
	 private BeehiveControlClassInfo _classInfo;
	 private BeehiveControlContainer _controlContainer;
	 private boolean _isBuffered; 
	 /**
	  * False until setControlCallReturnsVoid is called.
	  */
	 private boolean _controlCallReturnsVoid;
	 
	    public BeehiveControlContainerMethod(String methodName,
	                            BeehiveControlClassInfo classInfo,
	                            BeehiveControlContainer controlContainer,
	                            boolean isBuffered)
	    {
	        super(methodName,
	                  methodName,
	                  classInfo.getFullyQualifiedClassName(),
	                  controlContainer,
	                  controlContainer.getWebAppDescription().getMetaSourceIF()
	                  );
	        _classInfo = classInfo;

	        _controlContainer = controlContainer;
	        _isBuffered = isBuffered;
	    }
	    
	    BeehiveControlClassInfo getClassInfo() {
	    	return _classInfo;
	    }
	    
	    public BeehiveControlContainer getControlContainer() {
	    	return _controlContainer;
	    }

	    /**
	     * Reports the control container as the owning instrumentable.
	     */
	    public Instrumentable getContainingInstrumentable() {
	      return _controlContainer;
	    }

	    public void setControlCallReturnsVoid(boolean controlCallReturnsVoid) {
	    	_controlCallReturnsVoid = controlCallReturnsVoid;
	    }
	    
	    public boolean isControlCallReturnsVoid() {
	    	return _controlCallReturnsVoid;
	    }
}
