/*
 * Looks up properties of resourceDefinition entries with JXPath queries. The constructor can
 * create and load a ConfigSchemaDataHandler. Each lookup builds an XPath string from its
 * arguments, evaluates it against DataRoot.getContext(null) and casts the result to String.
 */
package com.renvolin.ejb.Deployer.util;

import com.renvolin.configuration.ConfigSchemaDataHandler;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;

import java.io.IOException;

import org.apache.commons.jxpath.JXPathContext;

/**
 * Use this command to get all properties within the resourceDefinitions tag.  Use xpath query to get the properties
 * within resourceDefinitions tag.
 *
 */

public class ResourceDefinitionQuery
{
    private ConfigSchemaDataHandler _configSchema;

    /**
     * Construct this object by loading the config schema using ConfigSchemaDataHandler
     */

    public ResourceDefinitionQuery()
    {
        this(true);
    }

    /**
     * When performLoad is false no handler is created and _configSchema stays null.
     */
    public ResourceDefinitionQuery(boolean performLoad)
    {
        try
        {
            if (performLoad)
            {
                _configSchema = new ConfigSchemaDataHandler();
                _configSchema.load();
            }
        }
        catch (DataTreeException e)
        {
            // Load failures are printed rather than rethrown, so construction still succeeds.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    public String getResourceProperty(String product, String version, String propertyName)
    {
        // For example, product "A", version "1" and propertyName "p" give
        // configschema/resourceDefinitions/resourceDefinition[product='A'][version='1']/p.
        String xpath = new StringBuffer()
                        .append("configschema/resourceDefinitions/resourceDefinition")
                        .append("[product='").append(product).append("']")
                        .append("[version='").append(version).append("']")
                        .append("/").append(propertyName)
                        .toString();

        // get the JXPath
        JXPathContext context = DataRoot.getContext(null);
        // If the selected value is not a String, this cast throws ClassCastException.
        String propertyValue = (String) context.getValue(xpath);
        return propertyValue;
    }

    public String getResourceProperty(String resourceDef, String propertyName)
    {
        // Selects the definition by its name child instead of by product and version.
        String xpath = new StringBuffer()
                        .append("configschema/resourceDefinitions/resourceDefinition")
                        .append("[name='").append(resourceDef).append("']")
                        .append("/").append(propertyName)
                        .toString();

        // get the JXPath
        JXPathContext context = DataRoot.getContext(null);
        return (String) context.getValue(xpath);
    }
}
