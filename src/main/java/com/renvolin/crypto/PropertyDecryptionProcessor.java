/*
 * Post-processor for loaded property files. It replaces every ${...} value in the in-memory
 * Properties with its decrypted text. When a key ending in Password or PassPhrase still holds
 * clear text, it rewrites the file on disk so those values are stored encrypted. The rewrite
 * streams the original line by line into a .new copy, changing only the value text of matching
 * lines, then deletes the original and renames the copy into place. Exceptions are logged rather
 * than thrown to the caller.
 */
package com.renvolin.crypto;

import com.renvolin.ejb.Deployer.util.StringHelper;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Enumeration;
import java.util.Properties;

public class PropertyDecryptionProcessor implements PropertyFile.PostProcessor 
{
	private static final String LOG_TAG = "PropertyDecryptionProcessor";

    private static final char PROPFILE_COMMENT_CHAR_1 = '#';
    private static final char PROPFILE_COMMENT_CHAR_2 = '!';
    private static final char PROPFILE_PROPERTY_SET_CHAR_1 = '=';
    private static final char PROPFILE_PROPERTY_SET_CHAR_2 = ':';

	private static final String PASSWORD_PROPERTY_SUFFIX_1 = "Password";
	private static final String PASSWORD_PROPERTY_SUFFIX_2 = "PassPhrase";

	private static final String OLD_CONFIG_SUFFIX = ".old";
	private static final String NEW_CONFIG_SUFFIX = ".new";

	public void processProperties(String configPath, Properties properties)
    {
        try {
            TextEncryption crypt = new TextEncryption();

            boolean encryptProperties = false;
            Enumeration en = properties.keys();
            while (en.hasMoreElements()) {
                String key = (String) en.nextElement();
                String value = properties.getProperty(key);

                // The flag is decided from the value as loaded, before any decryption. An empty
                // password value also sets it, which triggers a rewrite that leaves that empty
                // value unchanged.
                if ((key.endsWith(PASSWORD_PROPERTY_SUFFIX_1) || 
                     key.endsWith(PASSWORD_PROPERTY_SUFFIX_2)) && 
                    !TextEncryption.isEncoded(value))
                {
                     encryptProperties = true;
                }

                 if (TextEncryption.isEncoded(value)) {
                    String decryptedValue = crypt.decrypt(value);
	                if (decryptedValue != null)
    	                properties.setProperty(key, decryptedValue);
	                else
	                	Log.err.msg(LOG_TAG, "Failed to decrypt property: ", key);
		        }
            } 

            // Without a path there is no file to rewrite, so clear-text passwords stay as they are
            // on disk.
            if (encryptProperties && configPath != null)
            	encryptPasswordProperties(configPath, properties, crypt);
        }
        catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
        }
    }

    private void encryptPasswordProperties(String configPath,
    									   Properties properties,
    									   TextEncryption crypt)
    throws Exception
	{
		File configFile = new File(configPath);
		File newConfigFile = new File(configPath + NEW_CONFIG_SUFFIX);
    	File oldConfigFile = new File(configPath + OLD_CONFIG_SUFFIX);

		BufferedReader reader = null;
		BufferedWriter writer = null;
		try { 
	        FileReader fileReader = new FileReader(configPath);
   		 	reader = new BufferedReader(fileReader);

	        FileWriter fileWriter = new FileWriter(configPath + NEW_CONFIG_SUFFIX);
	        writer = new BufferedWriter(fileWriter);

		    String line = null;
        	while ((line = reader.readLine()) != null) {
        		String trimmedLine = line.trim();
        		if (trimmedLine.length() > 0) {
	                char firstChar = trimmedLine.charAt(0);
	                if (firstChar == PROPFILE_COMMENT_CHAR_1 ||
	                    firstChar == PROPFILE_COMMENT_CHAR_2) {
	                    writer.write(line);
	                    writer.newLine();
	                    continue;
	                }

	                // '=' takes precedence over ':'; for the line a:b=c the key is "a:b" and the
	                // value "c". Lines with neither separator are written out unchanged.
	                int index = trimmedLine.indexOf(PROPFILE_PROPERTY_SET_CHAR_1);
	                if (index == -1) 
	                    index = trimmedLine.indexOf(PROPFILE_PROPERTY_SET_CHAR_2);
	        
	                if (index != -1) {
	                    String key = trimmedLine.substring(0, index).trim();
		                String value = trimmedLine.substring(index+1).trim();

			            String encryptedValue = null;
						if ((key.endsWith(PASSWORD_PROPERTY_SUFFIX_1) ||
							 key.endsWith(PASSWORD_PROPERTY_SUFFIX_2)) && 
							 !Util.isEmpty(value) &&
    	                     !TextEncryption.isEncoded(value)) {
							encryptedValue = crypt.encrypt(value);
						}
                        
                        if (encryptedValue != null) {
	                    	// Splicing at the last occurrence of the trimmed value keeps the
	                    	// original indentation and separator spacing, so "  dbPassword =
	                    	// secret" becomes "  dbPassword = ${...}".
	                    	int valuePos = line.lastIndexOf(value);
	                    	line = line.substring(0, valuePos) + encryptedValue +
	                    	       line.substring(valuePos + value.length());
	                    }

					}

	                writer.write(line);
	                writer.newLine();
				}
				else {
					writer.newLine();
				}
			}

	        // Closing the writer flushes its buffer, so the copy is complete before the original
	        // is deleted and the copy is renamed over it.
	        writer.close();
        	reader.close();

			// If the original cannot be deleted, no rename is attempted and the finally block
			// removes the copy, leaving the original file as it was.
			boolean status = configFile.delete();

			if (status)
			 	newConfigFile.renameTo(configFile);
        }
        finally {
        	// Closing again after the normal close does nothing; exceptions are swallowed so the
        	// cleanup of the temporary file below still runs.
        	try { if (writer != null) writer.close(); } catch (Exception e) { }
        	try { if (reader != null) reader.close(); } catch (Exception e) { }

        	// Remove the new config file (if it still exists)
        	if (newConfigFile.exists()) {
        		// After a successful rename the .new file no longer exists, so this deletes only a
        		// copy left behind by a failure.
        		boolean status = newConfigFile.delete();
        		if (!status)
        			Log.warn.msg(LOG_TAG,
        						 "Failed to delete temporary config file [" +
        						 newConfigFile.getAbsolutePath() + "]");
        	}
		}
	}

}
