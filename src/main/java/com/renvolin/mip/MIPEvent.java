package com.renvolin.mip;

/**
 * An event raised by a MIP (the source) about a subject, usually a managed entity.
 */
public class MIPEvent {
  private final Object _source;
  private final Object _subject;

  public MIPEvent(Object source, Object subject) {
    _source = source;
    _subject = subject;
  }

  public Object getSource() {
    return _source;
  }

  public Object getSubject() {
    return _subject;
  }
}
