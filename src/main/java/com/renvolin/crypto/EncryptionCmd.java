/*
 * Command-line tool that takes one argument and prints it in encrypted ${...} form, or prints the
 * decrypted clear text if the argument already has that form. Property and log setup come first,
 * because the TextEncryption constructor finds its key file under the property home directory.
 */
package com.renvolin.crypto;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.IOException;

public class EncryptionCmd 
{
	private static final String LOG_TAG = "EncryptionCmd";

    private static void usage()
    {
        System.err.println("Usage: java " + 
            TextEncryption.class.getName() + " [ClearText]");
        System.exit(1);
    }

    public static void main(String[] args)
    {
        // usage() exits the JVM, so args[0] is never read when no argument is given.
        if (args.length == 0)
            usage();

        try {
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
            // The command toggles: running it on its own earlier ${...} output returns the
            // original text, provided the same key file is still in place.
            if (TextEncryption.isEncoded(input)) {
                String decryptedText = crypt.decrypt(input);
                if (decryptedText == null) {
                    System.err.println("Decryption failed for: " + input);
                    return;
                }
                System.out.println(decryptedText);
            }
            else {
                String encryptedText = crypt.encrypt(input);
                if (encryptedText == null) {
                    System.err.println("Encryption failed for: " + input);
                    return;
                }
                System.out.println(encryptedText);
            }
        }
        catch (Exception ex)
        {
            System.err.println("Command failed.  Check log for exceptions.");
            Log.recordException(ex, LOG_TAG);
        }

        Log.deinit();
    }
}
