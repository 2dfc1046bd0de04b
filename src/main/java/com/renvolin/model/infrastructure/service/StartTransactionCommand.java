/*
 * Starts a transaction trace by resolving the entities named by the service entry. It passes them
 * with the parsed parameters to the instrumentation manager, with no threshold and a true final
 * flag. Port-component methods are searched first by service ID. If none match, the service ID is
 * split into context root and servlet path and instrumentable web-app methods are searched
 * instead.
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

public class StartTransactionCommand extends ServiceCommand {

  private static final String LOG_TAG = "StartTransactionCommand";

  /**
   * Shared instance registered under the trace-start name.
   */
  public static ServiceCommand COMMAND = new StartTransactionCommand();

  protected StartTransactionCommand() {
    super("TransactionTrace.Start");
  }

  // need to execute the start transaction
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
    Log.info.msg(LOG_TAG, "Argument: applicationID=" + applicationID
        + " serviceID=" + serviceID + " paramStr=" + paramStr);

    Map predicate = new HashMap();
    if (applicationID != null) {
      predicate.put("applicationID", applicationID);
    }
    // Put even when null, so the first search then runs with a null service ID.
    predicate.put("serviceID", serviceID);
    predicate.put("entityTypeID", "WebService.PortComponent.Method");

    List meList = model.searchManagedEntityByIDMap(predicate);
    if (meList.isEmpty()) {
      // Removed so the retry is matched on the context root and servlet set, not the raw service
      // ID.
      predicate.remove("serviceID");
      if (serviceID != null) {
        String contextRoot = "/";
        String servletID = "";
        if (!serviceID.startsWith("/")) {
          serviceID = "/" + serviceID;
        }
        // Searching from index 1 skips the leading slash. For "/shop/cart", next is 5, giving root
        // "/shop" and servlet "/cart". For "/cart", next is -1 and the whole value is the servlet.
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
        // Adds "cart" beside "/cart" so entities stored without the slash also match.
        if (servletID.length() > 0 && servletID.startsWith("/")) {
          servletIDs.add(servletID.substring(1));
        }
        predicate.put("servletID", servletIDs);
      }
      predicate.put("entityTypeID",
          "J2EE.Component.WebApp.Instrumentable.Method");
      meList = model.searchManagedEntityByIDMap(predicate);
    }

    Log.info.msg(LOG_TAG, "Start transaction on " + meList);

    // The list passed here may be empty when neither search matched.
    InstrumentationManager.getInstance().processRequests(meList, params, null,
        true);
  }// end executeCommand

}
