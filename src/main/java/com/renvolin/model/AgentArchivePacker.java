package com.renvolin.model;

/**
 * Packs the instrumented output of an application into the local agent copy, where the agent
 * finds each instrumented archive by its file name: every module lands directly under the
 * destination instead of at its path inside the application.
 */
public class AgentArchivePacker extends ArchivePacker
{
  public AgentArchivePacker(J2EEDeploymentDescriptionIF desc, String genDir, String destination)
  {
    super(desc, genDir, destination);
  }

  protected String getModuleTarget(ArchiveFile archive)
  {
    return archive.getName();
  }
}
