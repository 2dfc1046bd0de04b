/*
 * Exports metric data for every meta entity that has metric properties, with one ODBC table per
 * entity. execute resolves the time window and slot count, then walks the repository's entity map.
 * For each entity it builds a ColumnDescriptor from the metric properties, configures a
 * MetricQueryAdaptor's aggregation and a wildcard context predicate from the entity's context
 * keys, and passes the result to outputResultData. That method opens its own connection and, unless
 * an earlier export left it, creates a table of Text(255) key columns followed by Number metric
 * columns. It then inserts each row positionally, writing every value as a quoted literal. A
 * failure while querying any entity aborts the whole loop.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaEntity;
import com.renvolin.model.meta.MetaProperty;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ExternalService;
import com.renvolin.service.ServiceController;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.SimpleMapPredicate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** <CODE>ExportMetric</CODE> exports the metric data (averaged and grouped by managed entities)
* into MS-Access database.
* Export to MS-Access will be done only if provided Data Source Name.
**/
public class ExportMetric implements ExternalService
{
    private ServiceController _sc;
    private String[] _arguments;
    /**
     * Set from the first argument in execute and used by outputResultData to build the jdbc:odbc
     * URL for each entity's connection.
     */
    private String dsn;
    private ArrayList notSupportedKeysSet = new ArrayList();
        
    public void setServiceController(ServiceController controller)
    {
        _sc = controller;
    }
    /**
     * This method is called by ServiceController to set the arguments to the function
     * @param arguments The arguments to be passed to this function
    */
    public void setArguments(String[] arguments)
    {
        // An empty array is kept, and execute then reports the missing DSN to the controller.
        if(arguments.length>0)
            _arguments = arguments;
        else
        {
            System.out.println("Please provide ODBC Data Source Name for Access database");
            _arguments = arguments;
        }
    }

    /**
     * This method is called by ServiceController to run this class
     * @throws ServiceExecutionException
    */  
    public void execute() throws ServiceExecutionException
    {
        System.out.println("Executing ...");
        
        //constructing input parameters for metric data query
        //in the absence of input dates metric data of last 24 hours will be exported
        //nSlots = NumberOfSlots represents number of slots to display the metric data
        //default value is 60
         
        
        long endTime = System.currentTimeMillis();
        // The default window is the 24 hours ending now, 86,400,000 ms back from the current time.
        long startTime = endTime - 24 * 60 * 60 * 1000; // look back 1 day in milliseconds
        int nSlots = 60;
              
        if(_arguments.length==0)
            throw new ServiceExecutionException("Please provide ODBC Data Source Name for Access database");
        dsn = _arguments[0];
        //if start and end date are provided converting them into long format
        if(_arguments.length>1)
        {
            // Dates are month/day/two-digit-year with a 24-hour time, parsed in the default time
            // zone.
            SimpleDateFormat d = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
            try
            {
                startTime= d.parse(_arguments[1]).getTime();
                endTime = d.parse(_arguments[2]).getTime();
            }
            catch(Exception e)
            {
                // A parse failure of either date, or a missing end date, resets both ends to the
                // default window.
                e.printStackTrace();
                System.out.println("Invalid dates. Exporting last 24 hours data");
                endTime = System.currentTimeMillis();
                startTime = endTime - 24 * 60 * 60 * 1000; // lookback 1 day in milliseconds
            }
            if(_arguments.length>3)
            {
                // Unlike the event export, zero is accepted here and selects the no-count
                // aggregation branch below; negative or non-numeric values keep the default of 60.
                try
                {
                    if(Integer.parseInt(_arguments[3])>=0)
                        nSlots = Integer.parseInt(_arguments[3]);
                }
                catch(NumberFormatException e)
                {
                    System.out.println("Invalid number of slots. Using default of "+nSlots);
                }
            }
        }
        System.out.println("Starttime:"+startTime+" and EndTime :"+endTime +" and nSlots :"+nSlots);
        
        //getting all the entities present in repository
        Repository repository = Repository.getInstance();
        // Each map key names an entity and later serves as both the query label and the table
        // name.
        Map entityMap = repository.getMetaEntityMap();
        System.out.println("entities:"+entityMap.size());
        Iterator iter = entityMap.entrySet().iterator();
        int n=0; 
        while(iter.hasNext())
        {        
            Map.Entry entry = (Map.Entry)iter.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            MetaEntity entity=(MetaEntity)value;
                
            // Both masks are looked up by entity name; optionalKeys is consulted only for names
            // found in contextKeys.
            Map optionalKeys = repository.getOptionalContextKeyMaskByEntityType(entity.getName());
            Map contextKeys = repository.getContextKeyMaskByEntityType(entity.getName());
                
            // Entities with no metric properties are skipped and only logged.
            List metricProps = getMetricProperties(entity.getProperties());
           
            //get metric data of only those entities whose metric properties exist
            if(metricProps.size()>0)
            {             
                n++;
                try
                {
                    ColumnDescriptor cd = new ColumnDescriptor();
                    Map context = new HashMap();
                    System.out.println("#################### "+key+" ##################");               
                    //setting metric properties for this entity                    
                    for(int i=0;i<metricProps.size();i++)
                    {
                        MetaProperty metaProp =(MetaProperty)metricProps.get(i);
                        MetaClass metaClass = metaProp.getAbstractTypeName();                        
                        MetaClass[] mcArray = new MetaClass[1];
                        mcArray[0] = metaClass;
                        cd.setMetaClasses(mcArray,metaClass.getName());
                    }
                    MetricQueryAdaptor queryAdaptor = 
                        DataAdaptorFactory.getInstance().getMetricQueryAdaptor(startTime, endTime, cd);
                        
                    //depending on input nSlots treat data as raw (nSlots = 0)                                
                    if(nSlots>0)
                        queryAdaptor.setAggregation(13, nSlots);
                    else if(nSlots==0)
                        queryAdaptor.setAggregation(12);
                    // Every context key gets a * wildcard in the predicate and its own aggregation
                    // entry. Keys present in the optional mask pass an extra None argument.
                    if(contextKeys!=null)
                    {
                        Iterator keyIter = contextKeys.keySet().iterator();
                        while(keyIter.hasNext())
                        {
                            String keyName = (String)keyIter.next();
                            if(!(optionalKeys.containsKey(keyName)))
                            {
                                context.put(keyName,"*");
                                queryAdaptor.setAggregation(10, keyName);
                            }
                            else
                            {  
                                context.put(keyName,"*");
                                queryAdaptor.setAggregation(10, keyName, "None");                                
                            }
                        } 
                    }  
                    // Setting specific managed entity predicate.
                    queryAdaptor.setManagedEntityPredicate(new SimpleMapPredicate(context));
                    // The entity key is the query label and is also passed on as the table name.
                    ResultData resultData;
                    try
                    {
                        resultData = queryAdaptor.query(key.toString());
                    }
                    catch(Exception e)
                    {
                        queryAdaptor.close();
                        throw e;
                    }
                    queryAdaptor.close();                  
                    outputResultData(resultData,key.toString());
                }               
                catch (Exception e)
                {
                    // A failure for one entity ends the export of all remaining entities, and no
                    // stack trace is printed here.
                    throw new ServiceExecutionException(e.getMessage());
                }
            }
            else
                System.out.println("#########No Metrics for: "+key+" ##################");                                                                              
        }
               
    }    
    /**
     * This method returns metric propeties of this property map
     * @param propMap * Map containing properties
     * @return list of metric properties
    */
    private List getMetricProperties(Map propMap)
    {
        List list = new ArrayList();
        Iterator iter = propMap.entrySet().iterator();
        while(iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            MetaProperty property =(MetaProperty) entry.getValue();
            MetaClass metaClass = property.getAbstractTypeName();
            // Keeps only properties whose abstract type has the usage semantic metric. With the
            // constant on the left, a null semantic simply fails the test.
            if("metric".equals(metaClass.getUsageSemantic()))
                list.add(property);
        }
        return list;
            
    }
    /**
     * This method exports metric data into MS-Access database
     * @param resultData * ResultData containing data to export
     * @param entity * MetricEntity to which metric data belongs
    */    
    private void outputResultData(ResultData resultData, String entity)
    {
        Connection con = null;
        Statement ps = null;
	String type="";
        Statement st = null; 
        // The table name is the entity key with dots turned into underscores, e.g. a.b gives
        // [a_b].
        String createStatement= " Create table "+quoteIdentifier(entity.replace('.','_'))+" ( ";
        String insertStatement;
        String end = " )";
	String fields="";   
        type=" Text(255) ";
                
        resultData.getAllKeys();                
        resultData.getKeys();
        int n = resultData.rowCount();
        // With no rows, neither a connection nor a table is created.
        if(n==0)
        {
            System.out.println("Row Count="+n+". Not Inserting in database");             
            return;
        }
        try
        {
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            con = DriverManager.getConnection("jdbc:odbc:"+dsn,"","");
            st = con.createStatement();
            ps = con.createStatement();
	
            //creating column definitions if primary key exists
            String[] keyColNames = resultData.getKeyColumnNames();
            // Key columns come first and are typed Text(255), e.g. [host] Text(255) ,[port]
            // Text(255) .
            for(int i=0; i<keyColNames.length;i++)
            {
                if(fields.equals(""))
                    fields = quoteIdentifier(keyColNames[i])+type;
                else
                    fields = fields + ","+quoteIdentifier(keyColNames[i])+type;
            }
            
            //creating columns names depending on metric property name
            String[] colNames = resultData.getColumnNames();
            // From here on every metric column is typed Number, while the key columns above stay
            // text.
            type=" Number ";
            for(int i=0;i<colNames.length;i++)
            {
                // Names over 64 characters are shortened by adjustLength before dots become
                // underscores, e.g. a long name ending in .cpu gives Metric_cpu.
                if(colNames[i].length()>64)
                    colNames[i] = adjustLength(colNames[i]);
                if(fields.equals(""))
                    fields = quoteIdentifier(colNames[i].replace('.','_'))+type;
		else
                    fields = fields + ","+quoteIdentifier(colNames[i].replace('.','_'))+type;
            }
            // Column order is key columns first, then metric columns in ResultData order. The
            // inserts below name no columns, so they rely on exactly this order.
            createStatement = createStatement+fields+end;

            //creating Metric table in access
            try
            {
                st.executeUpdate(createStatement);
            }
            catch(SQLException e)
            {
                // The table is left from an earlier export, and the rows are added to it.
            }
            con.commit();

            //creating vales for each row and inserting into access
            for(int i=0;i<n;i++)
            {
                String value="";
                // Positional insert: values must match the table's column count and order.
                insertStatement= " Insert into "+quoteIdentifier(entity.replace('.','_'))+" values (";
                String[] rowKeys = resultData.getRowKeys(i);
                Cell[] rowCells = resultData.getRowData(i);
                for(int j=0;j<rowKeys.length;j++)
                {
                    if(value.equals(""))
                        value = "'"+escapeQuotes(rowKeys[j])+"'";
                    else
                        value = value + ", '"+escapeQuotes(rowKeys[j])+"'";
                }
                for(int j=0;j<rowCells.length;j++)
                {
                    // Each non-null metric cell goes through String.valueOf and is written as a
                    // quoted string literal even though its column is Number; a null object
                    // becomes SQL NULL.
                    Object cellObject = rowCells[j].getObject();
                    String cellValue = (cellObject == null) ? "NULL"
                        : "'"+escapeQuotes(String.valueOf(cellObject))+"'";
                    if(value.equals(""))
                        value = cellValue;
                    else
                        value = value + ", "+cellValue;
                }  
                insertStatement= insertStatement+value+" )";
                
                ps.executeUpdate(insertStatement);
                // Each row is committed separately, so rows inserted before a failure stay in the
                // table.
                con.commit();
            }
            
            ps.close();
            st.close();
            con.commit();
            con.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // rollback can only affect work not yet committed, which here is at most the failing
            // statement.
            try
            {
                con.rollback();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            finally
            {
                try
                {
                    if(st!=null)
                        st.close();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    if(ps!=null)
                        ps.close();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    if(con!=null)
                        con.close();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                }
                throw new RuntimeException(e.getMessage(), e);
            }                
        }

    }    
    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     * @param value * value to escape
     * @return escaped value
    */
    private String escapeQuotes(String value)
    {
        // A null value is returned unchanged; otherwise single quotes are doubled, e.g. it's
        // becomes it''s.
        if(value == null)
            return null;
        return value.replace("'", "''");
    }
    /**
     * Encloses a table or column name in brackets so it is read as a single identifier.
     * @param name * identifier
     * @return bracketed identifier
    */
    private String quoteIdentifier(String name)
    {
        // A null name becomes [null], and brackets inside a name become underscores, e.g. x[1]
        // gives [x_1_].
        return "[" + String.valueOf(name).replace('[', '_').replace(']', '_') + "]";
    }
    /**
     * If entity name is longer than 64 chars, this method adjust length of entity name.
     * @param str * base string
     * @return adjusted string
    */    
    private String adjustLength(String str)
    {
        // Keeps Metric plus the text from the last dot, dot included: a.b.load gives Metric.load.
        // A name without a dot is kept whole after Metric. The result is cut to 64 characters
        // if even that exceeds 64 characters.
        int n =str.lastIndexOf(".");
	String newstr = "Metric"+str.substring(Math.max(n,0),str.length());
        System.out.println(str+" is too long, changing name to "+ newstr);
        if(newstr.length()>64)
            return newstr.substring(0,64);
            
	else 
            return newstr;        
    }    
}
