package com.renvolin.ejb.Deployer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * StringHelper.replaceAll replaces each occurrence once, also when the replacement holds the
 * pattern, as in doubling a quote to escape it.
 */
public class StringHelperTest {

  @Test(timeout = 10000)
  public void aReplacementHoldingThePatternIsNotReplacedAgain() {
    assertEquals("it''s Bob''s", StringHelper.replaceAll("it's Bob's", "'", "''"));
  }
}
