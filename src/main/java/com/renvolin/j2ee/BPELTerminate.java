/*
 * Models a terminate activity, with no state of its own beyond what BPELActivity receives with
 * type "terminate".
 */
package com.renvolin.j2ee;

public class BPELTerminate extends BPELActivity {
  BPELTerminate (String name,
                 BPELActivity parent,
                 int lineNo,
                 String id,
                 String pattern)
  {
    super ("terminate",
           name,
           parent,
           lineNo,
           id,
           pattern);
  }
}
