/*
 * Reads the WSRP producer definitions for a web application and turns each ProducerInfo into a
 * WSRPProducerDef through WLPModelEntityCreator. The public overload finds the producer
 * persistence manager through the WLPEjbs that the inherited getEjbs returns for a portal
 * application. The protected overload reads directly through ProducerPersistenceDelegate using the
 * inherited conn. Both keep the producers in the order they were read. When the inherited
 * isLoggingEnabled flag is set, each definition is dumped under LOG_TAG as soon as it is built.
 */
package com.renvolin.ejb.bea.portal81;

import com.renvolin.bea.portal.DefACDumper;
import com.renvolin.bea.portal.model.WSRPProducerDef;
import com.renvolin.ejb.bea.portal.WLPEjbs;
import com.renvolin.ejb.bea.portal.WLPModelEntityCreator;
import com.renvolin.ejb.bea.portal.WLPModelExtractor;
import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.bea.wsrp.config.ProducerInfo;
import com.bea.wsrp.services.persistence.ProducerPersistenceManager;
import com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate;

public class WLPModelExtractor81 extends WLPModelExtractor
{
  public WLPModelExtractor81() 
  { 
		// Passes this extractor's name to the base class; WLPModel81EjbBean creates one instance
		// of this class per bean in ejbCreate.
		super( "WLPModelExtractor81" );
  }
	
	/**
	* Get all the WSRPProducers in the specified WebApp
	 */
   public WSRPProducerDef[] getWsrpProducers( String portalAppName, String webappName )
			throws Exception
   {
   	if( isLoggingEnabled )
   	{
			AC.recorder();
			Recorder.info.msg( LOG_TAG, "Retriving WSRPProducers. portalAppName=" + portalAppName + " webappName=" + webappName );
   	}
   	
		WLPEjbs wlpEjbs = getEjbs( portalAppName );
		ProducerPersistenceManager producerPresistanceManager = wlpEjbs.getProducerPresistanceManager();
		
		// The result array is sized to the producer count, so a web application with no producers
		// yields an empty array rather than null.
		ProducerInfo[] cssWebProducerInfos = producerPresistanceManager.getAllProducers( webappName );
		WSRPProducerDef[] wsrpProducerDefs = 
				new WSRPProducerDef[  cssWebProducerInfos.length ];
		for( int i=0 ; i<cssWebProducerInfos.length ; i++ )
		{
			ProducerInfo cssWebProducerInfo = cssWebProducerInfos[i];

			wsrpProducerDefs[i] = 
					WLPModelEntityCreator.createWSRPProducerDef( webappName, cssWebProducerInfo );
			if( isLoggingEnabled )
			{		
				DefACDumper.dump( LOG_TAG, wsrpProducerDefs[i] );
			}
		}		      

		return wsrpProducerDefs;
   }

	/**
	* Get all the WSRPProducers in the specified WebApp
	 */
   protected WSRPProducerDef[] getWsrpProducers( String webappName )
			throws Exception
   {
		// Relies on the inherited conn being set before this call, and unlike the public overload
		// it logs nothing before the read.
		ProducerInfo[] cssWebProducerInfos = 
				ProducerPersistenceDelegate.getAllProducers( conn, webappName );
				
      WSRPProducerDef[] wsrpProducerDefs = 
      		new WSRPProducerDef[  cssWebProducerInfos.length ];
      for( int i=0 ; i<cssWebProducerInfos.length ; i++ )
      {
      	ProducerInfo cssWebProducerInfo = cssWebProducerInfos[i];
      	
      	wsrpProducerDefs[i] = 
      			WLPModelEntityCreator.createWSRPProducerDef( webappName, cssWebProducerInfo );
        if( isLoggingEnabled )
        {		
          DefACDumper.dump( LOG_TAG, wsrpProducerDefs[i] );
        }
      }		      

		return wsrpProducerDefs;
   }
	

}
