/*
 * Creates a password-protected shared Triple-DES key file and installs it in this machine's secure
 * config directory, where it is re-encrypted under a new per-machine key. main, create and install
 * each pass an argument array (command, password, path) to begin. begin has parseCmdLine fill the
 * path, password and mode fields, then dispatches on mode. Create mode writes the encrypted new
 * key to the given file and then falls through to install mode, which reads that same file back.
 * Every method runs inside tracing advice: before on entry, after-returning on normal exit, and
 * after-throwing followed by a rethrow on failure.
 */
package com.seldevia.fc.tools;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.DESedeUtils;
import com.seldevia.fc.common.impl.PBEUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One instance holds the state of one run. create and install never reuse the calling instance;
 * each starts a fresh one, so fields parsed for one run are not carried into another.
 */
public class KeyGenerator
{

	/**
	 * Key file to write in create mode or read in install mode. When the argument names an
	 * existing directory, parseCmdLine points this at ws.key inside it.
	 */
	private File path;
	/**
	 * Password characters taken from the arguments. They are the PBE secret used both to encrypt
	 * the new shared key and to decrypt it during install.
	 */
	private char password[];
	/**
	 * 1 selects create-then-install and 2 selects install only. It stays 0 until parseCmdLine
	 * recognises a command, and begin does no key work for 0.
	 */
	private int mode;
	public static final String COMMAND_CREATE = "create";
	public static final String COMMAND_INSTALL = "install";
	private static final int COMMAND_CREATE_ID = 1;
	private static final int COMMAND_INSTALL_ID = 2;
	private static final String KEY_FILE_NAME = "ws.key";
    /**
     * Static join point descriptions, one for each traced method and one for the constructor.
     * initJoinPoints builds them once, and each traced call passes one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart mainJp;
    private static JoinPoint.StaticPart createJp;
    private static JoinPoint.StaticPart installJp;
    private static JoinPoint.StaticPart beginJp;
    private static JoinPoint.StaticPart generateSharedKeyJp;
    private static JoinPoint.StaticPart installKeyJp;
    private static JoinPoint.StaticPart parseCmdLineJp;
    private static JoinPoint.StaticPart usageJp;
    private static JoinPoint.StaticPart constructorJp;

    static {
        // Must run before any traced code, because every traced call hands one of these static
        // parts to Factory.makeJP.
        initJoinPoints();
    }

    public KeyGenerator() {
        // The join point is built lazily by the first advice call that needs it and is then
        // reused, so with tracing off no join point is ever allocated.
        JoinPoint joinPoint = null;
        try {
            // The tracing switch is tested again before each advice call, so the before and after
            // advice are decided independently.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            // With tracing off the failure is rethrown untouched. Otherwise it is first reported
            // to the after-throwing advice and then rethrown, so tracing never swallows an
            // exception.
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(constructorJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Command-line entry point. A DfException from begin prints its message and the usage text,
     * then exits with status 1; any other exception propagates. "Done" is also printed after "/?",
     * which only shows usage.
     */
    public static void main(String[] args) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(mainJp, null, null, (Object)args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                KeyGenerator keyGenerator = new KeyGenerator();
                keyGenerator.begin(args);
                System.out.println("Done");
            }
            catch (DfException dfException) {
                System.err.println("The execution was terminated due to the following exception: " + dfException.getMessage());
                KeyGenerator.usage();
                System.exit(1);
            }
            // Void methods report a null result to the after-returning advice.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(mainJp, null, null, (Object)args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(mainJp, null, null, (Object)args);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Packs the arguments as a "create" command and runs them through the same begin path as the
     * command line, on a fresh instance. The key is written to outputFilePath and then installed
     * locally, and failures arrive as DfException instead of ending the process.
     */
    public void create(@Mask String password, String outputFilePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createJp, this, this, password, outputFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            KeyGenerator keyGenerator = new KeyGenerator();
            keyGenerator.begin(new String[]{"create", password, outputFilePath});
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(createJp, this, this, password, outputFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(createJp, this, this, password, outputFilePath);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Packs the arguments as an "install" command and runs them through begin on a fresh instance.
     * The key file at inputFilePath is decrypted with password and stored under a new machine key;
     * failures arrive as DfException.
     */
    public void install(@Mask String password, String inputFilePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(installJp, this, this, password, inputFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            KeyGenerator keyGenerator = new KeyGenerator();
            keyGenerator.begin(new String[]{"install", password, inputFilePath});
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(installJp, this, this, password, inputFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(installJp, this, this, password, inputFilePath);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Parsing must happen first because the key methods read the fields it sets. A false parse
     * result becomes DfException "Incorrect usage", and IOExceptions from the file work are
     * wrapped in DfException so callers see a single checked type.
     */
    private void begin(String[] args) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(beginJp, this, this, (Object)args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                if (!this.parseCmdLine(args)) {
                    throw new DfException("Incorrect usage");
                }
                // Mode 0, which is left after "/?", falls to the default case, so a help request
                // does no key work.
                switch (this.mode) {
                    default: {
                        break;
                    }
                    // creating a key also installs it on this machine
                    case 1: {
                        this.generateSharedKey();
                    }
                    case 2: {
                        this.installKeyOnNewMachine();
                    }
                }
            }
            catch (IOException iOException) {
                throw new DfException(iOException);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(beginJp, this, this, (Object)args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(beginJp, this, this, (Object)args);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Generates fresh DESede key bytes, encrypts them with the FIPS PBE routine under the
     * password, and writes the result as the whole content of path, replacing any existing file.
     * Encryption finishes before the file is opened, so a failed encryption leaves an existing
     * file untouched.
     */
    private void generateSharedKey() throws DfException, IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(generateSharedKeyJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            FileOutputStream os = null;
            try {
                byte[] sharedKey = DESedeUtils.getInstance().generateNewKey();
                byte[] encryptedSharedKey = PBEUtils.getInstance().encryptFIPS(this.password, sharedKey);
                os = new FileOutputStream(this.path);
                os.write(encryptedSharedKey);
            }
            finally {
                // The stream is closed only if it was opened, and this also happens when the write
                // throws.
                if (os != null) {
                    os.close();
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(generateSharedKeyJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(generateSharedKeyJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Reads the password-protected shared key from path and decrypts it. It then stores the key
     * under a freshly generated machine key in the data directory's config/Secure/ws.key, so every
     * install produces a different machine key even from the same shared key file.
     */
    private void installKeyOnNewMachine() throws DfException, IOException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(installKeyJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DESedeUtils des = DESedeUtils.getInstance();
            BufferedInputStream is = null;
            ObjectOutputStream os = null;
            ByteArrayOutputStream bOs = new ByteArrayOutputStream();
            FileOutputStream fOs = null;
            try {
                is = new BufferedInputStream(new FileInputStream(this.path));
                // The file is read in 1024-byte chunks, and only the br bytes actually read are
                // copied. For example, a 2500-byte file arrives as 1024, 1024 and 452 bytes before
                // read returns -1.
                byte[] readBff = new byte[1024];
                int br = 0;
                while ((br = is.read(readBff)) != -1) {
                    bOs.write(readBff, 0, br);
                }
                byte[] sharedSecretKey = null;
                // fall back to the non-FIPS decryption
                try {
                    // Only a DfException triggers the fallback; any other failure of the FIPS call
                    // propagates. If the fallback also fails, its DfException leaves this method.
                    sharedSecretKey = PBEUtils.getInstance().decryptFIPS(this.password, bOs.toByteArray());
                }
                catch (DfException dfException) {
                    sharedSecretKey = PBEUtils.getInstance().decrypt(this.password, bOs.toByteArray());
                }
                byte[] machineKey = des.generateNewKey();
                // The shared secret is encrypted under the key rebuilt from machineKey's raw
                // bytes, and those raw bytes are stored next to the result in the same file.
                byte[] theKey = des.encrypt(sharedSecretKey, des.restoreKey(machineKey));
                // The destination depends only on the data directory preference, not on path; path
                // names only the source file.
                File outDir = new File(DfPreferences.access().getDataDirectory() + File.separator + "config" + File.separator + "Secure");
                File outFile = new File(outDir, "ws.key");
                // Missing directories, parents included, are created. A failed mkdirs aborts with
                // DfException before any output file is opened.
                if (!outDir.exists()) {
                    if (!outDir.mkdirs()) {
                        throw new DfException("Unable to create dir " + outDir.getAbsolutePath());
                    }
                }
                fOs = new FileOutputStream(outFile);
                os = new ObjectOutputStream(fOs);
                // Two serialized byte arrays are written, the encrypted key first and the machine
                // key second. A reader must call readObject in the same order to get them back.
                os.writeObject(theKey);
                os.writeObject(machineKey);
            }
            finally {
                // Each stream is closed only if it was opened, so a failure part way through still
                // releases whatever was opened before it.
                if (fOs != null) {
                    fOs.close();
                }
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(installKeyJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(installKeyJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Returns true when the arguments are usable. "/?" or "-?" as the first argument prints usage
     * and succeeds without setting mode. A case-insensitive create or install with at least three
     * arguments sets mode, password and path. Everything else returns false, for example no
     * arguments, an unknown command, or "install pw" with only two arguments, where mode is set
     * but res stays false.
     */
    private boolean parseCmdLine(String[] args) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseCmdLineJp, this, this, (Object)args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean res = false;
            // break parse jumps past the argument reading and keeps res as already set.
            parse: {
                if (args.length >= 1) {
                    String strCommand = args[0];
                    // The help check comes before the command match, so "/?" never sets mode.
                    if (args[0].equals("/?") || args[0].equals("-?")) {
                        KeyGenerator.usage();
                        res = true;
                        break parse;
                    }
                    if (strCommand.equalsIgnoreCase("create")) {
                        this.mode = 1;
                    } else {
                        if (!strCommand.equalsIgnoreCase("install")) break parse;
                        this.mode = 2;
                    }
                }
                // Arguments beyond the third are ignored.
                if (args.length >= 3) {
                    res = true;
                    this.password = args[1].toCharArray();
                    this.path = new File(args[2]);
                    // A directory argument becomes that directory's ws.key; for example "create pw
                    // keys", with keys an existing directory, writes keys/ws.key. A path that does
                    // not exist yet is used exactly as given.
                    if (this.path.isDirectory()) {
                        this.path = new File(this.path, "ws.key");
                    }
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed so the after-returning advice receives it as an
                // object.
                Object result = Conversions.booleanObject(res);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(parseCmdLineJp, this, this, (Object)args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return res;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(parseCmdLineJp, this, this, (Object)args);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Prints the command syntax to standard output. It is called for "/?" and by main after a run
     * fails with DfException.
     */
    private static void usage() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(usageJp, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            System.out.println("Usage: java -cp \"%DOCUMENTUM%/Config;dfc.jar\" com.seldevia.fc.tools.KeyGenerator create|install [parameters]\n   create password output_file_path\n   install passwod input_file_path\n");
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(usageJp, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return;
        }
        catch (Throwable throwable) {
            if (!BaseTracingAspect.ajc$if$2baad72c()) throw throwable;
            TracingAspect aspect = TracingAspect.aspectOf();
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(usageJp, null, null);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            throw throwable;
        }
    }

    /**
     * Describes each traced method and the constructor to the AspectJ Factory by name, declaring
     * class, parameter types and names, and declared exceptions. The methods are registered as
     * "method-execution" and the constructor as "initialization".
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("KeyGenerator.java", KeyGenerator.class);
        mainJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "main", "com.seldevia.fc.tools.KeyGenerator", "[Ljava.lang.String;", "args", "", "void"), 20);
        createJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "create", "com.seldevia.fc.tools.KeyGenerator", "java.lang.String:java.lang.String", "password:outputFilePath", "com.seldevia.fc.common.DfException", "void"), 34);
        installJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "install", "com.seldevia.fc.tools.KeyGenerator", "java.lang.String:java.lang.String", "password:inputFilePath", "com.seldevia.fc.common.DfException", "void"), 40);
        beginJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "begin", "com.seldevia.fc.tools.KeyGenerator", "[Ljava.lang.String;", "args", "com.seldevia.fc.common.DfException", "void"), 48);
        generateSharedKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "generateSharedKey", "com.seldevia.fc.tools.KeyGenerator", "", "", "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 74);
        installKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "installKeyOnNewMachine", "com.seldevia.fc.tools.KeyGenerator", "", "", "com.seldevia.fc.common.DfException:java.io.IOException", "void"), 95);
        parseCmdLineJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseCmdLine", "com.seldevia.fc.tools.KeyGenerator", "[Ljava.lang.String;", "args", "", "boolean"), 170);
        usageJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "usage", "com.seldevia.fc.tools.KeyGenerator", "", "", "", "void"), 213);
        constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.tools.KeyGenerator", "", "", ""), 14);
    }
}
