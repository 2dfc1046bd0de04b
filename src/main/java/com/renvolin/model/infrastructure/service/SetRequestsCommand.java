/*
 * Finds the managed entities a service request names and passes them, with the parsed parameter
 * map and threshold, to the instrumentation manager with a false final flag. Web-service port
 * methods are searched first by service ID. Only if that finds nothing is the service ID split
 * into a context root and servlet path and the search repeated for instrumentable web-app methods.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.infrastructure.InstrumentationManager;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SetRequestsCommand extends ServiceCommand {

  private static final String LOG_TAG = "SetRequestsCommand";

  /**
   * Single shared instance; the protected constructor fixes its command name.
   */
  public static ServiceCommand COMMAND = new SetRequestsCommand();

  protected SetRequestsCommand() {
    super("InstrumentationManager.SetRequests");
  }

  /**
   * This is the body that executes the command
   * 
   * @param model
   *            infrastructure model
   * @param argList
   *            arguments to the command
   * @param queryReqResp
   *            request/response holder
   */
  public void executeCommand(InfrastructureModel model, ValueObject argList,
      QueryRequestResponse queryReqResp) throws ServiceExecutionException {

    String applicationID = argList.getProperty("applicationID");
    String serviceID = argList.getProperty("ServiceEntry");
    String paramStr = argList.getProperty("paramMap");
    // Parsed once and passed through unchanged; it plays no part in either search.
    Map params = Util.stringToMap(paramStr);
    String threshold = argList.getProperty("threshold");
    Log.info.msg(LOG_TAG, "argument: applicationID=" + applicationID
        + " serviceID=" + serviceID + " paramStr=" + paramStr + " threshold = "
        + threshold);

    Map predicate = new HashMap();
    if (applicationID != null) {
      predicate.put("applicationID", applicationID);
    }
    predicate.put("serviceID", serviceID);
    predicate.put("entityTypeID", "WebService.PortComponent.Method");

    List meList = model.searchManagedEntityByIDMap(predicate);
    if (meList.isEmpty()) {
      // search failed - try another one (it happens, there is no guarantee)
      predicate.remove("serviceID");
      if (serviceID != null) {
        String contextRoot = "/";
        String servletID = "";
        if (!serviceID.startsWith("/")) {
          serviceID = "/" + serviceID;
        }
        // Example: "app/svc" becomes "/app/svc", next is 4, giving context root "/app" and servlet
        // "/svc". Plain "svc" has no second slash, so only servlet "/svc" is used and no
        // contextRootID is added.
        int next = serviceID.indexOf("/", 1);
        if (next == -1) {
          // we treat this as servletID:
          servletID = serviceID;
        } else {
          contextRoot = serviceID.substring(0, next);
          servletID = serviceID.substring(next, serviceID.length());
          predicate.put("contextRootID", contextRoot);
        }

        Set servletIDs = new HashSet();
        servletIDs.add(servletID);
        // Both "/svc" and "svc" go in the set, so either stored form matches.
        if (servletID.length() > 0 && servletID.startsWith("/")) {
          servletIDs.add(servletID.substring(1));
        }
        predicate.put("servletID", servletIDs);
      }
      // Overwrites the first search's entity type; with a null serviceID this is the only change
      // to the predicate.
      predicate.put("entityTypeID",
          "J2EE.Component.WebApp.Instrumentable.Method");
      meList = model.searchManagedEntityByIDMap(predicate);
    }

    Log.info.msg(LOG_TAG, "setting requests on " + meList + " params:" + params
        + " threshold:" + threshold);

    InstrumentationManager.getInstance().processRequests(meList, params,
        threshold, false);

  }// end executeCommand()

}
