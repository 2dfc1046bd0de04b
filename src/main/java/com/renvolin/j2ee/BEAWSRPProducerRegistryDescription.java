/*
 * Holds what was read from a web application's WSRP producer registry: its name, owning web
 * application, connection timeout, upload read limit and producers keyed by name. Factories fill
 * it through addProducer and the setters. determineDependencies then turns each producer into a
 * managed entity contained by the web application. It therefore needs every producer added first
 * and the web application's own managed entity already built, because it reads that entity's
 * property map.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BEAWSRPProducerRegistryDescription {
    private static final String LOG_TAG = "BEAWSRPProducerRegistryDescription";

    private String _relativeName;
    private J2EEWebAppDescription _webAppDescription;
    private int _connectionTimeoutMsecs;
    private int _uploadReadLimit;
    /**
     * Raw map from producer name to WSRPProducer; iteration order in determineDependencies and
     * dump is unspecified.
     */
    private Map _wsrpProducerMap = new HashMap();

    public BEAWSRPProducerRegistryDescription(
        String relativeName,
        J2EEWebAppDescription webAppDescription
    ) {
        _relativeName = relativeName;
        _webAppDescription = webAppDescription;
    }

    /**
     * WSRP Producer Registry name with .xml as a suffix ~ /WEB-INF/wsrp-producer-registry.xml
     */
    public String getRelativeName() {
        return _relativeName;
    }

    /**
     * Parent/container
     */
    public J2EEWebAppDescription getWebAppDescription() {
        return _webAppDescription;
    }

    /**
     * Hands out the live map, not a copy, so caller changes affect later dependency resolution.
     */
    public Map getPersistentEntities() {
        return _wsrpProducerMap;
    }

    public void addProducer(WSRPProducer producer) {
	// Keyed by getName(), so a second producer with the same name replaces the first.
	_wsrpProducerMap.put(producer.getName(), producer);
    }
    public void setConnectionTimeoutMsecs(int connectionTimeoutMsecs) {
	_connectionTimeoutMsecs = connectionTimeoutMsecs;
    }

    public int getConnectionTimeoutMsecs() {
	return _connectionTimeoutMsecs;
    }

    public void setUploadReadLimit(int uploadReadLimit) {
	_uploadReadLimit = uploadReadLimit;
    }

    public int getuploadReadLimit() {
	return _uploadReadLimit;
    }

    /**
     * For each producer, builds its managed entity using the web application's property map and
     * meta source as context, then adds the producer's wrapper to the web application's contained
     * entities; calling it twice repeats both steps for every producer.
     */
    public void determineDependencies() {
	Iterator producerIterator = _wsrpProducerMap.values().iterator();
	while (producerIterator.hasNext()) {
	    WSRPProducer producer = (WSRPProducer) producerIterator.next();
	    producer.createThisManagedEntity(
		_webAppDescription.getManagedEntity().getPropertyMap(),
		_webAppDescription.getMetaSourceIF()
	    );
	    _webAppDescription.addContainedManagedEntity(
		producer.getManagedEntityWrapper()
	    );
	}
    }

    /**
     * Logs a begin marker, this object's toString, each producer's own dump, then an end marker.
     */
    public void dump() {
        AC.recorder().msg(
	    "BEAWSRPProducerRegistryDescription",
	    "BEAWSRPProducerRegistryDescription begin::"
	);
        AC.recorder().msg(
	    "BEAWSRPProducerRegistryDescription",
	    this.toString()
	);
        Iterator producerIterator = _wsrpProducerMap.values().iterator();
	while (producerIterator.hasNext()) {
	    WSRPProducer producer = (WSRPProducer) producerIterator.next();
	    producer.dump();
	}
        AC.recorder().msg(
	    "BEAWSRPProducerRegistryDescription",
	    "BEAWSRPProducerRegistryDescription end::"
	);
    }
    public String toString() {
        return new StringBuffer().append("relativeName: ")
	    .append(_relativeName).toString();
    }
}
