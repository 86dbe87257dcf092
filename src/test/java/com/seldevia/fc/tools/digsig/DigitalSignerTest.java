/*
 * Drives DigitalSigner through its main method as a command line tool. A keystore holding a
 * freshly created signing credential is stored in the temp directory; a bundle is then signed with
 * -B and checked with -b against the same keystore. run captures what main prints, while the
 * no-argument case runs in a separate JVM so its exit status can be read.
 */
package com.seldevia.fc.tools.digsig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldevia.fc.client.security.internal.CreateIdentityCredential;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.security.auth.x500.X500PrivateCredential;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DigitalSignerTest
{
    @TempDir
    Path dir;

    /**
     * Runs main in this JVM with System.out redirected to a buffer and returns the trimmed text it
     * printed. The stream is restored even if main throws.
     */
    private static String run(String... args)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try
        {
            DigitalSigner.main(args);
        }
        finally
        {
            System.setOut(saved);
        }
        return out.toString(StandardCharsets.UTF_8).trim();
    }

    @Test
    void signsABundleWithTheGivenKeystoreAndVerifiesIt() throws Exception
    {
        // Creates a key and certificate for dfc_signer, valid from about now for about one year.
        // The certificate becomes the one-element chain of the private key entry.
        X500PrivateCredential credential = new CreateIdentityCredential("dfc_signer", "org", "unit",
            CreateIdentityCredential.justAboutNow(), CreateIdentityCredential.nowPlusSomeYearsOrSo(1)).getCredential();
        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream initialises an empty keystore, which must happen before
        // setKeyEntry can be called.
        keystore.load(null, null);
        keystore.setKeyEntry("signer", credential.getPrivateKey(), "keypw".toCharArray(), new Certificate[] {credential.getCertificate()});
        Path keystoreFile = dir.resolve("test.keystore");
        try (OutputStream out = Files.newOutputStream(keystoreFile))
        {
            // The store password kspw differs from the entry password keypw, so the -p and -w
            // options are exercised separately.
            keystore.store(out, "kspw".toCharArray());
        }
        String[] keys = {"ds", "-k", keystoreFile.toString(), "-p", "kspw", "-a", "signer", "-w", "keypw"};

        // -n and -t fix the host name and the timestamp. The printed bundle therefore begins with
        // the signer name, 1000 and myhost, tab separated, followed by further fields.
        String bundle = run(concat(keys, "-n", "myhost", "-t", "1000", "-B"));
        assertTrue(bundle.startsWith("dfc_signer\t1000\tmyhost\t"), bundle);

        Files.writeString(dir.resolve("bundle.txt"), bundle);
        assertEquals("true", run(concat(keys, "-b", dir.resolve("bundle.txt").toString())));
        // Changing only the host name in a signed bundle must make the check print false.
        Files.writeString(dir.resolve("forged.txt"), bundle.replace("myhost", "another"));
        assertEquals("false", run(concat(keys, "-b", dir.resolve("forged.txt").toString())));
    }

    /**
     * Joins the shared keystore options with the options specific to one call into a single
     * argument array.
     */
    private static String[] concat(String[] first, String... more)
    {
        String[] all = new String[first.length + more.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    @Test
    void withoutArgumentsPrintsItsUsage() throws Exception
    {
        // Runs the tool in a child JVM on the same class path so its exit status of 1 can be read
        // from waitFor. Merging stderr into stdout captures the usage hint whichever stream it is
        // printed on.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
            System.getProperty("java.class.path"), DigitalSigner.class.getName()).redirectErrorStream(true).start();
        String printed = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, process.waitFor());
        assertTrue(printed.contains("invoke with -h for usage details"), printed);
    }
}
