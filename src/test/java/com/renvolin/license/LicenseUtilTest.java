/*
 * Generates two key pairs in a temp folder under different prefixes and builds a license with two
 * entries. It checks that LicenseUtil.checkLicenseValid accepts the license only when it carries a
 * signature made with the matching private key over the current entries. The signed text is each
 * entry's name followed by its value, in entry order.
 */
package com.renvolin.license;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.xmlbinding.xsd.EntryType;
import com.renvolin.xmlbinding.xsd.LicenseDescriptor;
import com.renvolin.xmlbinding.xsd.impl.EntriesTypeImpl;
import com.renvolin.xmlbinding.xsd.impl.EntryTypeImpl;
import com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorImpl;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LicenseUtilTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Builds one name and value entry for the license's entry list.
     */
    private static EntryType entry(String name, String value) {
        EntryType entry = new EntryTypeImpl();
        entry.setName(name);
        entry.setValue(value);
        return entry;
    }

    @Test
    public void onlyALicenseSignedWithTheMatchingKeyAndUnchangedPasses() throws Exception {
        String prefix = new File(dir.getRoot(), "vendor").getPath();
        String other = new File(dir.getRoot(), "other").getPath();
        // Each call writes prefix.pri.pem and prefix.pub.pem, the names the checks below read.
        KeyGenerator.generateKeys(prefix);
        KeyGenerator.generateKeys(other);

        LicenseDescriptor license = new LicenseDescriptorImpl();
        license.setEntries(new EntriesTypeImpl());
        license.getEntries().getEntry().add(entry("customer", "ACME"));
        license.getEntries().getEntry().add(entry("licenseExpiration", "12/31/2030"));

        // no key at all
        assertFalse(LicenseUtil.checkLicenseValid(prefix + ".pub.pem", license));

        // signed over the entries, name then value, in order
        license.setKey(LicenseUtil.createSignedData(prefix + ".pri.pem", "customerACMElicenseExpiration12/31/2030"));
        // The two entries give the text customer, ACME, licenseExpiration, 12/31/2030 joined with
        // nothing between them, which matches the signed string exactly.
        assertTrue(LicenseUtil.checkLicenseValid(prefix + ".pub.pem", license));

        // checked with another key pair's public key
        assertFalse(LicenseUtil.checkLicenseValid(other + ".pub.pem", license));

        // an entry changed after signing
        ((EntryType) license.getEntries().getEntry().get(1)).setValue("12/31/2099");
        // The second entry now gives 12/31/2099, so the rebuilt text no longer matches what was
        // signed.
        assertFalse(LicenseUtil.checkLicenseValid(prefix + ".pub.pem", license));
    }
}
