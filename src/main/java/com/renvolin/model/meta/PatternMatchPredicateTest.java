/*
 * Builds a PatternMatchPredicate with a wildcard servletID and prints whether two entity maps
 * match it, along with the rank after each check. main runs it without a test framework.
 */
package com.renvolin.model.meta;

import java.util.HashMap;
import java.util.Map;

public class PatternMatchPredicateTest
{
	public void testMatch()
	{
		Map map = new HashMap();
		map.put("entityTypeID", "J2EE.Servlet");
		map.put("servletID", "com.renvolin.test.*");
		
		PatternMatchPredicate predicate = new PatternMatchPredicate(map);
		
		
		Map entityMap = new HashMap();		
		
		entityMap.put("entityTypeID", "J2EE.Servlet");
		entityMap.put("servletID", "com.renvolin.test.abc");
		
		
		System.out.println(predicate.matches(entityMap));
		System.out.println(predicate.getRank());

		// Changes only servletID, so its package no longer starts with com.renvolin.test., unlike
		// the first map.
		entityMap.put("servletID", "com.renvolin.test1.abc");
		System.out.println(predicate.matches(entityMap));
		System.out.println(predicate.getRank());
}
	
	public static void main(String[] args)
	{
		PatternMatchPredicateTest test = new PatternMatchPredicateTest();
		test.testMatch();
	}
}
