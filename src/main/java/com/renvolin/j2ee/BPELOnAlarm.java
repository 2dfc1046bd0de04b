/*
 * Models an onAlarm branch. It passes type "onAlarm" and position data to BPELActivity, and keeps
 * the for and until expressions as given.
 */
package com.renvolin.j2ee;

public class BPELOnAlarm extends BPELActivity {
  private String _alarmFor;
  private String _alarmUntil;
  
  BPELOnAlarm (String name,
               BPELActivity parent,
               int lineNo,
               String id,
               String pattern,
               String alarmFor,
               String alarmUntil)
  {
    super ("onAlarm",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _alarmFor = alarmFor;
    _alarmUntil = alarmUntil;
  }
}
