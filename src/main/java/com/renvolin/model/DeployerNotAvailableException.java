package com.renvolin.model;

/**
 * The deployer agent of a container cannot be reached (not installed, or the container is down).
 */
public class DeployerNotAvailableException extends Exception
{
  public DeployerNotAvailableException(String message)
  {
    super(message);
  }
}
