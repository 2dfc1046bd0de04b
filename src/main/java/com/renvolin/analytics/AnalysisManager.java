/*
 * A single shared manager, created on first use, maps analysis names to definitions that are
 * replaced as a whole by setAnalysisSchema. compute looks up the definition under the lock, builds
 * the named class through its no-argument constructor and lets it fill a new AnalysisResult. An
 * unknown name is error 2, a class that cannot be created is error 3, and exceptions thrown by the
 * analysis itself pass through unchanged.
 */
package com.renvolin.analytics;

import com.renvolin.xmlbinding.xsd.AnalysisDefType;
import com.renvolin.xmlbinding.xsd.AnalysisSchema;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Knows the analyses of the analysis schema (by name) and runs them: the analysis class named in
 * the definition computes the result from the input.
 */
public class AnalysisManager {

    private static AnalysisManager _instance;

    private final Map _analysisDefs = new HashMap();

    public static synchronized AnalysisManager getInstance() {
        if (_instance == null) {
            _instance = new AnalysisManager();
        }
        return _instance;
    }

    public synchronized void setAnalysisSchema(AnalysisSchema schema) {
        // Clearing first drops definitions that the new schema no longer has; for a name given
        // twice, the last definition wins.
        _analysisDefs.clear();
        if (schema.getAnalyses() != null) {
            for (Iterator it = schema.getAnalyses().getAnalysis().iterator(); it.hasNext();) {
                AnalysisDefType def = (AnalysisDefType) it.next();
                _analysisDefs.put(def.getName(), def);
            }
        }
    }

    /**
     * Runs the named analysis of the schema.
     */
    public AnalysisResult compute(String analysisName, AnalysisInput input) throws AnalysisException {
        AnalysisDefType def;
        // Only the lookup is locked, so a long analysis does not hold the manager's lock.
        synchronized (this) {
            def = (AnalysisDefType) _analysisDefs.get(analysisName);
        }
        if (def == null) {
            throw new AnalysisException(2, "Unknown analysis", "No analysis named " + analysisName);
        }
        Analysis analysis;
        try {
            // Each call builds a new analysis instance.
            analysis = (Analysis) Class.forName(def.getAnalysisClass()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new AnalysisException(3, "Analysis not available",
                "Cannot create " + def.getAnalysisClass() + " for " + analysisName + ": " + e);
        }
        AnalysisResult result = new AnalysisResult();
        analysis.compute(input, result);
        return result;
    }
}
