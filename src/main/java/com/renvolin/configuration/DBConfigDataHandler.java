/*
 * Reads the database configuration file named by a property, with "dbconfig.xml" as the default.
 * It then decrypts, in the tree itself, every parameter value whose key contains "password", and
 * registers the tree with DataRoot as "dbconfig". In memory the tree therefore holds plain text.
 * store encrypts those same values just for the write and restores them afterward.
 * TextEncryption.isEncoded is checked on both sides, so values already in the wanted form are left
 * untouched.
 */
package com.renvolin.configuration;

import com.renvolin.crypto.TextEncryption;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.DbConfig;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;
import java.util.Iterator;

public class DBConfigDataHandler extends JAXBDataTreeHandler 
{
   private static final String LOG_TAG = 
                      DBConfigDataHandler.class.getName();
   private static final String 
                   PROPERTY_CONFIG_FILE = "ConfigurationManager.DBConfigFile";
   private static final String DEFAULT_CONFIG_FILE = "dbconfig.xml";

   private static final String CONFIGURATION_ROOT_NAME = "dbconfig";
   private static final String PASSWORD = "password";

   private TextEncryption _textEncryption;

   public DBConfigDataHandler() throws DataTreeException, IOException 
   {
      // The file name comes from the property, or "dbconfig.xml" when the property is unset.
      super(PropertyFile.getString(PROPERTY_CONFIG_FILE, DEFAULT_CONFIG_FILE));
      try {
         _textEncryption = new TextEncryption();
      }
      catch(Exception e) {
         // Any failure to build the encryptor stops construction, because load and store cannot
         // work without it.
         throw new RuntimeException("Fail to create TextEncryption.");
      }
   }

   public void load() throws DataTreeException, IOException
   {
      super.load();

      DbConfig config = (DbConfig)getRoot();
      Iterator iter = config.getDbmsConfigs().getDbmsConfig().iterator();
      DBMSConfigType dbmsConfig;

      while (iter.hasNext()) {
         dbmsConfig = (DBMSConfigType)iter.next();
         // Decryption happens before registration, so anyone reading the registered tree sees
         // plain passwords.
         decryptPasswordParameters(dbmsConfig);
      }

      DataRoot.register(CONFIGURATION_ROOT_NAME, getRoot());
   }
   
   public void store() throws DataTreeException, IOException 
   {
	   // Encrypts in place, writes, then decrypts again so that the tree stays plain in memory. If
	   // super.store throws, the values are still decrypted again.
	   DbConfig config = (DbConfig)getRoot();
      Iterator iter = config.getDbmsConfigs().getDbmsConfig().iterator();
      DBMSConfigType dbmsConfig;

      while (iter.hasNext()) {
         dbmsConfig = (DBMSConfigType)iter.next();
         encryptPasswordParameters(dbmsConfig);
      }
      
      try {
         super.store();
      }
      finally {
         // A new iterator is needed because the first one was used up by the encryption loop.
         iter = config.getDbmsConfigs().getDbmsConfig().iterator();
         while (iter.hasNext()) {
            dbmsConfig = (DBMSConfigType)iter.next();
            decryptPasswordParameters(dbmsConfig);
         }
      }
   }
   
   private void encryptPasswordParameters(DBMSConfigType dbmsConfig)
   {
      // Walks every parameter group of one DBMS config and every key/value pair inside it. Each
      // key must be non-null, since it is lowercased.
      Iterator paramsGroupIter = dbmsConfig.getConfigParameters().iterator();
      ConfigParametersType cfgParams;
      Iterator paramIter;
      KeyValueType keyValue;
      String value;

      while (paramsGroupIter.hasNext()) {
         cfgParams = (ConfigParametersType)paramsGroupIter.next();

         paramIter = cfgParams.getConfigParameter().iterator();
         while (paramIter.hasNext()) {
            keyValue = (KeyValueType)paramIter.next();
            // The match ignores case and finds the word anywhere in the key: "DB_Password"
            // matches, but "passwd" does not.
            if (keyValue.getKey().toLowerCase().indexOf(PASSWORD) != -1) {
               value = keyValue.getValue();
               // Values that are already encoded are skipped, so calling this twice never encrypts
               // a value twice.
               if (!TextEncryption.isEncoded(value)) {
                  try {
                     keyValue.setValue(_textEncryption.encrypt(value));
                  }
                  catch (Exception e) {
                     // An encryption failure is recorded and the value is left as it was.
                     Log.recordException(e, LOG_TAG);
                  }
               }
            }
         }
      }
   }
   
   private void decryptPasswordParameters(DBMSConfigType dbmsConfig) 
   {
      Iterator paramsGroupIter = dbmsConfig.getConfigParameters().iterator();
      ConfigParametersType cfgParams;
      Iterator paramIter;
      KeyValueType keyValue;
      String value;

      while (paramsGroupIter.hasNext()) {
         cfgParams = (ConfigParametersType)paramsGroupIter.next();

         paramIter = cfgParams.getConfigParameter().iterator();
         while (paramIter.hasNext()) {
            keyValue = (KeyValueType)paramIter.next();
            if (keyValue.getKey().toLowerCase().indexOf(PASSWORD) != -1) {
               value = keyValue.getValue();
               // Plain values are left as they are, so a file holding unencrypted passwords still
               // loads.
               if (TextEncryption.isEncoded(value)) {
                  try {
                     keyValue.setValue(_textEncryption.decrypt(value));
                  }
                  catch (Exception e) {
                     // A decryption failure is recorded and the encoded value stays in the tree.
                     Log.recordException(e, LOG_TAG);
                  }
               }
            }
         }
      }
   }   
   
   public void setFormRoot(DbConfig root)
   {
      // Swaps in a whole new tree without decrypting or registering it. A later store encrypts its
      // password values when it writes.
      _root = root;
   }   
}
