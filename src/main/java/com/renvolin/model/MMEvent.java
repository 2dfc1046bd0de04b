package com.renvolin.model;

/**
 * An event a model manager sends to its models.
 */
public class MMEvent
{
  private final Object _source;
  private final Object _subject;

  public MMEvent(Object source, Object subject)
  {
    _source = source;
    _subject = subject;
  }

  public Object getSource()
  {
    return _source;
  }

  public Object getSubject()
  {
    return _subject;
  }
}
