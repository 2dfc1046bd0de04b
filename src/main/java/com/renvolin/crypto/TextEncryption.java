/*
 * Encrypts and decrypts short strings with AES in CBC mode, using a key kept in a file named key
 * in the config directory under the property home. The constructor creates that key on first use
 * and loads it on later uses. encrypt packs the text into a length-prefixed block, encrypts it and
 * wraps the Base64 result as ${...}, and decrypt reverses each step. isEncoded recognises the
 * ${...} form, which callers test before choosing decrypt. main encrypts its single argument and
 * prints the result.
 */
package com.renvolin.crypto;

import com.renvolin.util.Base64;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TextEncryption 
{
    private static final String LOG_TAG = "TextEncryption";

    /**
     * Minimum size of the plaintext block, and also the byte value used to fill its unused
     * positions.
     */
    private static final byte   CIPHER_BUF_SIZE       = 64;
    private static final String AES_CIPHER_NAME       = "AES/CBC/PKCS5Padding";
    private static final String SECRET_KEY_ALGORITHM  = "AES";
    private static final String CIPHER_PROVIDER_NAME  = "SunJCE";

    /**
     * Sixteen bytes, one AES block; the same IV is passed for every encryption and decryption.
     */
    private static byte[] iv = {
             (byte)0x0a, (byte)0x01, (byte)0x0c, (byte)0x03,
             (byte)0x00, (byte)0x18, (byte)0x0e, (byte)0x26,
             (byte)0x00, (byte)0x45, (byte)0x0a, (byte)0x59,
             (byte)0x02, (byte)0x37, (byte)0x14, (byte)0x42
    };

    private static final String KEYFILE  = "key";
    private static final String PREFIX       = "$";
    private static final String START_ENCLOSED = "{";
    private static final String END_ENCLOSED   = "}";

    /**
     * Each instance has its own Cipher; secretKey stays null when the key file exists but is
     * empty.
     */
    private Cipher desCipher;
    private Key    secretKey;

    private static SecureRandom random = new SecureRandom();
    /**
     * Serialises constructors across all instances, so only one thread at a time can create, write
     * or read the key file.
     */
    private static Object lock = new Object();

    public TextEncryption() 
    throws Exception
    {
        synchronized (lock) {
            desCipher = Cipher.getInstance(AES_CIPHER_NAME);

            String keyFilePath = PropertyFile.getHome() + File.separatorChar + 
        					 "config" + File.separatorChar + KEYFILE;

            // Generate and store a new key on first use, otherwise load the stored one
            File keyFile = new File(keyFilePath);
            // createNewFile returns true only for the call that actually created the file, so only
            // that caller generates a key, and later callers load the stored one.
            boolean fileStatus = keyFile.createNewFile();
            if (fileStatus) {
                KeyGenerator keygen = KeyGenerator.getInstance(SECRET_KEY_ALGORITHM);
                keygen.init(random);
                secretKey = keygen.generateKey();

                FileOutputStream out = new FileOutputStream(keyFile);
                try {
                    byte[] encodedSecretKey = secretKey.getEncoded();
                    out.write(encodedSecretKey, 0, encodedSecretKey.length);
                } finally {
                    out.close();
                }
            } else {
	            // The whole file is taken as the raw encoded key bytes, as written by the branch
	            // above.
	            int fileLength = (int) keyFile.length();
    	        if (fileLength > 0) {
        	        byte[] storedEncodedKey = new byte[fileLength];
            	    FileInputStream in = new FileInputStream(keyFile);
            	    try {
            	        in.read(storedEncodedKey, 0, fileLength);
            	    } finally {
            	        in.close();
            	    }
					secretKey = new SecretKeySpec(storedEncodedKey, "AES");
				}
 			}
        }
    }

    public void cipherGenerateKey() 
    throws Exception
    {
    }

    public byte[] cipherEncrypt(byte[] clearText) 
    {
        try {
            // Fixed-size block: first byte holds the text length, followed by the text
            if (clearText.length > 0xff)
                throw new IllegalArgumentException("Text too long to encrypt");
            // The length must fit in the single prefix byte, hence the 255-byte limit above; its
            // IllegalArgumentException is not caught here and reaches the caller. A 5-byte text
            // gives a 64-byte block: byte 0 is 5, bytes 1-5 hold the text and bytes 6-63 hold the
            // fill value. Because 64 is a multiple of 16, PKCS5 padding adds a full block, giving
            // 80 bytes of cipher text. A 100-byte text gives a 101-byte block, padded to 112.
            byte[] buf = new byte[Math.max(CIPHER_BUF_SIZE, clearText.length + 1)];
            Arrays.fill(buf, CIPHER_BUF_SIZE);
            buf[0] = (byte)clearText.length;
            System.arraycopy(clearText, 0, buf, 1, clearText.length);

            IvParameterSpec ips = new IvParameterSpec(iv);
            // Re-initialising on each call lets the one Cipher serve both directions, since
            // cipherDecrypt switches it to DECRYPT_MODE.
            desCipher.init(Cipher.ENCRYPT_MODE, secretKey, ips);
            return desCipher.doFinal(buf);
        }
        catch (InvalidAlgorithmParameterException iape) {
            Log.recordException(iape, LOG_TAG);
            return null;
        }
        catch (InvalidKeyException ike) {
            Log.recordException(ike, LOG_TAG);
            return null;
        }
        catch (IllegalBlockSizeException ibse) {
            Log.recordException(ibse, LOG_TAG);
            return null;
        }
        catch (BadPaddingException bpe) {
            Log.recordException(bpe, LOG_TAG);
            return null;
        }
    }

    public byte[] cipherDecrypt(byte[] encryptedText) 
    {
        // Any cipher failure returns null; a wrong key or corrupted input usually fails PKCS5
        // unpadding with BadPaddingException.
        try {
            IvParameterSpec ips = new IvParameterSpec(iv);
            desCipher.init(Cipher.DECRYPT_MODE, secretKey, ips);

            byte[] buf = new byte[CIPHER_BUF_SIZE];
            buf = desCipher.doFinal(encryptedText);

            // The length byte is read as unsigned, so prefixes for texts of 128 to 255 bytes are
            // not taken as negative. The fill bytes after the text are ignored.
            int len = buf[0] & 0xff;
            byte[] decryptedText = new byte[len];
            System.arraycopy(buf, 1, decryptedText, 0, len);
            return decryptedText;
        }
        catch (InvalidAlgorithmParameterException iape) {
            Log.recordException(iape, LOG_TAG);
            return null;
        }
        catch (InvalidKeyException ike) {
            Log.recordException(ike, LOG_TAG);
            return null;
        }
        catch (IllegalBlockSizeException ibse) {
            Log.recordException(ibse, LOG_TAG);
            return null;
        }
        catch (BadPaddingException bpe) {
            Log.recordException(bpe, LOG_TAG);
            return null;
        }
    }

    public static boolean isEncoded(String text)
    {
        // Text shorter than three characters cannot hold "${" plus "}"; "${}" itself counts as
        // encoded. A null text throws NullPointerException.
        if (text.length() < PREFIX.length() + START_ENCLOSED.length() + END_ENCLOSED.length())
            return false;

        if (text.startsWith(PREFIX + START_ENCLOSED) &&
            text.endsWith(END_ENCLOSED))
            return true;
        else
            return false;
    }

    public static void printByteArray(byte[] array, String label)
    {
        System.err.println(label + ": " + array.length + " [" + toHexString(array) + "]");
    }

    private static void byte2hex(byte b, StringBuffer strbuf) 
    {
        char[] hexChars = { '0', '1', '2', '3', '4', '5', '6', '7',
                            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
        };

        // Masking before shifting keeps negative bytes in range: -1 gives high 15 and low 15,
        // appended as 0xFF.
        int high = ((b & 0xf0) >> 4);
        int low = (b & 0x0f);
    
        strbuf.append("0x");
        strbuf.append(hexChars[high]);
        strbuf.append(hexChars[low]);
    }
 
    private static String toHexString(byte[] block) 
    {
        StringBuffer strbuf = new StringBuffer();
    
        int len = block.length;
    
        for (int i = 0; i < len; i++) {
             byte2hex(block[i], strbuf);
             if (i < len-1)
                 strbuf.append(" ");
        }

        return strbuf.toString();
    }

    public static String arrayToString(byte[] array)
    {
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < array.length; i++)
            strbuf.append((char)array[i]);
        return strbuf.toString();
    }

	public String encrypt(String clearString)
	throws Exception
	{
        // Both getBytes here and new String in decrypt use the platform default charset, so a
        // round trip relies on both running with the same default.
        byte[] clearText = clearString.getBytes();

		byte[] encryptedText = cipherEncrypt(clearText);
		// A null from cipherEncrypt is turned into an exception here.
		if (encryptedText == null)
			throw new Exception("Failed to encrypt text");

		Base64 encoder = new Base64();
		String encodedString = encoder.encode(encryptedText);

		return PREFIX + START_ENCLOSED + encodedString + END_ENCLOSED;
	}

	public String decrypt(String prefixedString)
	throws Exception
	{
        // This strips the first two characters and the last one without checking the form, because
        // callers test isEncoded first. Text shorter than three characters makes substring throw.
        String encodedString = prefixedString.substring(PREFIX.length()+START_ENCLOSED.length(),
        							prefixedString.length()-END_ENCLOSED.length());

		Base64 encoder = new Base64();
  		byte[] unencodedText = encoder.decode(encodedString);

        byte[] recoveredText = cipherDecrypt(unencodedText);
		if (recoveredText == null)
			throw new Exception("Failed to decrypt text");

		return new String(recoveredText);
	}

    private static void usage()
    {
        System.err.println("Usage: java " + 
            TextEncryption.class.getName() + " [ClearText]");
        System.exit(1);
    }

    public static void main(String[] args)
    {
        // Unlike EncryptionCmd, this entry point always encrypts, so an argument already in ${...}
        // form is wrapped again.
        if (args.length == 0)
            usage();

        try {
            // Properties must be loaded before the constructor runs, since it builds the key path
            // from the property home.
            PropertyFile.init(false);
            String renvolinHome = PropertyFile.getHome();
            Log.init(renvolinHome, "log", "textencryption-log.csv");
        }
        catch (IOException ioex) {
            System.err.println(ioex);
            return;
        }

        String input = args[0];

        try {
            TextEncryption crypt = new TextEncryption();

            String encryptedText = crypt.encrypt(input);
            if (encryptedText == null) {
                System.err.println("Encryption failed for: " + input);
                return;
            }
            System.out.println(encryptedText);
        }
        catch (Exception ex)
        {
            System.err.println("Command failed.  Check log for exceptions.");
            Log.recordException(ex, LOG_TAG);
        }

        Log.deinit();
    }
}
