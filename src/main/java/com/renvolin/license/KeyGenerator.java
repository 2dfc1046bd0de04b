/*
 * Command-line tool that creates a 1024-bit RSA key pair and writes each key to disk twice, as raw
 * encoded bytes and as a Base64 text copy. main checks for exactly one argument, a path prefix,
 * and passes it to generateKeys. generateKeys calls createKeys, then saveEncodedKey for the public
 * key and the private key in turn.
 */
package com.renvolin.license;

import com.renvolin.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

public class KeyGenerator
{
	/**
	 * Base64 transformer.
	 */
	private static final Base64 BASE64 = new Base64();

	public static void main(String[] args) throws Exception
	{
		// Any argument count other than one prints usage and returns without writing files.
		if (args.length != 1) {
			System.out.println("Usage: <JAVA_HOME>/bin/java" + KeyPairGenerator.class.getName() + " < file prefix>");
			System.out.println("For example:\n<JAVA_HOME>/bin/java " + KeyPairGenerator.class.getName() + "./jpulse_public.key ./jpulse_private.key");
			return;
		}
		
		generateKeys(args[0]);
		
	}
	
	
	public static void generateKeys(String filePrefix) throws Exception
	{
		// For prefix "out/k" the files are out/k.pub and out/k.pri, plus out/k.pub.pem and
		// out/k.pri.pem from saveEncodedKey.
		File pubKeyFile = new File(filePrefix + ".pub");
		File privKeyFile = new File(filePrefix + ".pri");
		
		Key[] keys = createKeys();
		
        PublicKey pub_key = (PublicKey)keys[0];
        PrivateKey priv_key = (PrivateKey)keys[1];
        
        saveEncodedKey(pub_key, pubKeyFile);
        saveEncodedKey(priv_key, privKeyFile);
		System.out.println("Key pair generated in " + pubKeyFile + " and " + privKeyFile);

	}
	
    private static Key[] createKeys() throws NoSuchAlgorithmException
	{
        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
        keyGen.initialize( 1024, random ); 

        /* Generate the pair of keys */ 
        KeyPair pair = keyGen.generateKeyPair(); 
        PrivateKey priv = pair.getPrivate(); 
        PublicKey pub = pair.getPublic();

        // The public key goes at index 0 and the private key at index 1, and generateKeys relies
        // on this order for its casts.
        Key [] keys = new Key[2];
        keys[0] = pub;
        keys[1] = priv;
        
        return keys;
	}


	private static void saveEncodedKey(Key key, File outputFileName) throws
		FileNotFoundException,
		IOException
	{
        /* Get the key in its encoded format */ 
        byte[] keyEncoded = key.getEncoded();

		// An existing file of that name is overwritten, and the raw file is closed before the
		// Base64 copy is opened.
		FileOutputStream os = new FileOutputStream(outputFileName);
        os.write(keyEncoded);
        os.close();
		
		os = new FileOutputStream(outputFileName + ".pem");
        os.write(BASE64.encode(keyEncoded).getBytes());
        os.close();
	}
	
}
