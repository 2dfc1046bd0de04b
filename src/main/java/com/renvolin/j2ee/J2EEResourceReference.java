/*
 * The resource a component dependency was found to refer to (J2EEComponentDependency keeps it as
 * its resolving reference). No reader of this package sets one yet.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEResourceReferenceIF;

public class J2EEResourceReference implements J2EEResourceReferenceIF {
}
