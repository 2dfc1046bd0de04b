/*
 * Serves chart data requests on the server side. A single lazily created instance registers a
 * client service named DataProvider with the registry, and that service answers the
 * Query.DataSet.Chart command. For each ChartQueryRequestData in the input, it builds a
 * ChartMetadataSet tagged with the request's rendering ID. It fills the series, categories and
 * values according to the requested dataset type and appends the set to the service output. Apart
 * from the rendering ID, the type and the slot count, the values come from fixed labels and
 * Math.random rather than from the request.
 */
package com.renvolin.dataprovider;

import com.renvolin.admin.ChartMetadataSet;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.Iterator;
import java.util.List;

/**
 * This is the Server Side <code>DataProvider</code>
 * 
 */
public class DataProviderManager {
	private static DataProviderManager _instance = null;
	private static ClientServiceRegistry _clientServiceRegistry;


	// Singleton
	private DataProviderManager() {
	}

	/**
	 * Synchronized so that concurrent first calls create exactly one instance, which means init,
	 * and with it the service registration, runs only once.
	 */
	public static synchronized DataProviderManager getInstance() {
		if (_instance == null) {
			_instance = new DataProviderManager();
			_instance.init();
		}
		return _instance;
	}


	/**
	 * Runs only from the first getInstance call, so the DataProvider service is registered with
	 * the registry a single time.
	 */
	private void init() {
		_clientServiceRegistry = ClientServiceRegistry.getInstance();
		_clientServiceRegistry.registerClientServices(new DPMClientService("DataProvider"));
	}
	
	// ==========================================================
  // ========== Inner Class ClientService
  // ==========================================================

  public class DPMClientService extends ClientService {
      /**
       * Package-private, so only code in this package, such as init, creates the service under its
       * registry name.
       */
      DPMClientService(String name) {
          super(name);
      }

      public void execute(ServiceData serviceData) throws ServiceExecutionException  {
          ValueObject argList = serviceData.getArgumentList();

          // Any command other than Query.DataSet.Chart skips the whole body and leaves the output
          // data unchanged.
          String command = argList.getProperty("Command");

          if (command.equals("Query.DataSet.Chart")) {
              // Each input element is cast to ChartQueryRequestData, so an element of another type
              // fails with a ClassCastException.
              List queryReqs = serviceData.getInputData();

              Iterator iter = queryReqs.iterator();  
              while (iter.hasNext()) {
                  ChartQueryRequestData cqrd = (ChartQueryRequestData)iter.next();

                  cqrd.getSmartTime();
                  cqrd.getEndTime();
                  // Only the slot count is used below, where it sets the number of points in each
                  // XY series.
                  int nSlots = cqrd.getNSlots();
                  cqrd.getMetaObjects();
                  cqrd.getManagedEntities();
                  
                  String chartDatasetType = cqrd.getChartDataSetType();
                  ChartMetadataSet chartDataset = new ChartMetadataSet();
                  chartDataset.setRenderingID(cqrd.getRenderingID());
                  // An unrecognised type matches no branch, but the set is still added at the end
                  // with only its rendering ID filled in.
                  if (chartDatasetType.equals("Category")) {
                      chartDataset.setDatasetType("Category");
                      String[] categories = {"mon","tue","wed","thu","fri","sat", "sun"};
                      String[] seriesNames = {"CreateAccount","EditAccount","Logon","AccountStatus"};
                      double[][] values = new double[seriesNames.length][];
                      for (int i=0; i<seriesNames.length; i++) {
                          // Each series starts at a random integer from 1000 to 1999 and then
                          // walks. Every category adds a truncated random step between -99 and 99,
                          // so consecutive days differ by less than 100.
                          int y=(int)(Math.random()*1000+1000);
                          values[i] = new double[categories.length];
                          for (int j=0; j<categories.length; j++) {
                              y=y+(int)(Math.random()*200-100);
                              values[i][j] = y;
                          }
                      }
                      chartDataset.setSeriesNames(seriesNames);
                      chartDataset.setCategories(categories);
                      chartDataset.setValues(values);                                                          
                  } else if (chartDatasetType.equals("XY")) {
                      chartDataset.setDatasetType("XY");
                      String[] seriesNames = {"Dataset A","Dataset B"};
                      double[][] values = new double[seriesNames.length][];
                      for (int i=0; i<seriesNames.length; i++) {
                          // Series i starts at i*2 and rises by 0.45 per slot. With nSlots 3,
                          // series 0 is 0.45, 0.9, 1.35 and series 1 is 2.45, 2.9, 3.35. A slot
                          // count of 0 gives empty rows.
                          double y=i*2;
                          values[i] = new double[nSlots];
                          for (int j=0; j<values[i].length; j++) {
                              y=y+0.45;
                              values[i][j] = y;
                          }
                      }
                      chartDataset.setSeriesNames(seriesNames);
                      chartDataset.setValues(values);                                                          
                  } else if (chartDatasetType.equals("Pie")) {
                      chartDataset.setDatasetType("Pie");
                      String[] categories = {"apples","pies","bananas","oranges"};
                      // A pie has a single row of values with one entry per category, each a
                      // random integer from 1 to 10.
                      double[][] values = new double[1][];
                      values[0] = new double[categories.length];
                      for (int j=0; j<categories.length; j++) {
                          int y=(int)(Math.random()*10+1);
                          values[0][j] = y;
                      }
                      chartDataset.setCategories(categories);
                      chartDataset.setValues(values);                                                          
                  } else if (chartDatasetType.equals("Interval")) {
                      chartDataset.setDatasetType("Interval");
                      String[] categories = {"apples","pies","bananas","oranges"};
                      String[] seriesNames = {"Peter","Helga","Franz", "Olga"};
                      Integer[][] startValues = new Integer[seriesNames.length][categories.length];
                      Integer[][] endValues = new Integer[seriesNames.length][categories.length];
                      for (int i=0; i<seriesNames.length; i++) {
                          for (int j=0; j<categories.length; j++) {
                              
                              // Start is a random integer from 1 to 10, and end adds 0 to 9 to it,
                              // so no interval ends before it starts.
                              int x=(int)(Math.random()*10+1);
                              startValues[i][j] = new Integer(x); 
                              endValues[i][j] = new Integer(x+(int)(Math.random()*10)); 
                          }
                      }
                      chartDataset.setCategories(categories);
                      chartDataset.setSeriesNames(seriesNames);
                      chartDataset.setStartValues(startValues);
                      chartDataset.setEndValues(endValues);                                                          
                  }
                  // Output order matches input order, with one set per request.
                  serviceData.addOutputData(chartDataset);
              }
          }
      }
  }

}
