package com.renvolin.model;

/**
 * Thrown at the next recorder use once an abort of the current analysis was requested.
 */
public class AnalysisAbortException extends RuntimeException
{
  public AnalysisAbortException()
  {
    super("Analysis aborted");
  }
}
