/*
 * Looks up the version of the first configured resource whose schema vendor matches a pattern and,
 * when run from the command line, writes that version into a batch file and a shell file under the
 * home bin directory. getAppServerVersion gets the configuration on its first call and caches it
 * in _config for later calls. In stand-alone mode it loads the configuration directly; otherwise
 * it takes it from the shared ConfigurationManager. main sets up properties and logging, runs the
 * lookup with a case-insensitive pattern, and passes the formatted lines to writeToFile.
 */
package com.renvolin.util;

import com.renvolin.configuration.ConfigSchemaDataHandler;
import com.renvolin.configuration.ConfigSchemaRepository;
import com.renvolin.configuration.ConfigurationDataHandler;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.xmlbinding.xsd.InfrastructureType;
import com.renvolin.xmlbinding.xsd.InfrastructuresType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;
import com.renvolin.xpath.DataTreeException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

public class GetServerVersion {
    private static final String LOG_TAG = "GetServerVersion";

    private ConfigSchemaDataHandler _configSchema;
    private ConfigurationDataHandler _config;
    private boolean _standAlone;

    /**
     * With this constructor _standAlone stays false, so the configuration comes from the
     * ConfigurationManager singleton instead of being loaded here.
     */
    public GetServerVersion() { }

    public GetServerVersion(boolean standAlone) {
        _standAlone = standAlone;

    }

    /**
     * Walks every infrastructure and each of its resources in list order, resolving each
     * resource's definition by name in the schema repository. It returns the version of the first
     * definition whose lower-cased vendor fully matches the regular expression vendor, and
     * "Unknown" when none match or there are no infrastructures. Because String.matches must cover
     * the whole string, "(?i)acme" matches a vendor of "Acme" but not "Acme Corp".
     */
    public String getAppServerVersion(String vendor) throws IOException {
        String version = "Unknown";
        try {
            // load the configuration
            if (_config == null) {
                // The configuration is loaded only on the first call; later calls reuse the cached
                // _config.
                if (_standAlone) {
                    _configSchema = new ConfigSchemaDataHandler();
                    _configSchema.load();
                    _config = new ConfigurationDataHandler();
                    _config.load();
                }
                else {
                    ConfigurationManager cfgMgr = ConfigurationManager.getInstance();
                    _config = cfgMgr.getConfigurationDataHandler();
                }
            }

            // get the infrastructures from the configuration
            InfrastructuresType infs = _config.getInfrastructures();
            
            
                for (Iterator iterI = infs.getInfrastructure().iterator(); iterI.hasNext(); ) {
                    InfrastructureType inf = (InfrastructureType) iterI.next();
                    // The enabled flag is only logged; disabled infrastructures are searched like
                    // any other.
                    Log.info.msg(LOG_TAG, "Infrastructure: " + inf.getName() + " enabled: " + inf.isEnabled());
                  
                    for (Iterator iterJ = inf.getResource().iterator(); iterJ.hasNext(); ) {
                        ResourceType resource = (ResourceType) iterJ.next();
                        String resourceDefName = resource.getResourceDefinition().getName();
                        ResourceDefinitionType resourceDef = ConfigSchemaRepository.getInstance().getResourceDefinition(resourceDefName);
                        Log.info.msg(LOG_TAG,  "Resource name:" + resource.getName() + " type: " + resourceDef.getType() + 
                        		" vendor: " + resourceDef.getVendor() + " version: " + resourceDef.getVersion());
                        // The vendor is lower-cased before matching, so a pattern with upper-case
                        // letters matches only if it carries a case-insensitive flag such as the
                        // "(?i)" prefix that main adds.
                        if (resourceDef.getVendor().toLowerCase().matches(vendor)) {
                        	version = resourceDef.getVersion();
                        	// The first match is returned; later infrastructures are not
                        	// scanned.
                        	return version;
                        }
                    }
                }
                return version;
        }
        catch (DataTreeException e) {
            // DataTreeException from the configuration data is rethrown unchecked, so callers see
            // a RuntimeException rather than a checked exception.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Writes command as a single line and replaces any existing content. An IOException is
     * reported on standard error and not rethrown, so main goes on to the next file.
     */
    private void writeToFile(String filename, String command ) {
    	try
    	{
    		// Open an output stream
    		PrintWriter out = new PrintWriter(new FileWriter(filename.toString()));

    		// Print a line of text
    		out.println(command.toString());

    		// Close the output stream
    		out.close();
    	}
    	catch (IOException ex)
    	{
    		System.err.println("Cannot write " + filename + ": " + ex.getMessage());
    	}
    }

    
    public static void main(String[] args) throws IOException {
        PropertyFile.init(false);
        String renvolinHome = PropertyFile.getHome();
        // Without a home directory there is nowhere to put the log or the generated scripts, so
        // the tool stops before doing any work.
        if (renvolinHome == null) {
            System.out.println("Cannot get Renvolin Home Directory");
            return;
        }
        // Set up the logging environment
        Log.init(renvolinHome, "log", "readversion-log.csv");
        
        GetServerVersion cfgUtil = new GetServerVersion(true);
        if (args.length < 1 ) {
            System.err.println("Usage: java GetServerVersion vendor");
            return;
        }
        // The "(?i)" prefix makes the match case-insensitive; the rest of the argument is still
        // read as a regular expression.
        String ver = cfgUtil.getAppServerVersion("(?i)" + args[0]);
        
        // bin\setVersion.bat gets:  set VENDOR_VERSION=vendor\<version>
        // bin/setVersion.sh gets:   VENDOR_VERSION=vendor/<version>;export VENDOR_VERSION

        StringBuffer batchCommand = new StringBuffer();
        StringBuffer shellCommand = new StringBuffer();
        String filename;
        
        // Example: argument "Acme" with version "1.2" gives the batch line "set
        // ACME_VERSION=acme\1.2" and the shell line "ACME_VERSION=acme/1.2;export ACME_VERSION".
        // When no resource matches, the version part is "Unknown".
        String argUpperCase = args[0].toUpperCase();
        String argLowerCase = args[0].toLowerCase();
        
        // First generate the windows bat commands
        batchCommand.append("set "); 
        batchCommand.append(argUpperCase);        
        batchCommand.append("_VERSION=");
        batchCommand.append(argLowerCase);
        batchCommand.append("\\");
        batchCommand.append(ver);
        
        filename = renvolinHome + File.separator + "bin" + File.separator + "setVersion.bat";
        cfgUtil.writeToFile(filename, batchCommand.toString());

        // next generate the shell script commands
        shellCommand.append(argUpperCase);        
        shellCommand.append("_VERSION=");
        shellCommand.append(argLowerCase);
        shellCommand.append("/");                
        shellCommand.append(ver);
        shellCommand.append(";");
        shellCommand.append("export ");
        shellCommand.append(argUpperCase);
        shellCommand.append("_VERSION");
        
        filename = renvolinHome + File.separator + "bin/setVersion.sh";
        cfgUtil.writeToFile(filename, shellCommand.toString());

        Log.deinit();
    }

}
