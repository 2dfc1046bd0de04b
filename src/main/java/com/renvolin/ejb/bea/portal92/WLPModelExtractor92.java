/*
 * Reads desktop definitions and WSRP producer records for a web application and converts them into
 * the model's DesktopDef and WSRPProducerDef objects. It relies on state inherited from
 * WLPModelExtractor: the JDBC connection conn, the customization context, the isLoggingEnabled
 * flag and LOG_TAG. It also relies on the inherited getEjbs lookup. When logging is on, each
 * result is written to the recorder and dumped through DefACDumper.
 */
package com.renvolin.ejb.bea.portal92;

import com.renvolin.bea.portal.DefACDumper;
import com.renvolin.bea.portal.model.DesktopDef;
import com.renvolin.bea.portal.model.WSRPProducerDef;
import com.renvolin.ejb.bea.portal.WLPEjbs;
import com.renvolin.ejb.bea.portal.WLPModelEntityCreator;
import com.renvolin.ejb.bea.portal.WLPModelExtractor;
import com.renvolin.model.AC;
import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.manager.persistence.jdbc.DesktopDefinitionDelegate;
import com.bea.wsrp.config.ProducerInfo;
import com.bea.wsrp.services.persistence.ProducerPersistenceManager;
import com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate;

import java.util.ArrayList;
import java.util.HashMap;

public class WLPModelExtractor92 extends WLPModelExtractor {
  public WLPModelExtractor92() {
    super("WLPModelExtractor92");
  }
  
  /*
   * For 9.2 Portal
   */
  protected HashMap getDesktopConfsInWebapps(String webappId) throws Exception {
    // Maps each portal path string to an ArrayList of the DesktopDefinition objects that share
    // that path.
    HashMap hmDefsInWebapp = new HashMap();
    
    DesktopDefinition[] defns =
        DesktopDefinitionDelegate.getDesktopDefinitions(conn, custContext, webappId);
    
    if (isLoggingEnabled) {
      AC.recorder().info.msg(LOG_TAG, new StringBuffer()
        .append("Retrived ").append(defns.length).append(" Desktop Definitions")
        .append(" For WebApp '").append(webappId).append("'")
        .toString());
    }
    
    for (int i = 0; i < defns.length; i++) {
      String portalPath = defns[i].getDesktopDefinitionId().getPortalPath().getPath();

      // The template check runs for every definition seen for a path. Once a path is a key, later
      // non-template definitions for it are appended and templates are skipped. If the
      // first one is a template, the path stays absent and the next definition for it is tested
      // afresh. For example, a template followed by a plain desktop for path /p yields a list
      // holding only the plain one.
      if (hmDefsInWebapp.containsKey(portalPath) && !defns[i].isTemplate()) {
        ArrayList al = (ArrayList) hmDefsInWebapp.get(portalPath);
        al.add(defns[i]);
      } else {
        ArrayList al = new ArrayList();

        /*
         * Template desktops are not added to the map; the template id
         * and global flag are set on the DesktopDef only for logging.
         */
        if (defns[i].isTemplate()) {
          // This DesktopDef only describes the skipped template and is never returned.
          DesktopDef ddef = WLPModelEntityCreator.createDesktopDef(defns[i]);
          ddef.setTemplateId(defns[i].getTemplateId().getId());
          ddef.setGlobal(defns[i].isGlobal());

          if (isLoggingEnabled) {
            AC.recorder().info.msg(LOG_TAG, new StringBuffer()
              .append("Desktop is a template. Ignoring Desktop")
              .append(" with definitionId=").append(ddef.getDefinitionId())
              .append(" title=").append(ddef.getTitle())
              .append(" Portal Path=").append(portalPath)
              .toString());
            DefACDumper.dump(LOG_TAG, ddef);
          }
        } else {
          al.add(defns[i]);
          hmDefsInWebapp.put(portalPath, al);
        }
      }
    }
    
    if (isLoggingEnabled) { dumpDesktopConfiguration(hmDefsInWebapp, webappId); }

    return hmDefsInWebapp;
  }


  public WSRPProducerDef[] getWsrpProducers(String portalAppName, String webappName) throws Exception {
    if (isLoggingEnabled) {
      AC.recorder().info.msg(LOG_TAG, new StringBuffer()
      .append("Retriving WSRPProducers.")
      .append(" portalAppName=").append(portalAppName)
      .append(" webappName=").append(webappName)
      .toString());
    }

    WLPEjbs wlpEjbs = getEjbs(portalAppName);
    ProducerPersistenceManager producerPresistanceManager = 
      wlpEjbs.getProducerPresistanceManager();

    // Producers come from the persistence manager of the named portal application's EJBs, and an
    // empty result yields an empty array.
    ProducerInfo[] cssWebProducerInfos = producerPresistanceManager.getAllProducers(webappName);
    WSRPProducerDef[] wsrpProducerDefs = new WSRPProducerDef[cssWebProducerInfos.length];
    
    for (int i = 0; i < cssWebProducerInfos.length; i++) {
      ProducerInfo cssWebProducerInfo = cssWebProducerInfos[i];

      // Each result slot keeps the index of its ProducerInfo, so the output order matches the
      // manager's order.
      wsrpProducerDefs[i] = WLPModelEntityCreator.createWSRPProducerDef(webappName, cssWebProducerInfo);
      
      if (isLoggingEnabled) { DefACDumper.dump(LOG_TAG, wsrpProducerDefs[i]); }
    }
    
    return wsrpProducerDefs;
  }  

  /*
   * For 9.2 Portal
   */
  protected WSRPProducerDef[] getWsrpProducers(String webappId) throws Exception {
    // Unlike the two-argument overload, this reads producers straight through the delegate on the
    // inherited connection rather than through the application's EJBs.
    ProducerInfo[] cssWebProducerInfos = 
        ProducerPersistenceDelegate.getAllProducers(conn, webappId);
    WSRPProducerDef[] wsrpProducerDefs = new WSRPProducerDef[cssWebProducerInfos.length];
    
    for (int i = 0; i < cssWebProducerInfos.length; i++) {
      ProducerInfo cssWebProducerInfo = cssWebProducerInfos[i];
  
      wsrpProducerDefs[i] = WLPModelEntityCreator.createWSRPProducerDef(webappId, cssWebProducerInfo);
      
      if (isLoggingEnabled) { DefACDumper.dump(LOG_TAG, wsrpProducerDefs[i]); }
    }
    
    return wsrpProducerDefs;
  }  

}
