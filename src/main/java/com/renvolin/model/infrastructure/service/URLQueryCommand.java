package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Resolves one URL to its managed entity.
 */
public class URLQueryCommand extends ServiceCommand {

  public static ServiceCommand COMMAND = new URLQueryCommand();

  protected URLQueryCommand() {
    super("UrlQuery");
  }

  /**
   * This is the body that executes the command
   * 
   * @param model
   *            infrastructure model
   * @param argList
   *            arguments to the command
   * @param queryReqResp
   *            receives the URL-to-entity result map
   */
  public void executeCommand(InfrastructureModel model, ValueObject argList,
      QueryRequestResponse queryReqResp) throws ServiceExecutionException {

    String urlString = argList.getProperty("UrlString");

    Map resultMap = new HashMap();
    ManagedEntity me = model.getEntityForURL(urlString);
    // The entry is keyed by the URL string exactly as received, whatever getEntityForURL returns.
    // This fresh map replaces the holder's result map.
    resultMap.put(urlString, me);
    queryReqResp.setResultMap(resultMap);
  }
}
