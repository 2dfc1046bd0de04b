/*
 * Reports the enclosing container and the '#'-joined path through containers.
 */
package com.renvolin.j2ee;

public interface IBMPortalContentIF 
{
	public IBMPortalContentContainerX getContentContainer();
	public String getContainerPath();
}
