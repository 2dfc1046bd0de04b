/*
 * Acts as the owning resource description for the global forwards of one Struts configuration, of
 * type ".do" and sharing its consumer's relative path. Forwards are kept in a TreeMap keyed and
 * ordered by path, and each added forward also gets a dependency resolved against this
 * description's relative path.
 */
package com.renvolin.j2ee;

import java.util.Map;
import java.util.TreeMap;

/**
 * This is a place holder class to consolidate the capturing of a resource description
 * and its aggregating of resource dependencies (forwards) that have been 
 * declared by the Struts configuration for global forwards. 
 *
 */
public class StrutsGlobalForwards extends J2EEWebAppResourceDescription
{
  private Map _forwardMap = new TreeMap();

  public StrutsGlobalForwards(
    String actionPath,
    J2EEWebAppResourceConsumer resourceConsumer)
  {
    super(".do", actionPath, resourceConsumer.getRelativePath(), resourceConsumer);
  }

  public void addForward(StrutsForward forward)
  {
    // A later forward with the same path replaces the earlier one in the map; the dependency goes
    // to the forward's own owner description, which need not be this one.
    _forwardMap.put(forward.getPath(), forward);

    J2EEWebAppResourceDependency resDep = forward.createResourceDependency(getRelativePath());
    if (resDep != null)
      forward.getResourceDescription().addResourceDependency(resDep);
  }

  public Map getForwards()
  {
    return _forwardMap;
  }

  public boolean resolves(J2EEWebAppResourceDependency resourceDependency)
  {
    return false;
  }

  public String toString()
  {
    return super.toString() + " GlobalForward resource decsription";
  }
}
