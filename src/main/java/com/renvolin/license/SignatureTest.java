/*
 * Signs a fixed message with the private key read from testkey.pri, then checks the signature
 * against testkey.pub and asserts that the check returns true.
 */
package com.renvolin.license;

import junit.framework.TestCase;

public class SignatureTest extends TestCase
{
	public static String TEST_DATA = "This is the message";
	
	public void testSigning() throws Exception
	{
		SignatureCreator signer = new SignatureCreator("testkey.pri");
		byte[] signature = signer.createSignature(TEST_DATA);
		String sig = new String(signature, "UTF-8");
		System.out.println(sig);
		
		
		SignatureChecker checker = new SignatureChecker("testkey.pub");
		assertEquals(checker.checkSignature(TEST_DATA, sig.getBytes()),  true);
	}

}
