/*
 * Builds the per-call IndirectContext for SCA wire invocations on behalf of SCAServiceAspect, with
 * one entry point for synchronous requests and one for asynchronous posts. Both skip wires whose
 * source URI has a '/'. They fill the path context's scratch list with the composite ID and source
 * URI to match a fixed key list, then ask IndirectAPIHelper for a context named after composite
 * and wire. The caller keeps the returned context and later hands it to post, which finishes it
 * through IndirectAPIHelper; a null return means there is nothing to finish.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;

public class SCAServiceState 
{
    private static final String LOG_TAG= "SCAServiceState";
    
    private static final boolean _trace = PropertyFile.getBoolean(LOG_TAG + ".Trace", false);
    private static final boolean _extrace = PropertyFile.getBoolean(LOG_TAG + ".Exception.Trace", true);


    private static final String SCA_COMPOSITE_ID_KEY = "scaCompositeID";
    private static final String SCA_SERVICE_ID_KEY = "scaServiceID";

    /**
     * Keys shared by every context and marked immutable once at class load; the value list built
     * on each call must give values in this same order.
     */
    private static final ImmutableList SERVICE_CONTEXT_KEY_LIST= new ImmutableList(new String[]{ SCA_COMPOSITE_ID_KEY, SCA_SERVICE_ID_KEY }).markImmutable();

    
    /**
     * Returns null when the wire is filtered out or when any step throws, so callers must
     * null-check before calling post; a null sourceURI throws here and is caught the same way.
     */
    public static IndirectContext beforeSynchDoRequest(final JoinPoint thisJoinPoint, final String compositeID, final String sourceURI, final boolean isCallback, final String instanceID, final String targetURI, final String operationID)
    {
        IndirectContext indirectContext= null;
        try
        {
            // only wires whose source URI contains no '/' are tracked
            if (sourceURI.indexOf('/') != -1)
            {
                return null;
            }

            final ImmutableList contextKeyList= SERVICE_CONTEXT_KEY_LIST;

            final PathContext pathCtx= Indirect.getOrCreatePathContext();
            final ImmutableList contextValueList= pathCtx.getScratchList();

            // Order matters: compositeID pairs with scaCompositeID and sourceURI with
            // scaServiceID.
            contextValueList.add(compositeID);
            contextValueList.add(sourceURI);

            // For compositeID "Foo" and sourceURI "client" the name is "Foo.client".
            final String className= compositeID + "." + sourceURI;

            if (_trace)
            {
                Log.info.msg(LOG_TAG, "beforeSynchDoRequest:" 
                      + "Composite:" + compositeID
                      + " Wire:" + sourceURI
                      + " ---> " + targetURI
                      + " Op:" + operationID
                      + " callback:" + isCallback
                      );
            }

            indirectContext= IndirectAPIHelper.getIndirectContext(pathCtx, className, sourceURI, "n/a", contextKeyList, contextValueList, false, true);
        }
        catch (Throwable t)
        {
            if (_extrace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
        return indirectContext;
    }
        
    
    /**
     * Same steps as beforeSynchDoRequest with only the trace label differing, so a change to one
     * path should be made in both.
     */
    public static IndirectContext beforeAsynchDoPost(final JoinPoint thisJoinPoint, final String compositeID, final String sourceURI, final boolean isCallback, final String instanceID, final String targetURI, final String operationID)
    {
        IndirectContext indirectContext= null;
        try
        {
            // only wires whose source URI contains no '/' are tracked
            if (sourceURI.indexOf('/') != -1)
            {
                return null;
            }

            final ImmutableList contextKeyList= SERVICE_CONTEXT_KEY_LIST;

            final PathContext pathCtx= Indirect.getOrCreatePathContext();
            final ImmutableList contextValueList= pathCtx.getScratchList();

            contextValueList.add(compositeID);
            contextValueList.add(sourceURI);

            final String className= compositeID + "." + sourceURI;

            if (_trace)
            {
                Log.info.msg(LOG_TAG, "beforeAsynchDoPost:" 
                      + "Composite:" + compositeID
                      + " Wire:" + sourceURI
                      + " ---> " + targetURI
                      + " Op:" + operationID
                      + " callback:" + isCallback
                      );
            }

            indirectContext= IndirectAPIHelper.getIndirectContext(pathCtx, className, sourceURI, "n/a", contextKeyList, contextValueList, false, true);
        }
        catch (Throwable t)
        {
            if (_extrace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
        return indirectContext;
    }

    /**
     * Does no null check of its own; SCAServiceAspect calls it only with a non-null context.
     */
    static void post(final IndirectContext indirectContext)
    {
        IndirectAPIHelper.indirectPost(indirectContext);
    }
}
