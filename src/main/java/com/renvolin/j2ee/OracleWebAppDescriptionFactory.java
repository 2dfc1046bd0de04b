/*
 * Reads the web module's WEB-INF descriptor from the module's archive path and parses it with
 * XMLBeans. It returns a new OracleWebAppDescription, or null when the file is absent or fails to
 * parse. create is the only entry point: it builds the path, checks that the file exists, hands
 * the file to webAppDocument, and logs the outcome at info or warn level.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.xmlns.oracleas.schema.orionWeb100.OrionWebAppDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleWebAppDescriptionFactory {

	final public static String CONFIG_FILE_PATH = "WEB-INF/orion-web.xml";
	private static final String LOG_TAG = "OracleWebAppDescriptionFactory";

	/**
	 * The private constructor leaves the class usable only through its static create method.
	 */
	private OracleWebAppDescriptionFactory (){
		
	}
	
    private static OracleWebAppDescription webAppDocument(File targetFile, J2EEWebAppDescription j2eeWebAppDescription) {
    	OrionWebAppDocument webDocument = null;
    	XmlOptions options = new XmlOptions();
        // Maps the empty default namespace to the schema namespace, so descriptors written without
        // an xmlns declaration still bind to the generated OrionWebAppDocument types.
        Map substNamespaces = new HashMap();
        substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/orion-web-10_0.xsd");
        options.setLoadSubstituteNamespaces(substNamespaces);
        try{
        	webDocument = OrionWebAppDocument.Factory.parse(targetFile, options);
        }catch (XmlException xmle) {
			AC.recorder().err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " +
					xmle.getMessage());
			// Parse and I/O failures are logged with the file's absolute path and returned as null
			// rather than thrown; create turns that null into a warning.
			return null;
		} catch (IOException ioe) {
			AC.recorder().err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " +
					ioe.getMessage());
			return null;
		}    	
        OracleWebAppDescription webAppDescription = new OracleWebAppDescription();
        webDocument.getOrionWebApp();
    	return webAppDescription;
    }
    
	public static OracleWebAppDescription create(J2EEWebAppDescription webAppModuleDescription) {
        OracleWebAppDescription webAppDescription = null;
        // An archive path of "/apps/shop" gives "/apps/shop/WEB-INF/orion-web.xml".
        String targetFileName = webAppModuleDescription.getArchiveFile().getPath() + "/" + CONFIG_FILE_PATH;
        File targetFile = new File(targetFileName);
        if (targetFile == null || !targetFile.exists()) {
            return null;
        }
        AC.recorder().info.msg(LOG_TAG,"Parsing XML for: " + targetFileName);
        webAppDescription = webAppDocument(targetFile, webAppModuleDescription);
        if (webAppDescription != null) {
        	AC.recorder().info.msg(LOG_TAG,"Parsing XML successful for: " + targetFileName);
        } else {
        	AC.recorder().warn.msg(LOG_TAG,"Parsing XML failed for: " + targetFileName);
        }
        return webAppDescription;		
	}
	
}
