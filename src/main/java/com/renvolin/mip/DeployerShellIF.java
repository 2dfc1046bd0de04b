package com.renvolin.mip;

/**
 * The command-line deployer shell that installs the agent and deployer into an application
 * server; one implementation per server kind.
 */
public interface DeployerShellIF
{
}
