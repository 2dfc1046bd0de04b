/*
 * Builds derived metrics from a bracketed description of two signal types joined by an operator,
 * and records each one under its pair of argument types. getDerivedMetric splits the description,
 * maps the operator through a rule table ("/" to mean, "#" to concat) and creates the matching
 * metric; getDerivedFromRaw reads back the pair map that this fills. One shared instance is
 * created on the first getInstance call.
 */
package com.renvolin.datamanager;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TupleMap;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class DerivedMetricFactory {
  private final static String LOG_TAG = "DerivedMetricFactory";
  private static final boolean _trace =
    PropertyFile.getBoolean("DerivedMetricFactory.Trace", false);
  private static DerivedMetricFactory _factory;
  private final Map  _ruleMap;
  private final TupleMap _rawToDerivedMap;

  public static DerivedMetricFactory getInstance() {
    if (_factory == null) {
      _factory = new DerivedMetricFactory();
    }
    return _factory;
  }

  private DerivedMetricFactory() {
    _ruleMap = new HashMap();
    _ruleMap.put("/","mean");
    _ruleMap.put("#","concat");

    _rawToDerivedMap = new TupleMap();
  }

  // rule shoud be prefix + signal name + op + signal name + suffix.
  // so far only the op is measured.
  public DerivedMetric getDerivedMetric(String abstractType, String derivationDesc) {
    // Delimiters come back as tokens, so "[a/b]" gives "[", "a", "/", "b", "]"; a space is also a
    // delimiter, so "[a / b]" gives seven tokens and is rejected.
    StringTokenizer st =
      new StringTokenizer(derivationDesc,"/#[ ]",true);

    assert st.countTokens() == 5;
    // This check still rejects bad input when assertions are disabled.
    if (st.countTokens() != 5) {
      throw new IllegalArgumentException("Illegal derived metric syntax: \"" +
                                         derivationDesc + "\"");
    }

    String openBrack = st.nextToken();
    // With assertions off, bracket positions are not checked; e.g. "a/b#c" passes the count, takes
    // "b" as the operator and fails at the rule lookup.
    assert openBrack.equals("[");

    String argType0 = st.nextToken();
    String op = st.nextToken();
    assert "/#".indexOf(op) >= 0;
    String argType1 = st.nextToken();

    String closeBrack = st.nextToken();
    assert closeBrack.equals("]");

    String rule = (String) _ruleMap.get(op);
    if (rule == null) {
      throw new IllegalArgumentException("Unknown derived metric op \"" + op + "\"");
    }

    DerivedMetric dm = null;
    if (rule.equals("mean")) {
      if (_trace) {
	Debug.info.msg(LOG_TAG, "MeanDerivedMetric: ", abstractType, " ", argType0,
		       " ", argType1);
      }
      dm = new MeanDerivedMetric(abstractType, argType0, argType1);
    } else if (rule.equals("concat")) {
      if (_trace) {
	Debug.info.msg(LOG_TAG, "ConcatDerivedMetric: ", abstractType, " ", argType0,
		       " ", argType1);
      }
      dm = new ConcatDerivedMetric(abstractType, argType0, argType1);
    }
    if (dm != null) {
      // Stored under the ordered pair (argType0, argType1), which is the key getDerivedFromRaw
      // looks up.
      _rawToDerivedMap.put(argType0,argType1,dm);
   } else {
      Log.err.msg(LOG_TAG, "getDerivedMetric: unknown rule \"", rule, "\"");
    }
    return dm;
  }

  public DerivedMetric getDerivedFromRaw(String absType0, String absType1) {
    // Only finds metrics that an earlier getDerivedMetric call has registered for this same
    // ordered pair.
    return (DerivedMetric)_rawToDerivedMap.get(absType0,absType1);
  }

}
