/*
 * Models a pick activity. It passes type "pick" to BPELActivity and keeps the createInstance flag
 * as an unparsed string.
 */
package com.renvolin.j2ee;

public class BPELPick extends BPELActivity {
  private String _createInstance;
  
  BPELPick (String name,
            BPELActivity parent,
            int lineNo,
            String id,
            String pattern,
            String createInstance)
  {
    super ("pick",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _createInstance = createInstance;
  }
}
