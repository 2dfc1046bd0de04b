/*
 * Catch handler node typed ACTIVITY_TYPE_CATCH. It also keeps the caught fault's qualified name
 * and the name of the variable that holds the fault.
 */
package com.renvolin.j2ee;

import javax.xml.namespace.QName;

/**
 * BPEL Catch class.
 */
public class BPELCatch extends BPELActivity {

	private QName _faultName;
	private String _faultVariable;

    BPELCatch(String name, BPELActivity parent, int lineNo, String bpelID, String pattern, QName faultName, String faultVariable) {
        super(ACTIVITY_TYPE_CATCH, name, parent, lineNo, bpelID, pattern);
        _faultName = faultName;
        _faultVariable = faultVariable;
    }
}
