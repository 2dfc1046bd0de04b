/*
 * Session bean behind both the remote and the local WLPModel81 interfaces, with the container
 * mapping each interface call onto the method of the same name here. ejbCreate builds one
 * WLPModelExtractor81 per bean instance, and almost every business method only forwards to it,
 * wrapping boolean results in Boolean objects. All state therefore lives in that extractor: log
 * flags, recorded errors and connection settings. ejbRemove releases the extractor when the
 * container discards the instance.
 */
package com.renvolin.ejb.bea.portal81;

import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.ejb.bea.portal.IWLPModelEjb;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class WLPModel81EjbBean implements SessionBean, IWLPModelEjb
{
   private SessionContext mySessionCtx;   
   /**
    * Stays null until ejbCreate runs, and the business methods use it without a null check, so
    * they rely on the container calling ejbCreate first.
    */
   private WLPModelExtractor81 extractor = null;
   
   // Session Context Methods
   public SessionContext getSessionContext()
   {
      return mySessionCtx;
   }
 
   public void setSessionContext( SessionContext ctx )
   {
      mySessionCtx = ctx;
   }

   public void ejbActivate()
   {
   }
 
   public void ejbPassivate()
   {
   }
 
   public void ejbCreate() throws CreateException
   {
			extractor = new WLPModelExtractor81();
   }
 
   /*
    * Called when the EJB is being destroyed 
    */
   public void ejbRemove()
   {
		// Covers a removal where ejbCreate never assigned the extractor, so destroy is only called
		// on an extractor that exists.
		if( null != extractor )
		{
			extractor.destroy();
		}
	}
   
   public String ping( String value )
   {
      // Echoes value inside a fixed message and never touches the extractor, so it answers even
      // before initialize; for value "x" the reply is Ping Respose From WLPModel81Ejb 'x' !!!
      return "Ping Respose From WLPModel81Ejb '" + value + "' !!!" ;
   } 
   
   public Boolean isLogEnabled() 
   {
      // Wraps the extractor's flag in a Boolean to match the interface's return type; the other
      // is/has getters below do the same.
      return new Boolean( extractor.isLogEnabled() );
   }
   
   public void setLogEnabled( Boolean logEnabled ) 
			throws Exception
   {
     extractor.setLogEnabled( logEnabled );
   }
   
   public Boolean isSystemLogEnabled() 
   {
      return new Boolean( extractor.isSystemLogEnabled() );
   }
   
   public void setSystemLogEnabled( Boolean systemLogEnabled ) 
   {
     extractor.setSystemLogEnabled( systemLogEnabled );
   }
   
   public Boolean isLogExceptionsToAgentLog() 
   {
      return new Boolean( extractor.isLogExceptionsToAgentLog() );
   }
   
   public void setLogExceptionsToAgentLog( Boolean exceptionLogEnabled ) 
			throws Exception
   {
     extractor.setLogExceptionsToAgentLog( exceptionLogEnabled );
   }
   
   public Boolean hasErrorOccurred() 
   {
      return new Boolean( extractor.hasErrorOccurred() );
   }
   
   public ArrayList getExceptionsList() 
   {
      return extractor.getExceptionsList();
   }
   
   public void	resetError() 
   {
      extractor.resetError() ;		
   }

   public void	testException() 
   {
      extractor.testException() ;		
   }
   
   public void initialize( String username, 
									String password, 
									String protocol, 
									String hostname, 
									String portnumber, 
									String portalFrameworkDbPoolname ) 
			throws Exception
   {
   	extractor.initialize( username, password, protocol, hostname, portnumber, portalFrameworkDbPoolname );
   }

   public PortalWebAppDef[] getPortalModel( String portalAppName ) 
			throws Exception
   {
 		return extractor.getPortalModel( portalAppName );
   }   

   public void	testDbConnectivity() 
			throws Exception
   {
      extractor.testDbConnectivity() ;		
   }
   
}
