/*
 * Checks that a password encrypted with a key kept under the home's config folder can be decrypted
 * by a new TextEncryption, and that PropertyDecryptionProcessor rewrites a plain password in a
 * properties file as an encoded value. Each test points renvolin.home at a fresh temporary folder
 * before anything is encrypted.
 */
package com.renvolin.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextEncryptionTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Test
    public void encryptedTextDecryptsWithTheKeyKeptInTheHome() throws Exception {
        // The key is written to config/key, so the folder must exist before the first encrypt.
        new File(home.getRoot(), "config").mkdirs();
        Map props = new HashMap();
        props.put("renvolin.home", home.getRoot().getPath());
        // PropertyFile is initialised from this map alone, so the home is the temporary folder and
        // not an installed one.
        PropertyFile.init(props);

        String secret = "s3cret pass";
        String encrypted = new TextEncryption().encrypt(secret);
        assertTrue(TextEncryption.isEncoded(encrypted));
        // The cipher text must not carry the secret in clear.
        assertFalse(encrypted.indexOf(secret) >= 0);
        assertTrue(new File(home.getRoot(), "config/key").length() > 0);

        // a later instance (another run of the manager) reads the same key file
        assertEquals(secret, new TextEncryption().decrypt(encrypted));
        assertFalse(TextEncryption.isEncoded(secret));
    }

    @Test
    public void plainPasswordIsEncryptedInTheFileAndOtherLinesStay() throws Exception {
        new File(home.getRoot(), "config").mkdirs();
        Map props = new HashMap();
        props.put("renvolin.home", home.getRoot().getPath());
        PropertyFile.init(props);

        File config = new File(home.getRoot(), "config/renvolin.properties");
        // A comment, a space-separated entry and a password entry; only the last one should
        // change.
        Files.write(config.toPath(), Arrays.asList(new String[] {
            "# manager", "Manager.Host localhost", "adminPassword=admin" }));
        Properties properties = new Properties();
        FileInputStream in = new FileInputStream(config);
        properties.load(in);
        in.close();

        // The processor is given both the path of the file it rewrites and the properties already
        // loaded from it.
        new PropertyDecryptionProcessor().processProperties(config.getPath(), properties);

        List lines = Files.readAllLines(config.toPath());
        // Still three lines in the same order: the rewrite replaces the value and neither drops
        // nor adds lines.
        assertEquals(3, lines.size());
        assertEquals("# manager", lines.get(0));
        assertEquals("Manager.Host localhost", lines.get(1));
        String line = (String) lines.get(2);
        assertTrue(line, line.startsWith("adminPassword="));
        String value = line.substring("adminPassword=".length());
        assertTrue(TextEncryption.isEncoded(value));
        assertEquals("admin", new TextEncryption().decrypt(value));
    }
}
