/*
 * Compares the entity model held by Repository against what the MySQL database and the event query
 * adaptor actually record, and prints a per-entity report of keys found on one side but not the
 * other. execute always loads the model first, into modelMap (context keys) and modelOptMap
 * (optional keys). Then, depending on the first argument, it gathers database-side key sets from
 * the managed_entities table into colMap, from the last 24 hours of events, or from both.
 * outputResult diffs each database entity's key set against the model and lists the model entities
 * the database side never reported. colMap is never cleared, so later runs on the same instance
 * add to what earlier runs collected.
 */
package com.renvolin.dataexport;

import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.MetaEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ExternalService;
import com.renvolin.service.ServiceController;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.util.SimpleMapPredicate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MetaDataTest implements ExternalService
{
   private ServiceController _sc;
   
   // passed arguments
   private String[] _arguments;
   private String dsn;
   
   // application parameters
   String mysqlDriver = "com.mysql.jdbc.Driver";
   String l_PWD = "";
   /**
    * Default connection target; execute replaces the host part of this URL and the user name when
    * a second argument is given.
    */
   String l_URL = "jdbc:mysql://localhost:3306/renvolin";
   String l_UID = "root";
   /**
    * Returns one row per distinct entity type ID recorded in managed_entities; getFromMySql joins
    * these into a quoted list.
    */
   String managed_entities = " Select distinct key_value from managed_entities where key_name = 'entityTypeID'";
   /**
    * The self-join on me_id pairs each entity type ID with every key_name stored for the same
    * managed entity. Callers append an extra "and" clause on b.key_value, so this text must end
    * inside the where clause.
    */
   String keys = " Select distinct b.key_value,a.key_name from managed_entities a, managed_entities b  where a.me_id = b.me_id and b.key_name='entityTypeID'";
   
   /**
    * Maps entity name to the key set of its context-key mask, or to null when the repository has
    * no mask; outputResult treats null as "model has no columns" rather than "entity missing".
    */
   private HashMap modelMap = new HashMap();
   /**
    * Maps entity name to its optional key set, only for entities whose optional mask is non-empty.
    */
   private HashMap modelOptMap = new HashMap();
   /**
    * Maps database-side entity type ID to the set of key names seen for it; filled by getFromMySql
    * or getFromMySqlOpt and never cleared, so a second query adds to existing sets.
    */
   private HashMap colMap = new HashMap();

   public void setServiceController(ServiceController controller)
   {
      _sc = controller;
   }

   public void setArguments(String[] arguments)
   {
      // A zero-length array is ignored and leaves _arguments null, so execute falls back to
      // command 0 and the default connection settings.
      if (arguments.length > 0)
        _arguments = arguments;
   }
   
   public void execute() throws ServiceExecutionException
   {
      // The model must be loaded before any comparison, since outputResult reads modelMap and
      // modelOptMap.
      getMetaData();
      
      int cmd = 0;
      if (_arguments != null) 
      {
         // The first argument selects the command; a non-numeric value throws
         // NumberFormatException out of execute.
         cmd = Integer.parseInt(_arguments[0]);
         if (_arguments.length > 1) 
         {
            String path = _arguments[1];

            // A second argument replaces only the host in the JDBC URL and switches the user; port
            // and database stay fixed. This must happen before the switch below, because the MySQL
            // readers use l_URL.
            l_URL = "jdbc:mysql://" + path + ":3306/renvolin";
            l_UID = "renvolin";
         }
      }
      
      // Command 0 checks both events and managed_entities, 1 checks only events and 2 only
      // managed_entities. Command 4 only prints a message, and any other value does nothing.
      switch (cmd) 
      {
         case 0: 
         {             
            getEventsFromMySql();
            getFromMySql();
            outputResult(modelMap, colMap, "Metric");
            
            break;
         }
         case 1: 
         {             
            getEventsFromMySql();
            break;
         }
         case 2: 
         {             
            getFromMySql();
            outputResult(modelMap, colMap, "Metric");
            break;
         }
         case 4:
         {
        
            System.out.println("Dump the MataData");       
            
            break;
        }
         default: break;
      }
   }
   
   /**
    * Walks every MetaEntity in the repository and records its context-key and optional-key masks
    * by entity name, printing each one as it goes.
    */
   private void getMetaData() 
   {
      Repository repository = Repository.getInstance();        
 
      Map entityMap = repository.getMetaEntityMap();
      
      System.out.println("entities:" + entityMap.size());
      Iterator iter = entityMap.entrySet().iterator();
     
      int n = 0;
      while( iter.hasNext() )
      {
         Map.Entry entry = (Map.Entry)iter.next();
         
         Object key = entry.getKey();

         
         Object value = entry.getValue();

         MetaEntity entity = (MetaEntity)value;
       
        Map contextKeys = repository.getContextKeyMaskByEntityType(entity.getName());
        Map optionalKeys= repository.getOptionalContextKeyMaskByEntityType(entity.getName());


        // An entity with a null mask still gets an entry with a null value, so it is reported as
        // having no model columns instead of being absent from the model.
        if(contextKeys != null) 
        {
           Iterator iterMap = contextKeys.entrySet().iterator();
           while( iterMap.hasNext() ) 
           {
              Map.Entry entrySet = (Map.Entry)iterMap.next();                
           }
          
           modelMap.put(entity.getName(), contextKeys.keySet());         
           System.out.println(entity.getName());
           System.out.println(contextKeys.keySet());
        }
        else
          modelMap.put(entity.getName(), null);   
          
        if(optionalKeys != null && !optionalKeys.isEmpty())
        {
          modelOptMap.put(entity.getName(), optionalKeys.keySet());  
          System.out.println("Entity: " + entity.getName() + " optional keys:" + optionalKeys.keySet());
         }              
      }    
   }
   
  
    /**
     * Reads the distinct entity type IDs and builds them into one comma-separated list of
     * single-quoted values. It then runs the keys self-join restricted to that list and adds each
     * returned key name to colMap under its entity type ID. On an exception, the stack trace is
     * printed and entries already added stay in colMap.
     */
    private void getFromMySql()
    {
        Connection m_conn = null;
        Statement m_stmt = null;
        String query = managed_entities;        
        String entityList ="";
        try
        {
           Class.forName(mysqlDriver ).newInstance();
           m_conn = DriverManager.getConnection(l_URL, l_UID, l_PWD);          
           m_stmt = m_conn.createStatement();
           
           ResultSet rs1 = m_stmt.executeQuery (query);
           while (rs1.next ()) 
           {           
              // The first ID is written without a leading comma; IDs A then B yield 'A', 'B'.
              if(entityList.equals(""))
                 entityList = "'" + rs1.getString(1) + "'";
              else 
                  entityList += ", '" + rs1.getString(1) + "'";              
           }               
           
           rs1.close();
           
           // Both queries reuse one Statement, so rs1 is closed before this query runs.
           query = entityList.equals("") ? keys + " and 1 = 0" : keys + " and b.key_value in (" + entityList + ")";
           ResultSet rsCol = m_stmt.executeQuery (query);
           while (rsCol.next ()) 
           {
             String entity = rsCol.getString(1);            
             // The set is created the first time an entity appears, so the add below always has a
             // target; HashSet drops duplicate key names.
             if(!colMap.containsKey(entity))
             { 
                 HashSet colSet = new HashSet();
                 colMap.put(entity, colSet);
              }              
             
             ((HashSet)colMap.get(entity)).add(rsCol.getString(2));             
           }       
           rsCol.close();
                         
           
           m_stmt.close();
           m_conn.close();
        }  
        catch (Exception e)
        {
           e.printStackTrace();
           try
        {
           m_stmt.close();
           m_conn.close();
        }
           catch(Exception em)
        {
           em.printStackTrace();
        }
        }
    } 
  
    /**
     * Produces the same colMap content as getFromMySql, but it collects the IDs into a set and
     * runs the keys query once per ID with an equality condition instead of one IN list.
     */
    private void getFromMySqlOpt()
    {
        Connection m_conn = null;
        Statement m_stmt = null;
        String query = managed_entities;        
        String entityList ="";
        HashSet entitySet = new HashSet();
        try
        {
           Class.forName( mysqlDriver ).newInstance();
           m_conn = DriverManager.getConnection(l_URL, l_UID, l_PWD);          
           m_stmt = m_conn.createStatement();
           
           ResultSet rs1 = m_stmt.executeQuery (query);
           while (rs1.next ()) 
           {                       
             entitySet.add( rs1.getString(1));        
           }               
           
           rs1.close();
           
           Iterator myIt = entitySet.iterator();
           
           while(myIt.hasNext())
           {
        
              query = keys + " and b.key_value ='" + myIt.next().toString() + "'";              
              ResultSet rsCol = m_stmt.executeQuery (query);
              while (rsCol.next ()) 
              {
                String entity = rsCol.getString(1);            
                if(!colMap.containsKey(entity))
                { 
                    HashSet colSet = new HashSet();
                    colMap.put(entity, colSet);
                 }              
                
                ((HashSet)colMap.get(entity)).add(rsCol.getString(2));             
              }
              rsCol.close();
           }                       
           
           m_stmt.close();
           m_conn.close();
        }  
        catch (Exception e)
        {
           e.printStackTrace();
           try
        {
           m_stmt.close();
           m_conn.close();
        }
           catch(Exception em)
        {
           em.printStackTrace();
        }
        }
    } 
    

    private void getEventsFromMySql()
    {
        Connection m_conn = null;
        Statement m_stmt = null;
        String query = managed_entities;        
        String entityList ="";
        
         long endTime  = System.currentTimeMillis();
         // The window is the last 24 hours: 1000*60*60*24 = 86,400,000 ms before the current time.
         long startTime = endTime - (1000 * 60 * 60 * 24); // past 24hrs
        try
        {
           EventQueryAdaptor queryAdaptor = DataAdaptorFactory.getInstance().getEventQueryAdaptor(startTime, endTime);
           ResultData resultData;
           try
           {
          
           // The predicate is built from an empty context map, and the type and attribute filters
           // are empty collections, so no entity, type or attribute restriction is added here.
           Map context = new HashMap();
           
           queryAdaptor.setManagedEntityPredicate( new SimpleMapPredicate(context));
          
           queryAdaptor.setEventTypes(Collections.EMPTY_LIST);
           queryAdaptor.setEventAttributes(Collections.EMPTY_MAP);
           resultData = queryAdaptor.query("event query");
           }
           finally
           {
           queryAdaptor.close();
           }
           
           outputResultData(resultData);
        }  
        catch (Exception e)
        {
           e.printStackTrace();
        
        }
    } 
    
    /**
     * Groups event rows by entity type. In each row, every cell holding a Map that contains
     * entityTypeID supplies the entity ID and all of that map's key names, and the row's key set
     * is then merged into entityMap under that ID. The result is compared against the model as the
     * Event report.
     */
    private void outputResultData(ResultData resultData)
    {        
        HashMap entityMap = new HashMap();
        Cell[] rowCells;
        // entity keeps its value across rows and is reassigned only when a cell holds a map with
        // entityTypeID.
        String entity = "";
        HashSet colSet;
       
        int n = resultData.rowCount();
        System.out.println("Row Count=" + n);
        for(int i=0; i<n; i++)
        {
            rowCells =  resultData.getRowData(i);
            colSet = new HashSet();
            
            for(int  j=0;  j<rowCells.length; j++)
            {
                if(rowCells[j].getObject() instanceof java.util.Map)
                {
                    Map m = (Map)rowCells[j].getObject();
                    if(m.containsKey("entityTypeID"))
                    {
                        entity = m.get("entityTypeID").toString();
                        Iterator iter = m.keySet().iterator();
                        while(iter.hasNext())
                        {
                            String key_name = iter.next().toString();
                            colSet.add(key_name);
                        }                   
                     }
                }             
                else
                   System.out.println("if not map: " + rowCells[j].getObject());                               
            }           
              
            // Merging into the existing set keeps each entity's keys as the union over all its
            // rows; rows with {a,b} then {b,c} leave {a,b,c}.
            if(entityMap.containsKey(entity))
            { 
                Iterator newIter = colSet.iterator();
                while(newIter.hasNext())
                {
                   ((HashSet)entityMap.get(entity)).add(newIter.next());            
                }
             }              
                else
                      entityMap.put(entity, colSet);
            }
            
            
            outputResult(modelMap, entityMap, "Event");
        
        }
    
        /**
         * For every entity in dbMap, prints the keys the database lacks and the keys the model
         * lacks, or Perfect Match when both differences are empty. An entity absent from modelmap
         * is reported as missing from the schema and skipped. A null model set reports all
         * database columns as missing. The method ends by listing model entities that dbMap did
         * not contain.
         */
        private void outputResult( HashMap modelmap, HashMap dbMap, String type)
        {                            
         print("==============================================");   
         print("Metadata Verification for " + type.toUpperCase()); 
         print("==============================================");   
         
         if(dbMap.isEmpty()) ;
         else
         {
             print("Test done for:");
             Set entities = dbMap.entrySet();
             Iterator iter = entities.iterator();
             
             
             
             while(iter.hasNext())
             {
                 Map.Entry cell = (Map.Entry)iter.next();
                 
                 if(!modelmap.containsKey(cell.getKey().toString()))
                 {
                     print("#################Missing " + cell.getKey() + " in ModelSchema #######################");
                     print("");
                     continue;
                 }
                
                Set optKeys = (Set)modelOptMap.get(cell.getKey());
                
                Set modelkeys = (Set)modelmap.get(cell.getKey());
                if(modelkeys==null)
                {
                    print(cell.getKey().toString() + "*****Missing ALL columns in ModelSchema: " + cell.getValue().toString());
                    continue;
                }
                
                Iterator iterModel = modelkeys.iterator();
                 
                 String db = "";
                 String model = "";
                 
                 while(iterModel.hasNext())
                 {             
                   String obj = iterModel.next().toString();
                   
                   // model collects keys that are in the model but not in the database set, and db
                   // collects the reverse; model {a,b} and database {b,c} give model "a" and db
                   // "c".
                   if(!((HashSet)cell.getValue()).contains(obj))
                   {
                       if(!model.equals("")) model = model + "," + obj;
                       else model = obj;
                   }
                 }
                 
                 Iterator iterDB = ((HashSet)cell.getValue()).iterator();
                 while(iterDB.hasNext())
                 {
                     String obj = iterDB.next().toString();
                     
                     if(!modelkeys.contains(obj))
                     {
                         if(!db.equals("")) db = db + "," + obj;
                         else db = obj;                                
                     }
                 }
                 
                 if(!db.equals("")) print(cell.getKey().toString() + " :*****Missing columns in ModelSchema: " + db);
                 if(!model.equals("")) print(cell.getKey().toString() + " :*****Missing columns in " + type +" table Database: " + model);
                 if(model.equals("") && db.equals("")) print(cell.getKey().toString() + " :Perfect Match!! ");
                 print("");                
            }            
        }      
     
        print("Test TODO for:");
        Iterator rem = modelmap.keySet().iterator();
        
         while(rem.hasNext())
        {
            Object isDone = rem.next();
            if(!dbMap.containsKey(isDone))
              print(isDone.toString());
        }    
    }

    private void print(String str)
    {
         System.out.println(str);
    }
}
