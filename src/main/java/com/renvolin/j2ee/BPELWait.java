/*
 * Models a wait activity. It passes type "wait" and position data to BPELActivity, and keeps the
 * for and until expressions as unparsed strings.
 */
package com.renvolin.j2ee;

public class BPELWait extends BPELActivity {
  private String _waitFor;
  private String _waitUntil;
  
  BPELWait (String name,
            BPELActivity parent,
            int lineNo,
            String id,
            String pattern,
            String waitFor,
            String waitUntil)
  {
    super ("wait",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _waitFor = waitFor;
    _waitUntil = waitUntil;
  }
}
