/*
 * Keeps an in-memory tree of registry keys, each holding named string entries, rooted at one
 * DfRegistryKey. At construction the tree can be filled by running a DfRegistryParser over a dump
 * string. Callers move a per-thread current position through the tree with openKey, processKeys or
 * resetToRoot, then read or change the entries and subkeys of the key at that position, so
 * navigation has to come before the reads and writes it is meant to target. The tree is one shared
 * structure; only the position lives in a ThreadLocal. Apart from toString and the static setup,
 * every constructor and method wraps its body in TracingAspect before, afterReturning and
 * afterThrowing calls, each guarded by BaseTracingAspect.ajc$if$2baad72c().
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.DfRegistryParser;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfRegistryHandler through processKeys and processEntry and passes itself to
 * DfRegistryParser, so any handler calls the parser makes land on the same tree that later lookups
 * and edits use.
 */
public class DfRegistrySnapshot implements IDfRegistryHandler {
    /**
     * Holds the same text as the literal the one-argument constructor uses for its root key; the
     * constructor does not read this constant, so changing one leaves the other as it was.
     */
    public static final String ROOT_NAME = "documentum";
    /**
     * Per-thread cursor into the shared tree. The constructors set it only for the constructing
     * thread, so any other thread reads null until processKeys, openKey, resetToRoot or
     * getCurrentSubkeyFully sets it. The ThreadLocal is raw, so every read is cast to
     * DfRegistryKey.
     */
    private ThreadLocal m_currentKey;
    /**
     * Fixed top of the tree, set once by a constructor. processKeys, resetToRoot, toString through
     * printKey, and the null fallback in getCurrentSubkeyFully all start from it.
     */
    private DfRegistryKey m_rootKey;
    /**
     * Static join point descriptions, one per traced constructor or method, filled once by
     * initJoinPoints and handed to Factory.makeJP whenever tracing is on.
     */
    private static JoinPoint.StaticPart PROCESS_KEYS_JP;
    private static JoinPoint.StaticPart SUB_KEY_EXISTS_JP;
    private static JoinPoint.StaticPart IS_SUB_KEY_JP;
    private static JoinPoint.StaticPart PROCESS_ENTRY_JP;
    private static JoinPoint.StaticPart REMOVE_ENTRY_JP;
    private static JoinPoint.StaticPart REMOVE_SUBKEYS_JP;
    private static JoinPoint.StaticPart VALUES_JP;
    private static JoinPoint.StaticPart SUBKEYS_JP;
    private static JoinPoint.StaticPart IS_VALUE_NAME_PRESENT_JP;
    private static JoinPoint.StaticPart GET_VALUE_JP;
    private static JoinPoint.StaticPart SET_VALUE_JP;
    private static JoinPoint.StaticPart PRINT_KEY_JP;
    private static JoinPoint.StaticPart OPEN_KEY_JP;
    private static JoinPoint.StaticPart RESET_TO_ROOT_JP;
    private static JoinPoint.StaticPart GET_CURRENT_SUBKEY_FULLY_JP;
    private static JoinPoint.StaticPart GET_CURRENT_KEY_JP;
    private static JoinPoint.StaticPart CONSTRUCTOR_WITH_ROOT_JP;
    private static JoinPoint.StaticPart CONSTRUCTOR_JP;

    /**
     * Builds every static part from a single Factory bound to this class. Each part pairs a join
     * point kind with signature strings for the name, declaring type, parameter types and names,
     * thrown types and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DfRegistrySnapshot.java", DfRegistrySnapshot.class);
        // Array types are written in JVM descriptor form, so a String[] parameter or return
        // appears as "[Ljava.lang.String;".
        PROCESS_KEYS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processKeys", "com.seldevia.registry.DfRegistrySnapshot", "[Ljava.lang.String;", "keys", "", "boolean"), 51);
        SUB_KEY_EXISTS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "subKeyExists", "com.seldevia.registry.DfRegistrySnapshot", "[Ljava.lang.String;", "keys", "", "boolean"), 76);
        // Several parameters are joined with colons, as "java.lang.String:java.lang.String" with
        // "name:value"; an empty string means the method takes no parameters.
        SET_VALUE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String:java.lang.String", "name:value", "", "void"), 143);
        PRINT_KEY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("2", "printKey", "com.seldevia.registry.DfRegistrySnapshot", "com.seldevia.registry.DfRegistryKey", "key", "", "java.lang.String"), 152);
        OPEN_KEY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openKey", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "key", "", "boolean"), 178);
        RESET_TO_ROOT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resetToRoot", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "void"), 184);
        GET_CURRENT_SUBKEY_FULLY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentSubkeyFully", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "java.lang.String"), 189);
        GET_CURRENT_KEY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentKey", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "com.seldevia.registry.DfRegistryKey"), 202);
        // Constructors use the "initialization" kind and makeConstructorSig, which carries the
        // declared IOException and DfException as its thrown-type list in place of a return type.
        CONSTRUCTOR_WITH_ROOT_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String:java.lang.String", "rootName:registryDump", "java.io.IOException:com.seldevia.fc.common.DfException"), 30);
        CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "registryDump", "java.io.IOException:com.seldevia.fc.common.DfException"), 30);
        IS_SUB_KEY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSubKey", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "key", "", "boolean"), 95);
        PROCESS_ENTRY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processEntry", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String:java.lang.String", "name:value", "", "void"), 102);
        REMOVE_ENTRY_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeEntry", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "name", "", "void"), 107);
        REMOVE_SUBKEYS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeSubkeys", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "void"), 112);
        VALUES_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "values", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "[Ljava.lang.String;"), 123);
        SUBKEYS_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "subkeys", "com.seldevia.registry.DfRegistrySnapshot", "", "", "", "[Ljava.lang.String;"), 128);
        IS_VALUE_NAME_PRESENT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValueNamePresent", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "name", "", "boolean"), 133);
        GET_VALUE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.registry.DfRegistrySnapshot", "java.lang.String", "name", "", "java.lang.String"), 138);
    }

    static {
        // Runs when the class is initialised, before any constructor or method can read the static
        // parts, so none of them is null when tracing asks for a join point.
        initJoinPoints();
    }

    /**
     * Creates an empty root named rootName and, when registryDump is non-null, parses the dump
     * into that root. Parse failures reach the caller as the declared IOException or DfException,
     * after the afterThrowing trace.
     */
    public DfRegistrySnapshot(String rootName, String registryDump) throws DfException, IOException {
        // joinPoint starts null and is built at most once, by whichever traced step first needs
        // it, then reused for the later advice calls; when the guard is false no join point is
        // ever allocated.
        JoinPoint.StaticPart staticPart = CONSTRUCTOR_WITH_ROOT_JP;
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again before each of the three advice calls rather than once
            // per call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, rootName, registryDump);
                }
                // An exception thrown by the before advice itself is caught below exactly like a
                // failure of the body.
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The root is created with null as its second argument and installed as this thread's
            // position before parsing, so a processEntry call that comes before any processKeys
            // applies to the root.
            this.m_rootKey = new DfRegistryKey(rootName, null);
            this.m_currentKey = new ThreadLocal();
            this.m_currentKey.set(this.m_rootKey);
            if (registryDump != null) {
                // The parser receives this object, so whatever handler methods it invokes act on
                // m_rootKey and m_currentKey.
                DfRegistryParser parser = new DfRegistryParser(this);
                parser.process(new BufferedReader(new StringReader(registryDump)));
                // Parsing can leave the position wherever the handler calls last moved it;
                // resetting here means a new snapshot always starts at the root. For example, a
                // dump whose last path is a/b would otherwise leave a later getValue reading from
                // a/b.
                this.m_currentKey.set(this.m_rootKey);
            }
            // Reached only when the body finished without throwing, so afterReturning never
            // follows an afterThrowing for the same call.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, rootName, registryDump);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Any Throwable, including the checked IOException and DfException, is reported to
            // afterThrowing when tracing is on and then rethrown; with tracing off this block only
            // rethrows.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, rootName, registryDump);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrowing the caught object keeps its original type and stack, and the throws
            // clause covers the checked cases.
            throw e;
        }
    }

    /**
     * Behaves like the two-argument constructor with the root named "documentum"; a null dump
     * leaves only the empty root.
     */
    public DfRegistrySnapshot(String registryDump) throws DfException, IOException {
        JoinPoint.StaticPart staticPart = CONSTRUCTOR_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, registryDump);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_rootKey = new DfRegistryKey("documentum", null);
            this.m_currentKey = new ThreadLocal();
            this.m_currentKey.set(this.m_rootKey);
            if (registryDump != null) {
                DfRegistryParser parser = new DfRegistryParser(this);
                parser.process(new BufferedReader(new StringReader(registryDump)));
                // As in the other constructor, the position returns to the root once parsing ends.
                this.m_currentKey.set(this.m_rootKey);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, registryDump);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, registryDump);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Walks a path from the root, creating each missing subkey, and leaves this thread's position
     * on the last key reached. keys[0] is never looked up, so the walk starts with keys[1].
     * Returns true only if at least one subkey was added.
     */
    @Override // com.seldevia.registry.IDfRegistryHandler
    public boolean processKeys(String[] keys) {
        Object boolObject;
        JoinPoint.StaticPart staticPart = PROCESS_KEYS_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Resetting first makes the path absolute from m_rootKey wherever this thread stood
            // before, and it also gives a position to a thread that had none.
            this.m_currentKey.set(this.m_rootKey);
            boolean fChanged = false;
            // With zero or one element there is nothing below the root to walk, so the position
            // stays on the root and false is returned. A null array throws NullPointerException
            // here, which passes through afterThrowing and is rethrown.
            if (keys.length < 2) {
                boolObject = Conversions.booleanObject(fChanged);
            } else {
                // Example: {"documentum","a","b"} on a tree holding only root/a looks up "a"
                // (found, move there), then "b" (missing, added, fChanged true, move there). The
                // call ends on root/a/b and returns true; repeating it returns false.
                for (int i = 1; i < keys.length; i++) {
                    DfRegistryKey childKey = ((DfRegistryKey) this.m_currentKey.get()).getSubkey(keys[i]);
                    if (childKey == null) {
                        ((DfRegistryKey) this.m_currentKey.get()).addSubkey(keys[i]);
                        // The result of addSubkey is not used, so the new child is fetched again
                        // by name to get the object to move to.
                        childKey = ((DfRegistryKey) this.m_currentKey.get()).getSubkey(keys[i]);
                        fChanged = true;
                    }
                    // Moving after each step means the next name is looked up under the key just
                    // reached, so later elements nest under earlier ones.
                    this.m_currentKey.set(childKey);
                }
                boolObject = Conversions.booleanObject(fChanged);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                // The boolean is boxed so it can be handed to afterReturning as an Object; the
                // same box is unboxed for the caller below.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolObject, joinPoint);
            }
            return ((Boolean) boolObject).booleanValue();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Checks whether a path exists below this thread's current key, without creating anything or
     * moving the position. Unlike processKeys it starts from the current key rather than the root;
     * like processKeys it skips keys[0].
     */
    public boolean subKeyExists(String[] keys) {
        Object boolObject;
        JoinPoint.StaticPart staticPart = SUB_KEY_EXISTS_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // found starts true, so a null array, or one with fewer than two elements, reports
            // true without any lookup.
            boolean found = true;
            DfRegistryKey walker = (DfRegistryKey) this.m_currentKey.get();
            if (keys != null) {
                if (keys.length >= 2) {
                    int i = 1;
                    while (true) {
                        if (i >= keys.length) {
                            break;
                        }
                        // Example: from a root that holds a/b, {"x","a","b"} steps to a, then to
                        // b, and returns true; {"x","a","c"} finds a, then stops at the missing c
                        // and returns false.
                        DfRegistryKey childKey = walker.getSubkey(keys[i]);
                        if (childKey != null) {
                            walker = childKey;
                            i++;
                        } else {
                            // The walk stops at the first missing name, so deeper names in the
                            // array are never checked.
                            found = false;
                            break;
                        }
                    }
                }
                boolObject = Conversions.booleanObject(found);
            } else {
                boolObject = Conversions.booleanObject(found);
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolObject, joinPoint);
            }
            return ((Boolean) boolObject).booleanValue();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, (Object) keys);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Turns a name string into a path with the current key's parseFullName and answers with
     * subKeyExists, so the check is relative to this thread's current key and leaves that key
     * unchanged.
     */
    public boolean isSubKey(String key) {
        Object boolObject;
        JoinPoint.StaticPart staticPart = IS_SUB_KEY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] subkeys = ((DfRegistryKey) this.m_currentKey.get()).parseFullName(key);
            // subKeyExists ignores element 0, so only what parseFullName places from index 1
            // onward is checked.
            boolObject = Conversions.booleanObject(subKeyExists(subkeys));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolObject, joinPoint);
            }
            return ((Boolean) boolObject).booleanValue();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Handler callback that stores name and value on the key at this thread's position, which
     * processKeys moves. It makes the same addEntry call as setValue; whether an existing name is
     * replaced is decided by DfRegistryKey.addEntry.
     */
    @Override // com.seldevia.registry.IDfRegistryHandler
    public void processEntry(String name, String value) {
        JoinPoint.StaticPart staticPart = PROCESS_ENTRY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfRegistryKey) this.m_currentKey.get()).addEntry(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                // A void method has no result, so null is passed to afterReturning as the returned
                // value.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes one named entry from the key at this thread's position only; other keys in the tree
     * are untouched.
     */
    public void removeEntry(String name) {
        JoinPoint.StaticPart staticPart = REMOVE_ENTRY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfRegistryKey) this.m_currentKey.get()).removeEntry(name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    public void removeSubkeys() {
        JoinPoint.StaticPart staticPart = REMOVE_SUBKEYS_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] keys = ((DfRegistryKey) this.m_currentKey.get()).subkeys();
            // A null array from subkeys() is treated as having nothing to process.
            if (keys != null) {
                // Each removeEntry call is traced on its own, nested inside this method's trace.
                for (int i = 0; i < keys.length; i++) {
                    removeEntry(keys[i]);
                }
            }
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns whatever entries() gives for the key at this thread's position, unchanged; its
     * contents, and whether it is a copy, are decided by DfRegistryKey.
     */
    public String[] values() {
        JoinPoint.StaticPart staticPart = VALUES_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] entriesCopy = ((DfRegistryKey) this.m_currentKey.get()).entries();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entriesCopy, joinPoint);
            }
            return entriesCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Only the key at this thread's position is asked; to list the children of another key, move
     * there with openKey first.
     */
    public String[] subkeys() {
        JoinPoint.StaticPart staticPart = SUBKEYS_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] subkeysCopy = ((DfRegistryKey) this.m_currentKey.get()).subkeys();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(subkeysCopy, joinPoint);
            }
            return subkeysCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Answers with containsEntry on the current key, so the result depends on where this thread
     * last moved. For example, after openKey onto a/b, a name stored only on the root reports
     * false.
     */
    public boolean isValueNamePresent(String name) {
        JoinPoint.StaticPart staticPart = IS_VALUE_NAME_PRESENT_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Object boolObject = Conversions.booleanObject(((DfRegistryKey) this.m_currentKey.get()).containsEntry(name));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolObject, joinPoint);
            }
            return ((Boolean) boolObject).booleanValue();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads through getEntry on the current key, with no fallback to a parent or to the root; the
     * result for an absent name is whatever getEntry gives.
     */
    public String getValue(String name) {
        JoinPoint.StaticPart staticPart = GET_VALUE_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String entryCopy = ((DfRegistryKey) this.m_currentKey.get()).getEntry(name);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(entryCopy, joinPoint);
            }
            return entryCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes to the current key through addEntry, exactly as processEntry does; to target a key
     * other than where this thread stands, call openKey first.
     */
    public void setValue(String name, String value) {
        JoinPoint.StaticPart staticPart = SET_VALUE_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            ((DfRegistryKey) this.m_currentKey.get()).addEntry(name, value);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, name, value);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Prints the whole tree from m_rootKey regardless of any thread's position. It has no tracing
     * wrapper of its own, though the printKey call inside it is traced.
     */
    @Override
    public String toString() {
        return printKey(this.m_rootKey);
    }

    /**
     * Produces depth-first text: the key's own toString first, then each child's full text in the
     * order subkeys() lists them. For example, a root with children a (holding c) and b gives
     * root, a, c, b concatenated.
     */
    private String printKey(DfRegistryKey key) {
        JoinPoint.StaticPart staticPart = PRINT_KEY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            StringBuffer result = new StringBuffer();
            result.append(key.toString());
            String[] children = key.subkeys();
            // A null child list ends the recursion at this key, as an empty one does.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    DfRegistryKey subkey = key.getSubkey(children[i]);
                    // Each recursive call is traced separately, so a deep tree yields one trace
                    // pair per key.
                    result.append(printKey(subkey));
                }
            }
            String textCopy = result.toString();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(textCopy, joinPoint);
            }
            return textCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Splits the name with parseFullName on the current key, then hands the array to processKeys,
     * which resets to the root, creates missing keys and leaves the position on the last one.
     * Returns true only if something was created. Parsing uses the current key, while the walk
     * always starts at the root.
     */
    public boolean openKey(String key) {
        Object boolObject;
        JoinPoint.StaticPart staticPart = OPEN_KEY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String[] subKeys = ((DfRegistryKey) this.m_currentKey.get()).parseFullName(key);
            boolObject = Conversions.booleanObject(processKeys(subKeys));
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolObject, joinPoint);
            }
            return ((Boolean) boolObject).booleanValue();
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this, key);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Puts only this thread back at the root; other threads keep their own positions.
     */
    public void resetToRoot() {
        JoinPoint.StaticPart staticPart = RESET_TO_ROOT_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_currentKey.set(this.m_rootKey);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns getRootSubkeyName of the key at this thread's position, first giving the thread a
     * position if it had none.
     */
    public String getCurrentSubkeyFully() {
        JoinPoint.StaticPart staticPart = GET_CURRENT_SUBKEY_FULLY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfRegistryKey rootKey = (DfRegistryKey) this.m_currentKey.get();
            // A thread that never had its position set gets null from the ThreadLocal, so the root
            // is used and also stored as that thread's position for later calls.
            if (rootKey == null) {
                rootKey = this.m_rootKey;
                this.m_currentKey.set(rootKey);
            }
            String rootSubkeyNameCopy = rootKey.getRootSubkeyName();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rootSubkeyNameCopy, joinPoint);
            }
            return rootSubkeyNameCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the same DfRegistryKey object held for this thread, not a copy, so changes made
     * through it alter the shared tree. Returns null if this thread has no position yet.
     */
    public DfRegistryKey getCurrentKey() {
        JoinPoint.StaticPart staticPart = GET_CURRENT_KEY_JP;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfRegistryKey keyCopy = (DfRegistryKey) this.m_currentKey.get();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(keyCopy, joinPoint);
            }
            return keyCopy;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(staticPart, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }
}
