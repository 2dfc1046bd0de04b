/*
 * Models an Oracle flowN activity. It passes type "oracleFlowN" to BPELActivity and keeps the
 * count n as the raw, unparsed string it was given, along with the index variable and join
 * condition.
 */
package com.renvolin.j2ee;

public class BPELOracleFlowN extends BPELActivity {
  private String _n;
  private String _indexVariable;
  private String _joinCondition;
  
  BPELOracleFlowN (String name,
                   BPELActivity parent,
                   int lineNo,
                   String id,
                   String pattern,
                   String n,
                   String indexVariable,
                   String joinCondition)
  {
    super ("oracleFlowN",
           name,
           parent,
           lineNo,
           id,
           pattern);
           
    _n = n;
    _indexVariable = indexVariable;
    _joinCondition = joinCondition;
  }
}
