/*
 * Stand-in for oracle.adf.model.portlet.binding.PortletBinding (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adf.model.portlet.binding;

public interface PortletBinding {

    /** phases passed to _refresh */
    int BEFORE_INVOKE_APPLICATION = 1;
    int AFTER_INVOKE_APPLICATION = 2;

    String getDebugValue();

    String getName();
}
