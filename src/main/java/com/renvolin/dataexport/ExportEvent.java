/*
 * Exports events from the event repository for a time window into ODBC tables, one table per event
 * abstract type. The service controller first supplies the arguments: the DSN, optional start and
 * end dates, and an optional slot count. It then calls execute, which resolves the window, queries
 * events through an EventQueryAdaptor with an empty predicate context, type list and attribute
 * map, and passes the result to outputResultData. That method turns each row into an INSERT
 * statement and groups the statements by entity in EntityStruct objects, widening each struct's
 * column set as new attribute names appear. insertToAccess then opens one connection and runs each
 * entity's CREATE TABLE, unless the table is there from an earlier export, followed by its inserts.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/** <CODE>ExportEvent</CODE> exports the event data into MS-Access database.
 * Export to MS-Access will be done only if provided Data Source Name.
 **/
public class ExportEvent implements ExternalService
{
    private ServiceController _sc;
    private String[] _arguments;
    /**
     * Set from the first argument in execute and read by insertToAccess to build the jdbc:odbc
     * URL.
     */
    private String dsn;

    /**
     * This method is called by ServiceController to assign itself the proper ServiceController.
     * @param controller The ServiceController object
    */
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
        //constructing input parameters for event query
        //in the absence of input dates event data of last 24 hours will be exported
        //nSlots defaults to 60
         
        
        long endTime = System.currentTimeMillis();
        // The default window is the 24 hours ending now. 24*60*60*1000 = 86,400,000 ms, which fits
        // in an int before it widens to long.
        long startTime = endTime - 24 * 60 * 60 * 1000; // look back 1 day in milliseconds
        int nSlots = 60;

        if(_arguments.length==0)
            throw new ServiceExecutionException("Please provide ODBC Data Source Name for Access database");
        dsn=_arguments[0];

        //if start and end date are provided converting them into long format
        if(_arguments.length>1)
        {
            // Dates are month/day/two-digit-year followed by a 24-hour hours:minutes:seconds time,
            // parsed in the JVM's default time zone.
            SimpleDateFormat d = new SimpleDateFormat("MM/dd/yy HH:mm:ss");
          
            try
            {
                startTime= d.parse(_arguments[1]).getTime();
                if(_arguments.length>2)
                    endTime = d.parse(_arguments[2]).getTime();
            }
            catch(ParseException e)
            {
                // If either date fails to parse, both ends reset to the default window instead of
                // failing the export.
                e.printStackTrace();
                System.out.println("Invalid dates. Exporting last 24 hours data");
                endTime = System.currentTimeMillis();
                startTime = endTime - 24 * 60 * 60 * 1000; // lookback 1 day in milliseconds
            }
            if(_arguments.length>3)
            {
                // Only a positive count replaces the default of 60; zero, negative and non-numeric
                // values are ignored.
                try
                {
                    if(Integer.parseInt(_arguments[3])>0)
                        nSlots = Integer.parseInt(_arguments[3]);
                }
                catch(NumberFormatException e)
                {
                    System.out.println("Invalid number of slots. Using default of "+nSlots);
                }
            }
        }
        System.out.println("Starttime:"+startTime+" and EndTime :"+endTime +" and nSlots :"+nSlots);      
       //filtering event data of last 24 hours or of input times
        try
        {
            EventQueryAdaptor queryAdaptor = 
            DataAdaptorFactory.getInstance().getEventQueryAdaptor(startTime, endTime);

              // Sets specific managed entity predicate.
            Map context = new HashMap();
            // The predicate wraps an empty context map, so no managed-entity filter values are
            // supplied.
            queryAdaptor.setManagedEntityPredicate(new SimpleMapPredicate(context));
            
              // Filters by event types.
            queryAdaptor.setEventTypes(Collections.EMPTY_LIST);

              // Sets up event attributes.
            queryAdaptor.setEventAttributes(Collections.EMPTY_MAP);

              // Queries over event repository.
            ResultData resultData;
            try
            {
                resultData = queryAdaptor.query("event query");
            }
            finally
            {

            // The adaptor is closed as soon as the query returns or fails; output works from the
            // ResultData alone.
            queryAdaptor.close();
            }

            //outputting result data to Microsoft Access database
            outputResultData(resultData);
          
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ServiceExecutionException(e.getMessage());
        }
    }

    /**
     * This method exports event into MS-Access database
     * @param resultData * ResultData containing data to export
    */
    private void outputResultData(ResultData resultData)
    {                
        // Keyed by the entity name taken from each row's AbstractType. All rows of one entity
        // therefore share one table and one create statement.
        HashMap entityMap = new HashMap();//<String,EntityStruct> key=entityName, value = EntityStruct
        String entity="";
        String rowdata="";
        String end = " )";
	String fields="";
	String type=" Text(255) ";
        String rowfields="";
                
        resultData.getAllKeys();        
        resultData.getKeys();
        int n = resultData.rowCount();
                
        System.out.println("Row Count="+n);
	         
        //creating column definitions if primary key exists
        String[] keyColNames = resultData.getKeyColumnNames();
        // Key columns build both the CREATE column list, each typed Text(255), and the leading
        // INSERT column list. For keys host and port, fields becomes [host] Text(255) ,[port]
        // Text(255) and rowfields becomes [host],[port].
        for(int i=0; i<keyColNames.length;i++)
        {
           if(fields.equals(""))
           {     
               fields = quoteIdentifier(keyColNames[i])+type;
               rowfields = quoteIdentifier(keyColNames[i]);
           }
           else
           {               
               fields = fields + ","+quoteIdentifier(keyColNames[i])+type;
               rowfields = rowfields + "," + quoteIdentifier(keyColNames[i]);
           }
           
        }           
        String[] colNames = resultData.getColumnNames();
        for(int i=0;i<colNames.length;i++)
        {
            System.out.println("column "+i+" : "+colNames[i]);    
        }
        for(int i=0;i<n;i++)//for each row
        {
            //creating values if primary keys exists
            rowdata="";
            String[] rowKeys = resultData.getRowKeys(i);
            Cell[] rowCells = resultData.getRowData(i);
            // Row key values are quoted as text literals in the same order as rowfields, so the
            // key columns and their values line up.
            for(int j=0;j<rowKeys.length;j++)
            {
                if(rowdata.equals(""))
                    rowdata = "'"+escapeQuotes(rowKeys[j])+"'";
                else
                    rowdata = rowdata + ", '"+escapeQuotes(rowKeys[j])+"'";
                
            }
            //getting column data   
            String columns=rowfields;           
            String values=rowdata;
            // Collects this row's attribute names so EntityStruct can later add them as extra
            // columns to the entity's table.
            HashSet colSet = new HashSet();
            for(int j=0;j<rowCells.length;j++)
            {                                           
                // Only Map-valued cells contribute data, with each map entry giving one column and
                // one quoted value. A cell that is not a map is printed and dropped.
                if(rowCells[j].getObject() instanceof Map)//rowCells[j] is of type map
                {
                    Map m = (Map)rowCells[j].getObject();                                        
                    // The AbstractType entry names the entity. A row without it keeps the entity
                    // of the previous row, or the empty string for the first row.
                    if(m.containsKey("AbstractType"))
                        entity=m.get("AbstractType").toString();
                    
                    Iterator iter = m.keySet().iterator();
                    while (iter.hasNext())
                    {
                        String key_name = iter.next().toString();                                                 
                        // Column names and values grow together in the map's iteration order, so
                        // each name stays paired with its value within one statement.
                        columns = columns.equals("") ? quoteIdentifier(key_name) : columns+","+quoteIdentifier(key_name);
                        String key_value = m.get(key_name).toString();                       
                        values = values.equals("") ? "'"+escapeQuotes(key_value)+"'" : values + ", '"+escapeQuotes(key_value)+"'";
                        colSet.add(key_name);
                    }
                }
                else
                {
                    System.out.println("if not map: "+rowCells[j].getObject());
                     
                }                                   
               
            }
            String tableName="";
            System.out.println(entity);
            // Non-metric entities become Event_ plus the name with dots turned into underscores,
            // e.g. a.b gives Event_a_b. Metric-prefixed names have Metric swapped for Event
            // instead, so Metric.cpu gives Event_cpu; names over 64 characters are shortened
            // first.
            if(!entity.startsWith("Metric"))
                tableName = "Event_"+entity.replace('.','_');
            else
                if(entity.length()>64)
                   tableName = replace((adjustLength(entity)).replace('.','_'),"Metric","Event");
                else
                  tableName = replace(entity.replace('.','_'),"Metric","Event");
            //creating strings
            String create2= "Create table "+quoteIdentifier(tableName)+" ( "+fields;
            // The create text is left without a closing parenthesis. getCreateStatement later
            // appends every collected attribute column and then closes it.
            String insertSt= "Insert into "+quoteIdentifier(tableName)+" ( "+columns+" )"+"  values( "+values+" )";
	
	    //if EntityStruct for this entity is not in the map creates one
	    if(entityMap.containsKey(entity))
            {
		// For an entity already seen, the create statement from its first row is kept; only the
		// column set and the insert list grow.
		EntityStruct myEntity = (EntityStruct)entityMap.get(entity);
		myEntity.inserts.add(insertSt);
		myEntity.addColumns(colSet);
	    }
			
	    //creates new EntityStruct for this entity
	    else
	    {
		EntityStruct myEntity = new EntityStruct();
		myEntity.name = entity;
		myEntity.createStatement = create2;	 
		myEntity.addColumns(colSet);
		myEntity.inserts.add(insertSt);
		entityMap.put(entity, myEntity);
	    }          
		
        }
        System.out.println("Map Size: "+ entityMap.size());
        insertToAccess(entityMap);
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     * @param value * value to escape
     * @return escaped value
    */
    private String escapeQuotes(String value)
    {
        // A null value is returned unchanged. Otherwise each single quote is doubled, e.g. O'Brien
        // becomes O''Brien.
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
        // String.valueOf turns a null name into the text null. Brackets inside the name become
        // underscores so they cannot end the bracketed identifier early, e.g. a]b becomes [a_b].
        return "[" + String.valueOf(name).replace('[', '_').replace(']', '_') + "]";
    }

    /**
     * Inserting event data to MS-Access
     * @param entityMap * HashMap containing all the events
    */

    private void insertToAccess(HashMap entityMap) {
	
	Connection con = null;
	Statement ps = null;
	Statement st = null;
	
	// An empty map means no rows were grouped, and no connection is opened.
	if(entityMap.isEmpty())
	{                
                System.out.println("No Events to Insert!!!!");
		
	}
	else{
	try
	{
		
	    // Loads the JDBC-ODBC bridge driver, then connects to the DSN with an empty user name and
	    // password.
	    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
            con = DriverManager.getConnection("jdbc:odbc:"+dsn,"","");
	    st = con.createStatement();
	    ps = con.createStatement();
	
	    Iterator iter = entityMap.values().iterator();
					
	    while(iter.hasNext())
	    {
		EntityStruct mStruct = (EntityStruct)iter.next();
		System.out.println("Entity: "+mStruct.name);
		// The create statement is built here, after all rows have been grouped, so it includes
		// every column that any row of this entity used.
		String createStatement = mStruct.getCreateStatement();
		try
		{
		    st.executeUpdate(createStatement);
		}
		catch(SQLException e)
		{
		    // The table is left from an earlier export, and the rows are added to it.
		}
		// Each create and each insert is committed on its own, so tables and rows written before a
		// failure stay in place.
		con.commit();
		ArrayList insertStatements = mStruct.inserts;
			
		for(int i=0; i<insertStatements.size(); i++)
		{                
		    ps.executeUpdate(insertStatements.get(i).toString());
		    con.commit();
		}
	    }               
	    ps.close();
	    st.close();
	    con.commit();
	    con.close();
	}
	catch(Exception e)
	{
	    // A failure stops all remaining entities; rollback can only affect work that has not yet
	    // been committed.
	    e.printStackTrace();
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
		try { if(ps != null) ps.close(); } catch(Exception ex) { ex.printStackTrace(); }
		try { if(st != null) st.close(); } catch(Exception ex) { ex.printStackTrace(); }
		try { con.close(); } catch(Exception ex) { ex.printStackTrace(); }
	    }
	    throw new RuntimeException(e.getMessage(), e);
		
	}
	}
    }
    /**
     * replace one string by other string.
     * @param base * base string
     * @param str * string to be replaced
     * @param replaceStr * string to replace 
     * @return final string
    */    
    private String replace(String base, String str, String replaceStr){
	
        // Called only with Metric-prefixed names, where the match is at index 0. Deleting from 0
        // to the match's length removes Metric before the replacement is inserted.
        StringBuffer buff=new StringBuffer(base);
	int index=base.indexOf(str);
	buff.delete(index,str.length());
	buff.insert(index,replaceStr);
	
        return buff.toString();
    }
    /**
     * If entity name is longer than 64 chars, this method adjust length of entity name.
     * @param str * base string
     * @return adjusted string
    */    
 	
    private String adjustLength(String str)
    {
	
        // Keeps only the text from the last dot onward, dot included, behind a Metric prefix, e.g.
        // x.y.cpu gives Metric.cpu. A name without a dot is kept whole after Metric. The result is
        // cut to 64 characters when even that exceeds them.
        int n =str.lastIndexOf(".");
	String newstr = "Metric"+str.substring(Math.max(n,0),str.length());
                    
        System.out.println(str+" is too long, changing name to "+ newstr);
        if(newstr.length()>64)
            return newstr.substring(0,64);
            
	else 
            return newstr;
    }

    /**
     * Holds, for one entity, the create prefix from its first row, the union of attribute column
     * names, and every insert statement in row order.
     */
    class EntityStruct
    {
	String name;
	String createStatement;
	HashSet colSet=new HashSet();
	ArrayList inserts = new ArrayList();
	
        //used for storing new columns for an existing entity
	private void addColumns(HashSet cols)
	{           
            Iterator newIter=cols.iterator();
	    while(newIter.hasNext())
	    {
		colSet.add(newIter.next());
	    }
	    
	}

	//generates new create statement when new columns are added to an existing entity
	private String getCreateStatement()
	{
	    String statement=createStatement;
	    String type=" Text(255)";
	    Iterator colIter = colSet.iterator();
            while(colIter.hasNext())
	    {
		// HashSet iteration order decides the column order in the table. Each insert names its
		// columns explicitly, so the orders need not match.
		statement=statement+(statement.endsWith("( ")?"":", ")+quoteIdentifier(colIter.next().toString())+type;
	    }
	    statement=statement+" )";
	    return statement;
	    
	}
	    
    }
}
