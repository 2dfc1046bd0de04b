/*
 * Models an otherwise activity, adding nothing to BPELActivity beyond the type string "otherwise".
 */
package com.renvolin.j2ee;

public class BPELOtherwise extends BPELActivity {
  BPELOtherwise (String name,
                 BPELActivity parent,
                 int lineNo,
                 String id,
                 String pattern)
  {
    super ("otherwise",
           name,
           parent,
           lineNo,
           id,
           pattern);
  }
}
