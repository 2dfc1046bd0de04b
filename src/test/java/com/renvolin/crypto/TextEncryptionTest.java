package com.renvolin.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextEncryptionTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Test
    public void encryptedTextDecryptsWithTheKeyKeptInTheHome() throws Exception {
        new File(home.getRoot(), "config").mkdirs();
        Map props = new HashMap();
        props.put("renvolin.home", home.getRoot().getPath());
        PropertyFile.init(props);

        String secret = "s3cret pass";
        String encrypted = new TextEncryption().encrypt(secret);
        assertTrue(TextEncryption.isEncoded(encrypted));
        assertFalse(encrypted.indexOf(secret) >= 0);
        assertTrue(new File(home.getRoot(), "config/key").length() > 0);

        // a later instance (another run of the manager) reads the same key file
        assertEquals(secret, new TextEncryption().decrypt(encrypted));
        assertFalse(TextEncryption.isEncoded(secret));
    }
}
