/*
 * Stops a transaction trace. It resolves entities the same way as the start command and hands them
 * to the instrumentation manager with no threshold and a false final flag. Port-component methods
 * are searched by service ID first, then instrumentable web-app methods found by splitting the
 * service ID into context root and servlet path.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.infrastructure.InstrumentationManager;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StopTransactionCommand extends ServiceCommand {

  private static final String LOG_TAG = "StopTransactionCommand";

  /**
   * Shared instance registered under the trace-stop name.
   */
  public static ServiceCommand COMMAND = new StopTransactionCommand();

  protected StopTransactionCommand() {
    super("TransactionTrace.Stop");
  }

  // need to execute the stop transaction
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
    Map params = Util.stringToMap(paramStr);
    argList.getProperty("StartTime");
    argList.getProperty("duration");

    Map predicate = new HashMap();
    if (applicationID != null) {
      predicate.put("applicationID", applicationID);
    }
    predicate.put("serviceID", serviceID);
    predicate.put("entityTypeID", "WebService.PortComponent.Method");

    List meList = model.searchManagedEntityByIDMap(predicate);
    if (meList.isEmpty()) {
      // The retry must not keep the original service ID key, or nothing new could match.
      predicate.remove("serviceID");
      if (serviceID != null) {
        String contextRoot = "/";
        String servletID = "";
        if (!serviceID.startsWith("/")) {
          // Normalizing to a leading slash lets indexOf from 1 find the boundary between context
          // root and servlet path.
          serviceID = "/" + serviceID;
        }
        // Example: "orders/list" becomes "/orders/list", next is 7, giving root "/orders" and
        // servlet "/list".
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
        // Both slashed and unslashed servlet forms are searched.
        if (servletID.length() > 0 && servletID.startsWith("/")) {
          servletIDs.add(servletID.substring(1));
        }
        predicate.put("servletID", servletIDs);
      }
      // Replaces the port-component type, so the retry looks only at web-app methods.
      predicate.put("entityTypeID",
          "J2EE.Component.WebApp.Instrumentable.Method");
      meList = model.searchManagedEntityByIDMap(predicate);
    }
    InstrumentationManager.getInstance().processRequests(meList, params, null,
        false);
  }// end executeCommand

}
