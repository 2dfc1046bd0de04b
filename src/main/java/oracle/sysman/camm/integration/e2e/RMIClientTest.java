/*
 * Command-line client that connects over RMI with SSL to a service registry at a host and port
 * given as arguments. It then runs a fixed series of metric queries over the last 24 hours and a
 * property query over the last hour, printing each result row to standard output. Every query
 * method builds the same kind of request: a ServiceData with one QueryRequestResponse as its
 * input, string arguments that name the command, the query and the time window, and an optional
 * context map of filters. The reply's first input datum is read back as a QueryRequestResponse,
 * and its result map holds the rows. main creates the only ServiceIF and passes it to each method;
 * the two constants are the only other shared state.
 */
package oracle.sysman.camm.integration.e2e;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.service.ServiceAvailabilityException;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ServiceIF;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods. Each get... method builds its own request, prints its own banner and
 * reads its own reply, so the methods depend on nothing but the ServiceIF passed in and can run in
 * any order.
 */
public class RMIClientTest
{
    /**
     * Used in two roles: as the ServiceData constructor argument, and as the argument name whose
     * value every request sets to "InfrastructureModel".
     */
    private static final String KEY_MODEL = "Model";
    /**
     * Tag passed to Log.info for the row-count message that each metric query writes before it
     * prints rows.
     */
    private static final String LOG_TAG = "RMIClientTest";

    /**
     * Runs only when there are exactly two arguments, the registry host and then the port. Any
     * other count skips everything and returns without calling System.exit. A
     * ServiceExecutionException from any query is not caught here, so it leaves main and stops all
     * later queries.
     */
    public static void main(String[] args)
        throws ServiceExecutionException
    {

        if (args.length == 2)
        {
            String server = args[0];
            // The port is parsed before the try block, so a non-numeric value throws
            // NumberFormatException and is not handled by the catches below.
            int port = Integer.parseInt(args[1]);
            try 
            {
                /* Initialize the properties used by ServiceLocator,
                 * e.g. renvolin.home and the SSL key and trust stores
                */  
                String renvolinHome = "c:\\workspace\\JPulse\\";
                // Extra settings handed to PropertyFile.init. They cover the home directory,
                // whether RMI uses SSL, and the location, password and JKS type of the key store
                // and trust store.
                Map additionalProps = new HashMap();
                // set renvolin.home
                additionalProps.put("renvolin.home", renvolinHome);
                
                // The string value "true" switches RMI to SSL, which is why the key store and
                // trust store entries that follow are needed.
                additionalProps.put("RMI.SSL.enabled", "true");

                additionalProps.put("javax.net.ssl.keyStore","RenvolinManagerKey.jks");

                additionalProps.put("javax.net.ssl.keyStorePassword", "CHANGE_ME");

                additionalProps.put("javax.net.ssl.keyStoreType","JKS");

                additionalProps.put("javax.net.ssl.trustStore","RenvolinManagerTrust.jks");

                additionalProps.put("javax.net.ssl.trustStorePassword", "CHANGE_ME");

                additionalProps.put("javax.net.ssl.trustStoreType","JKS");

                // Runs before the ServiceLocator is constructed, which keeps the order that the
                // comment above describes; moving it after the locator is created would break that
                // order.
                PropertyFile.init(additionalProps );
                ServiceLocator sLocater = new ServiceLocator();
                // The registry host and port come straight from the command line; the third
                // argument is passed exactly as written.
                sLocater.setRegistryInfo(server,port,1);
                
                // A null result is turned into a RuntimeException. Neither catch below handles it,
                // so it ends main and System.exit is not reached.
                ServiceIF service = sLocater.getRemoteServer();
                if (service == null)
                    throw new RuntimeException ("Service not found");
                
                // calculate the specified time range up to 'now'

                long rangeEnd = System.currentTimeMillis();
                // 86400000 ms is 24 × 60 × 60 × 1000, so the window covers exactly the day that
                // ends at the current instant.
                long rangeBegin = rangeEnd - 86400000L;  // 24 hours
                
                // convert to more readable
                Date start = new Date(rangeBegin); // display start time also
                // Date.toString shows both bounds in the JVM's default time zone, while the values
                // sent to the server stay raw epoch milliseconds.
                Date end = new Date (rangeEnd); // display end time also
                System.out.println();
                System.out.println("***************");
                System.out.println("Metric  start time : " + start);
                System.out.println("Metric  end   time : " + end );
                System.out.println("***************");

                //
                // specific values
                // these can be null or filled with specific values
                //
                
                String scaCompositeID = null;
                // Because every ID is null, no query below adds a filter to its context, and every
                // query returns results for all entities in the window.
                String scaComponentID = null;
                String bpelProcessID = null;
                String deployementID = null;
                String referenceType = null;
                String scaReferenceID = null;

                // end point + time range + id to measure
                getCompositeStats(service, rangeBegin, rangeEnd,  scaCompositeID,scaComponentID,  deployementID,  referenceType );
                // composite + time range + specified value
                getReferenceStats(service, rangeBegin, rangeEnd,  scaCompositeID,  scaReferenceID,  deployementID );
                // composite + time range + specified value

                getServiceStats(service, rangeBegin, rangeEnd,  scaCompositeID,  scaReferenceID,  deployementID );
                // bpelProcessID is passed into the componentID parameter, so a non-null value
                // would be sent as the scaComponentID filter. In the getServiceStats call above,
                // scaReferenceID likewise fills the serviceID parameter and becomes the
                // scaServiceID filter.
                getDehydrationStats(service, rangeBegin, rangeEnd,  scaCompositeID,  bpelProcessID,  deployementID );

                // time range + composite + deployment
                getDehydrationWeightAvg(service, rangeBegin, rangeEnd,  scaCompositeID,  deployementID );
                // time range + bpel engine
                getBPELDehydrationWeightAvg(service, rangeBegin, rangeEnd);
                // The calls run one after another with the same window. If the service rejects any
                // query, the exception leaves main and the calls after it are skipped.
                getReferenceWeightAvg(service, rangeBegin, rangeEnd,  scaCompositeID,  deployementID);

                // The composite and component IDs passed here are never placed into that method's
                // request, so this query always runs without filters.
                getSCADehydrationStats(service, rangeBegin, rangeEnd,  scaCompositeID, scaComponentID);
                getMediatorStats(service, rangeBegin, rangeEnd,  scaCompositeID, scaComponentID);
                getBPELStats(service, rangeBegin, rangeEnd,  scaCompositeID, scaComponentID);
                getDecisionStats(service, rangeBegin, rangeEnd,  scaCompositeID, scaComponentID);

                // Runs last and ignores rangeBegin and rangeEnd; it computes its own one-hour
                // window when it is called.
                getMonitoredServers(service);
            } catch (ServiceAvailabilityException e) {
                // An availability failure is printed and execution falls through to
                // System.exit(0), so the process still reports success.
                e.printStackTrace();
            }
            catch (IOException e) {
                // RemoteException extends IOException, so a failed remote call ends up here. It is
                // rethrown unchecked, which skips System.exit.
                throw new RuntimeException(e);
            }

            // Reached only after all queries finish or after a ServiceAvailabilityException. In
            // both cases the exit status is 0.
            System.exit(0);
        }
    }

    /**
     * Sends a property query, not a metric query, and reads a different result shape. The result
     * map holds lists of row maps keyed by property name, and each row's cluster, node, container,
     * type and admin endpoint are printed.
     */
    private static void getMonitoredServers(ServiceIF service)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getMonitoredServers(..)");
        System.out.println("***************");

        // calculate the specified time range
        // last hour of activity up to 'now'
        long end = System.currentTimeMillis();
        // currentTimeMillis is called a second time here, so start is one hour before a moment
        // that may be a few milliseconds after end.
        long start = System.currentTimeMillis() - 3600000L;
        
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse req = new QueryRequestResponse();
        // The request object is only a carrier. The reply sends it back as input datum 0 with its
        // result map filled, which is how the lines below get it back.
        sdata.addInputData(req);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        // PropertyQuery returns named property values per entity rather than metric cells, which
        // is why the loop below reads Maps and not ResultData.
        sdata.setArgument("Command", "ManagedEntities.PropertyQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.ManagedServers");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        // Every group in the result map is walked, but the group key itself is never printed; only
        // the rows inside each group are.
        Iterator keys = resultMap.keySet().iterator();
        while (keys.hasNext())
        {
            Object key = keys.next();
            List data = (List)resultMap.get(key);
            for (int i = 0; i < data.size(); i++)
            {
                // Each row is cast to a Map of property name to value. A property the server did
                // not return comes back null from get, and string concatenation prints it as
                // "null".
                Map rowData = (Map)data.get(i);
                String clusterID = (String)rowData.get("clusterID");
                String nodeID = (String)rowData.get("nodeID");
                String containerID = (String)rowData.get("containerID");
                String containerType = (String)rowData.get("containerTypeID");
                String adminHost = (String)rowData.get("J2EE.Container.AdminHost");
                String adminPort = (String)rowData.get("J2EE.Container.AdminPort");
                System.out.println("Server Data: " + "Cluster:" + clusterID +
                                   " Node:" + nodeID + " Server:" +
                                   containerID + " Type:" + containerType + " admin host:" + adminHost + " admin port:" + adminPort);
            }
        }
    }

    /**
     * Queries composite-level statistics. Any non-null ID becomes a filter in the query context.
     * Each returned row is printed as four key columns (composite, component, reference type,
     * deployment) and five integer cells, followed by a dump of every key column with its name.
     */
    private static void getCompositeStats(ServiceIF service, long start,
                                          long end, String compositeID,
                                          String componentID,
                                          String deploymentID,
                                          String refType)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getCompositeStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        // A filter is added only when its argument is non-null, so a null argument means "all
        // values" and not a match against null.
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        if (componentID != null)
            context.put("scaComponentID", componentID);
        if (refType != null)
            context.put("referenceTypeID", refType);
        if (deploymentID != null)
            context.put("deploymentID", deploymentID);
        // When no filters were added, setQueryContext is never called and the request goes out
        // with no context at all, not with an empty map.
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        // Every query in this class except getMonitoredServers uses this command. Only the
        // queryName argument selects which statistic set the server returns.
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Composite.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        // The reply must contain an entry under "metric". rowCount is called on it directly, with
        // no null check in between.
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int n = 0; n < metricEntry.rowCount(); n++)
        {
            // Keys and cells are positional. For this query, keys[0..3] are read as composite,
            // component, reference type and deployment. cells[0..4] are read as completions,
            // arrivals, average, minimum and maximum response time.
            String[] keys = metricEntry.getRowKeys(n);
            Cell[] cells = metricEntry.getRowData(n);
            String currentComposite = keys[0];
            String component = keys[1];
            String currentRefType = keys[2];
            String currentDeploymentID = keys[3];
            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Data: " + "Composite:" +
                               currentComposite + " Component:" +
                               component + " Type:" + currentRefType +
                               " revision: " + currentDeploymentID + "\n" +
                               "          " + "ResponseTime:" + responseTime +
                               " ResponseTimeMin:" + responseTimeMin +
                               " ResponseTimeMax:" + responseTimeMax +
                               " completions:" + completions + " arrivals:" +
                               arrivals);
            // The key names are read again for every row. Names and values are paired by index, so
            // the name array must be at least as long as the row's key array.
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int i= 0; i < keys.length; i++)
                System.out.println("key: " + keyNames[i] + " =" + keys[i]);
            System.out.println();
        }
    }

    /**
     * Queries reference-level statistics, with filters on composite, reference and deployment. The
     * per-row layout and printing match getServiceStats.
     */
    private static void getReferenceStats(ServiceIF service, long start,
                                          long end, String compositeID,
                                          String referenceID,
                                          String deploymentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getReferenceStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        if (referenceID != null)
            context.put("scaReferenceID", referenceID);
        if (deploymentID != null)
            context.put("deploymentID", deploymentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Reference.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {

            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // keys[0] is not given a variable here. Composite, reference and display name are read
            // from positions 1 to 3, and position 0 appears only in the key dump below.
            String currentComposite = keys[1];
            String currentReference = keys[2];
            String currentDisplayName = keys[3];
            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA reference Data: " + "Composite:" +
                               currentComposite + " Reference :" +
                               currentReference + " DisplayName:" +
                               currentDisplayName + " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
            // This loop prints every key column with its name, including the ones not picked out
            // above, so new key columns become visible without changing the code.
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }

    /**
     * Queries service-level statistics, with filters on composite, service and deployment. It
     * reads keys[1..3] and the same five-cell layout as getReferenceStats.
     */
    private static void getServiceStats(ServiceIF service, long start,
                                        long end, String compositeID,
                                        String serviceID, String deploymentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getServiceStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        // The service filter is sent under the key "scaServiceID". main fills this argument from
        // its scaReferenceID variable.
        if (serviceID != null)
            context.put("scaServiceID", serviceID);
        if (deploymentID != null)
            context.put("deploymentID", deploymentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Service.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // As with references, keys[0] is skipped, and composite, service and display name come
            // from positions 1 to 3.
            String currentComposite = keys[1];
            String currentService = keys[2];
            String currentDisplayName = keys[3];
            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Service Data: " + "Composite:" +
                               currentComposite + " Service :" +
                               currentService + " DisplayName:" +
                               currentDisplayName + " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }

    /**
     * Queries dehydration statistics, with filters on composite, component and deployment. Each
     * row is read as three leading keys (composite, BPEL component, display name) and the usual
     * five cells.
     */
    private static void getDehydrationStats(ServiceIF service, long start,
                                            long end, String compositeID,
                                            String componentID,
                                            String deploymentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getDehydrationStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        if (componentID != null)
            context.put("scaComponentID", componentID);
        if ( deploymentID != null)
            context.put("deploymentID", deploymentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        // getSCADehydrationStats sends this same query name but prints only key columns and never
        // sends a context.
        sdata.setArgument("queryName",
                          "Query.SCA.Dehydration.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // Unlike the reference and service queries, this layout starts at keys[0] and reads
            // positions 0 to 2.
            String currentComposite = keys[0];
            String currentComponent = keys[1];
            String currentDisplayName = keys[2];
            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Dehydration Data: " + "Composite:" +
                               currentComposite + " BPEL Component :" +
                               currentComponent + " DisplayName:" +
                               currentDisplayName + " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }


    /**
     * Queries weighted-average data for references, with filters on composite and deployment. For
     * each row it prints the raw cells and a derived per-composite average.
     */
    private static void getReferenceWeightAvg(ServiceIF service, long start,
                                              long end, String compositeID,
                                              String deploymentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getReferenceWeightAvg(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if ( compositeID != null)
           context.put("scaCompositeID", compositeID);
        if (deploymentID != null)
            context.put("deploymentID", deploymentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName",
                          "Query.SCA.Reference.WeightedAvg");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // Only keys[0], the composite, is read into a variable; any other key columns appear
            // only in the key dump.
            String currentComposite = keys[0];
            // This query uses a different cell order from the statistics queries: cells[0] is
            // response time, cells[1] completions and cells[2] the count printed as "services".
            int responseTime = cells[0].intValue();
            int completions = cells[1].intValue();
            int refCount = cells[2].intValue();
            System.out.println("SCA Reference WeightedAvg Data: " +
                               "Composite:" + currentComposite +
                               " ResponseTime:" + responseTime +
                               " completions:" + completions +
                               " services: " + refCount);
            // The product and the division are both done in int arithmetic, and only the quotient
            // is widened to double. For example, responseTime 200, completions 3 and refCount 4
            // give 600 / 4 = 150, printed as 150.0.
            double d = (responseTime*completions)/refCount;
            System.out.println("Weighted Average Per component for Composite:"+
                                currentComposite +
                                " Avg:" + d);
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }


    /**
     * Queries dehydration weighted-average rows, with filters on composite and deployment. It
     * groups the response times by composite and then by component, and prints one average per
     * composite after all rows are read.
     */
    private static void getDehydrationWeightAvg(ServiceIF service, long start,
                                                long end, String compositeID,
                                                String deploymentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getDehydrationWeightAvg(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        if (deploymentID != null)
            context.put("deploymentID", deploymentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName",
                          "Query.SCA.Dehydration.WeightedAvg");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());

        // composite -> (component -> response time)
        Map tmpMap = new HashMap();
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            String currentComposite = keys[0];
            String currentComponent = keys[1];
            int responseTime = cells[0].intValue();

            // The inner map for a composite is created the first time that composite appears and
            // is reused for its later rows.
            Map smapComponent = (Map)tmpMap.get(currentComposite);
            if (smapComponent == null)
            {
                smapComponent = new HashMap();
                tmpMap.put(currentComposite, smapComponent);
            }
            // A second row for the same composite and component replaces the earlier value, so
            // each component adds exactly one response time, the last one seen, to the average.
            smapComponent.put(currentComponent, new Integer(responseTime));

            System.out.println("SCA Dehydration WeightedAvg Data: " +
                               "Composite:" + currentComposite +
                               " BPEL Component :" + currentComponent +
                               " ResponseTime:" + responseTime);
            String[] keyNames = metricEntry.getKeyColumnNames();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }

        // The map is empty only when the query returned no rows; in that case no averages are
        // printed.
        if (tmpMap.size() > 0)
        {
            Iterator iter = tmpMap.keySet().iterator();
            while (iter.hasNext())
            {
                Object key = iter.next();
                Map map = (Map)tmpMap.get(key);
                // The divisor is the number of distinct components in this composite, not the
                // number of rows. Every inner map holds at least one entry, so it is never zero.
                int total = map.size();
                int timeSum =  0;
                Iterator iterTime = map.values().iterator();
                while (iterTime.hasNext())
                {
                    int time = ((Integer)iterTime.next()).intValue();
                    timeSum += time;
                }
                // timeSum / total is int division that is then widened. For example, components at
                // 100 and 250 give 350 / 2 = 175, printed as 175.0; sums of 7 over 2 components
                // give 3.0.
                double d = timeSum/total;
                System.out.println("Weighted Average Per component for Composite:"+
                                   key +
                                   " Avg:" + d);
            }
        }
    }

    /**
     * Queries BPEL engine dehydration weighted-average rows. It never sends a context, so no
     * filter can be applied, and it averages response time over all returned rows.
     */
    private static void getBPELDehydrationWeightAvg(ServiceIF service, long start,
                                                    long end)
    throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getBPELDehydrationWeightAvg(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName",
                          "Query.BPEL.Dehydration.WeightedAvg");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());

        // Only cells[0] of each row is added to this running int total.
        int total = 0;
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // keys[0] is read as the component, and it is the only key used; no key dump is
            // printed for this query.
            String currentComponent = keys[0];
            int responseTime = cells[0].intValue();

            total += responseTime;

            System.out.println("BPEL Engine Dehydration WeightedAvg Data:: " +
                               "BPEL Component :" + currentComponent +
                               " ResponseTime:" + responseTime);
        }

        // The guard keeps an empty result from reaching the division below; with no rows, nothing
        // after the per-row lines is printed.
        if (metricEntry.rowCount() > 0)
        {
            // Divides by the row count using int division. For example, response times 100, 150
            // and 205 give 455 / 3 = 151, printed as 151.0.
            double d = total/metricEntry.rowCount();
            System.out.println("Weighted Average Per component for BPEL Engine:"+
                               d);
        }
    }

    /**
     * Queries mediator statistics, with filters on composite and component. Each row is read as
     * composite, mediator, display name and operation keys plus five cells, and then every key is
     * dumped.
     */
    private static void getMediatorStats(ServiceIF service, long start,
                                         long end, String compositeID,
                                         String componentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getMediatorStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);
        if (componentID != null)
            context.put("scaComponentID", componentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName",
                          "Query.SCA.Mediator.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {

            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // Here the key names are read before the row is printed, unlike the other methods, but
            // they are still paired with keys by index.
            String[] keyNames = metricEntry.getKeyColumnNames();
            String currentComposite = keys[0];
            String currentMediator = keys[1];
            // In this layout the operation is at keys[3] and the display name at keys[2], so the
            // variables are assigned out of index order.
            String currentMediatorOperation = keys[3];
            String currentDisplayName = keys[2];

            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Data: " + "Composite:" +
                               currentComposite +
                               " Mediator:" + currentMediator +
                               " MediatorOperation:" +
                               currentMediatorOperation +
                               " DisplayName:" + currentDisplayName +
                               " ResponseTime:" + responseTime +
                               " completions:" + completions +
                               " arrivals:" + arrivals +
                               " RTmin:" + responseTimeMin +
                               " rtMax:" + responseTimeMax);
            System.out.println();
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }


    /**
     * Sends the same "Query.SCA.Dehydration.Stats" query as getDehydrationStats but never uses its
     * ID arguments, so the query always covers every composite in the window. Only key columns are
     * printed.
     */
    private static void getSCADehydrationStats(ServiceIF service, long start,
                                               long end, String compositeID,
                                               String componentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getSCADehydrationStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();

        // the query is sent with an empty context
        Map context = new HashMap();

        // Nothing is put into the map above, so this test is always false here and no context is
        // set.
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Dehydration.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     " Get dehydration stats: Result rows: " +
                     metricEntry.rowCount());

        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);

            String[] keyNames = metricEntry.getKeyColumnNames();

            metricEntry.getRowData(i);

            // Each row is printed only as name=value pairs for its key columns; no cell values
            // appear in the output.
            for (int n= 0; n < keys.length; n++)
                System.out.println("key: " + keyNames[n] + " =" + keys[n]);
            System.out.println();
        }
    }

    /**
     * Queries BPEL statistics, with filters on composite and component. Each row is printed as one
     * line of keys and five cells, with no key dump.
     */
    private static void getBPELStats(ServiceIF service, long start,
                                     long end, String compositeID,
                                     String componentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getBPELStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);

        if (componentID != null)
            context.put("scaComponentID", componentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.BPEL.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // keys[1] is skipped. The composite is read from position 0, and process, node,
            // display name and activity from positions 2 to 5, so each row needs at least six key
            // columns.
            String currentComposite = keys[0];
            String currentBpel = keys[2];
            String currentBpelNode = keys[3];
            String currentDisplayName = keys[4];
            // The activity name is read but is not part of the printed line.
            String currentActivityName = keys[5];

            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Data: " + "Composite:" +
                               currentComposite + " BPEL Process:" +
                               currentBpel + " processNode:" +
                               currentBpelNode + " DisplayName:" +
                               currentDisplayName +  " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
        }
    }

    /**
     * Queries decision statistics, with filters on composite and component. Each row is read as
     * composite, decision and display name keys plus the usual five cells, and printed on one
     * line.
     */
    private static void getDecisionStats(ServiceIF service, long start,
                                         long end, String compositeID,
                                         String componentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getDecisionStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);

        if (componentID != null)
            context.put("scaComponentID", componentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Decision.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // Keys 0 to 2 are read in order here, with no skipped position, and no key dump
            // follows.
            String currentComposite = keys[0];
            String currentDecision = keys[1];
            String currentDisplayName = keys[2];

            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Data: " + "Composite:" +
                               currentComposite + " Decision :" +
                               currentDecision + " DisplayName:" +
                               currentDisplayName +  " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
        }
    }

    /**
     * Queries workflow statistics with the same filter handling and row layout as
     * getDecisionStats, and printing that differs only in the label.
     */
    private static void getWorkflowStats(ServiceIF service, long start,
                                         long end, String compositeID,
                                         String componentID)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getWorkflowStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        Map context = new HashMap();
        if (compositeID != null)
            context.put("scaCompositeID", compositeID);

        if (componentID != null)
            context.put("scaComponentID", componentID);
        if (!context.isEmpty())
            request.setQueryContext(context);
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName", "Query.SCA.Workflow.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // keys[0..2] are read as composite, workflow and display name; cells use the
            // completions, arrivals, response time, minimum, maximum order.
            String currentComposite = keys[0];
            String currentWorkflow = keys[1];
            String currentDisplayName = keys[2];

            int completions = cells[0].intValue();
            int arrivals = cells[1].intValue();
            int responseTime = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("SCA Data: " + "Composite:" +
                               currentComposite + " Workflow :" +
                               currentWorkflow + " DisplayName:" +
                               currentDisplayName +  " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals + " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);
        }
    }

    /**
     * Queries BPEL partner-link statistics. It can filter on only one thing, the BPEL process, and
     * prints the process, web service, port and five cells for each row.
     */
    private static void getBPELPartnerLinkStats(ServiceIF service, long start,
                                                long end, String bpelProcess)
        throws RemoteException, ServiceExecutionException
    {
        System.out.println();
        System.out.println("***************");
        System.out.println("calling getBPELPartnerLinkStats(..)");
        System.out.println("***************");
        ServiceData sdata = new ServiceData(KEY_MODEL);
        QueryRequestResponse request = new QueryRequestResponse();
        // The context map is built only when a process is given; otherwise the request has no
        // context at all.
        if (bpelProcess != null)
        {
            Map context = new HashMap();
            // The filter key here is "bpelProcessID", not one of the "sca..." keys that the other
            // queries use.
            context.put("bpelProcessID", bpelProcess);
            request.setQueryContext(context);
        }
        sdata.addInputData(request);
        sdata.setArgument("InfrastructureID",
                          "Oracle Enterprise Manager");
        sdata.setArgument(KEY_MODEL, "InfrastructureModel");
        sdata.setArgument("Command", "ManagedEntities.MetricQuery");
        sdata.setArgument("startTime",
                          String.valueOf(Util.roundUp(start, 60000L)));
        sdata.setArgument("endTime", String.valueOf(end));
        sdata.setArgument("queryName",
                          "Query.BPEL.PartnerLinks.Stats");
        ServiceData result = service.executeClientService(sdata);
        QueryRequestResponse reqResponse =
            (QueryRequestResponse)result.getInputData(0);
        Map resultMap = reqResponse.getResultMap();
        ResultData metricEntry =
            (ResultData)resultMap.get("metric");
        Log.info.msg(LOG_TAG,
                     "Result rows: " + metricEntry.rowCount());
        for (int i = 0; i < metricEntry.rowCount(); i++)
        {
            String[] keys = metricEntry.getRowKeys(i);
            Cell[] cells = metricEntry.getRowData(i);
            // keys[0] is skipped; process, web service and port come from positions 1 to 3.
            String currentBpelProcess = keys[1];
            String currentWebService = keys[2];
            String currentPort = keys[3];
            // This query's cell order differs from the statistics queries: response time is first,
            // then completions, then arrivals, then minimum and maximum.
            int responseTime = cells[0].intValue();
            int completions = cells[1].intValue();
            int arrivals = cells[2].intValue();
            int responseTimeMin = cells[3].intValue();
            int responseTimeMax = cells[4].intValue();
            System.out.println("PartnerLink Data: " + "BPEL Process:" +
                               currentBpelProcess + " Web Service :" +
                               currentWebService + " WebService Port:" +
                               currentPort + " ResponseTime:" +
                               responseTime + " completions:" + completions +
                               " arrivals:" + arrivals +
                               " RTmin:" + responseTimeMin + " rtMax:" + responseTimeMax);

        }
    }
}
