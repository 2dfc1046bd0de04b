/*
 * Loads the database schema file, named by a property with "dbschema.xml" as the default. It hands
 * the parsed DbSchema to the DBSchemaRepository singleton and registers the same tree with
 * DataRoot as "dbschema". load does these two steps in order.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.DbSchema;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class DBSchemaDataHandler extends JAXBDataTreeHandler 
{
   private static final String LOG_TAG = 
                      DBSchemaDataHandler.class.getName();
   private static final String 
                   PROPERTY_DB_SCHEMA_FILE = 
                               "ConfigurationManager.DBSchemaFile";
   private static final String DEFAULT_DB_SCHEMA_FILE = "dbschema.xml";
   
   private static final String DB_SCHEMA_ROOT_NAME = "dbschema";

   public DBSchemaDataHandler() throws DataTreeException, IOException 
   {
      super(PropertyFile.getString(PROPERTY_DB_SCHEMA_FILE, 
                                   DEFAULT_DB_SCHEMA_FILE));
   }

   public void load() throws DataTreeException, IOException
   {
      super.load();
      
      DbSchema dbSchema = (DbSchema)getRoot();
      // The repository gets the schema before the tree is registered under its name.
      DBSchemaRepository.getInstance().setDBSchema(dbSchema);

      DataRoot.register(DB_SCHEMA_ROOT_NAME, getRoot());
   }
}
