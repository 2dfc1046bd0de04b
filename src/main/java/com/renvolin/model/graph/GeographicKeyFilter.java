/*
 * Swaps the values of geographic keys in an entity property map for a marker string and restores
 * them later from values it remembered. The static key set is built once per class from the
 * repository, while each instance keeps its own remembered values. So filterNonModelKeys or
 * setGeographicKeys must run on an instance before reconstructWithGeographicKeys can restore its
 * markers.
 */
package com.renvolin.model.graph;

import com.renvolin.model.meta.Repository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class GeographicKeyFilter
{
    private static final String LOG_TAG = "GeographicKeyFilter";
    /**
     * Shared by every instance and filled only by the static block below.
     */
    private static Set geographicKeys = new HashSet();
    private static String INHERIT = "#Inherit#";
    /**
     * Remembered value per geographic key; during filtering the first value seen for a key stays,
     * and later ones do not replace it.
     */
    private Map _seenGeographiclKeys = new HashMap();

    static
    {
        // identity keys of a deployment description that are not contribution keys
        Repository repo = Repository.getInstance();
        String deploymentDescriptionType = "J2EE.DeploymentDescription";
        geographicKeys.addAll(repo.getEntityIdentityKeys(deploymentDescriptionType));
        geographicKeys.removeAll(repo.getEntityContributionKeys(deploymentDescriptionType));
    }

    public GeographicKeyFilter()
    {
    }

    public Map filterNonModelKeys(Map entityMap)
    {
        Map m = new HashMap();
        for (Iterator it = entityMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry)it.next();
            if (!geographicKeys.contains(entry.getKey()))
            {
                m.put(entry.getKey(), entry.getValue());
            }
            else
            {
                if (_seenGeographiclKeys.containsKey(entry.getKey()))
                {
                    String existingValue = (String)_seenGeographiclKeys.get(entry.getKey());
                    if (!existingValue.equals(entry.getValue()))
                    {
                    }
                }
                else
                {
                    _seenGeographiclKeys.put(entry.getKey(), entry.getValue());
                }
                // Every geographic key gets the marker: if k is geographic, {k=eu, a=x} yields
                // {k=#Inherit#, a=x} and remembers k=eu.
                m.put(entry.getKey(), INHERIT);
            }
        }
        return m;
    }

    public void setGeographicKeys(Map geographicKeys)
    {
        // Unlike filtering, this overwrites any value already remembered for the same key.
        _seenGeographiclKeys.putAll(geographicKeys);
    }

    public Map reconstructWithGeographicKeys(Map entityMap)
    {
        Map m = new HashMap();
        for (Iterator it = entityMap.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry)it.next();
            // Any entry whose value equals the marker is restored, whatever its key; a null value
            // here throws NullPointerException.
            if (entry.getValue().equals(INHERIT))
            {
                if (_seenGeographiclKeys.containsKey(entry.getKey()))
                {
                    String existingValue = (String)_seenGeographiclKeys.get(entry.getKey());
                    m.put(entry.getKey(), existingValue);
                }
                else
                {
                    throw new IllegalArgumentException("Missing geographic key " + entry.getKey() + " in " +
                            _seenGeographiclKeys);
                }
            }
            else
            {
                m.put(entry.getKey(), entry.getValue());
            }
        }
        return m;
    }
}
