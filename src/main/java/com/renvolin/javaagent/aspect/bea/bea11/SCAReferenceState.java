/*
 * Turns one reference invocation into a path-tracking context and later posts it. invokeHandler
 * fills the path context's scratch list with the composite and reference names, pairs them with a
 * fixed key list and asks IndirectAPIHelper for the matching context. postNextService posts that
 * context and then calls Indirect.clearContext. Each non-null result of invokeHandler should be
 * passed to postNextService once the tracked work ends.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;

public class SCAReferenceState {
     
    private static final String LOG_TAG = "SCAReferenceState";
    
    // Configuration data copied from Properties
    private static final boolean _trace = PropertyFile.getBoolean("SCAReferenceState.Trace", false);
    /**
     * Defaults to true, so handler failures are logged unless the property turns this off.
     */
    private static final boolean _extrace = PropertyFile.getBoolean("SCAReferenceState.Exception.Trace", true);

    /**
     * The key order must match the order in which invokeHandler adds values, composite first and
     * then reference; the list is marked immutable once and shared by every call.
     */
    private static final ImmutableList REFERENCE_CONTEXT_KEY_LIST = new ImmutableList(new String[] {"scaCompositeID", "scaReferenceID"}).markImmutable();

    
    public static IndirectContext invokeHandler(JoinPoint thisJoinPoint, String compositeID, String componentID, String referenceID) {
        try {
            ImmutableList contextKeyList = REFERENCE_CONTEXT_KEY_LIST;
            ImmutableList contextValueList = null;
        
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            contextValueList = pathCtx.getScratchList();

            contextValueList.add(compositeID);
            contextValueList.add(referenceID);
      
            // Generate Key
            String className = new StringBuffer(String.valueOf(compositeID)).append(".").append(referenceID).toString();
            
            return IndirectAPIHelper.getIndirectContext(pathCtx, 
              className, referenceID, "n/a", contextKeyList, contextValueList, 
              false, true);
        } catch (Throwable ex) {
            if (_extrace) {
                Debug.recordException(ex, LOG_TAG);
            }
        }
        return null;
    }
  
    /**
     * Posts the context only when it is non-null, but calls clearContext in every case.
     */
    static void postNextService(IndirectContext indirectContext) {
        if (indirectContext != null) {
            IndirectAPIHelper.indirectPost(indirectContext);
        }
        Indirect.clearContext(null);
    }
}
