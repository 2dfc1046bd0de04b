/*
 * Empty description type with only a package-private no-argument constructor.
 */
package com.renvolin.j2ee;

public class OracleWebAppDescription
{
	OracleWebAppDescription() {
		super();
	}

}
