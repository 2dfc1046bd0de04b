/*
 * Does nothing but exit the process with status 0.
 */
package com.renvolin.datamanager;

public class 
TestAggregationManager
{
	public static void 
	main( String[] args )
	{
        System.exit( 0 );
	}
 
}
