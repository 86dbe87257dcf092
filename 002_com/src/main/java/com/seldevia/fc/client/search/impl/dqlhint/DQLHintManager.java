/*
 * Loads XML rules that pick DQL hints for a query, and keeps one shared instance of them. access()
 * builds that instance on first use from the rule source found by getDQLHintUrl, then registers
 * its file with DfFileWatcher. Later, once update() has recorded a file, access() reloads the
 * rules in place. A failed load blocks further attempts for LOADING_RETRY_DELAY. getDQLHint runs
 * every rule against a DQLQuery and merges equal hints, and setXMLRuleSet swaps the rules for ones
 * read from a stream or, given null, drops the shared instance.
 */
package com.seldevia.fc.client.search.impl.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.impl.DfXMLUtil;
import com.seldevia.fc.common.DfFileWatcher;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IDfFileObserver;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DQLHintManager implements IDfFileObserver {
    /**
     * Identifier passed together with DTD to DfXMLUtil.read each time a rule document is read.
     */
    public static final String DTD_ID = "dfc-dqlhints.dtd";
    public static final String DQL_HINTS_FILE = "dfc-dqlhints.xml";
    public static final String DQL_HINTS_FILE_PROPERTY = "dfc.dqlhints.file";
    /**
     * Grammar of the rule document: a RuleSet holds Rules. Each Rule has an optional Condition,
     * built from Select, From, Where, Docbase and FulltextExpression tests, and optional outputs:
     * a hint text, a select option and two disabling flags.
     */
    public static final String DTD =
            "<!ELEMENT RuleSet (Rule*)" +
                    "><!ELEMENT Rule (Condition?, DQLHint?, SelectOption?, DisableFullText?, DisableFTDQL?)" +
                    "><!ELEMENT Condition (Select?, From?, Where?, Docbase?, FulltextExpression?)" +
                    "><!ELEMENT DQLHint (#PCDATA)" +
                    "><!ELEMENT SelectOption (#PCDATA)" +
                    "><!ELEMENT DisableFullText EMPTY" +
                    "><!ELEMENT DisableFTDQL EMPTY" +
                    "><!ELEMENT Select (Attribute+)" +
                    "><!ATTLIST Select condition (all | any) \"all\"" +
                    "><!ELEMENT From (Type+)" +
                    "><!ATTLIST From condition (all | any) \"all\"" +
                    "><!ELEMENT Where (Attribute+)" +
                    "><!ATTLIST Where condition (all | any) \"all\"" +
                    "><!ELEMENT Docbase (Name+)" +
                    "><!ELEMENT FulltextExpression EMPTY" +
                    "><!ATTLIST FulltextExpression exists (true | false) #REQUIRED" +
                    "><!ELEMENT Attribute (#PCDATA)" +
                    "><!ATTLIST Attribute operator (equal | not_equal | greater_than | greater_equal | less_than | less_equal |" +
                    "like | not_like | is_null | is_not_null | in | not_in | between) #IMPLIED" +
                    "><!ELEMENT Type (#PCDATA)" +
                    "><!ELEMENT Name (#PCDATA)" +
                    "><!ATTLIST Name descend (true | false) #IMPLIED" +
                    ">";
    /**
     * Milliseconds, so 120000 is two minutes between load attempts after a failure.
     */
    private static final long LOADING_RETRY_DELAY = 120000;
    private static final String RULE_SET_NODE = "RuleSet";
    private static final String RULE_NODE = "Rule";
    /**
     * Shared instance; it stays null until a load from the rule source succeeds or setXMLRuleSet
     * gets a stream.
     */
    private static DQLHintManager s_dqlHintManager = null;
    /**
     * Time of the last failed first load. The start value of 0 lets the first call try at once,
     * since the current time minus 0 is far above the delay.
     */
    private static long s_loadingFailureTime = 0;

    /**
     * DQLRule objects in document order, which decides which collected hint receives merges in
     * getDQLHint.
     */
    private List m_rules;
    /**
     * Set by update(); while it is not null, the next access() rereads the rules.
     */
    private File m_dqlHintFile;

    /**
     * Returns the shared manager, loading it on first use or reloading it if a file change was
     * recorded, and returns null while no rules are available. Example: after a failure at
     * t=1,000,000, a call at t=1,100,000 gives 100,000 < 120,000 and returns null without trying;
     * a call at t=1,120,000 tries again.
     */
    public static synchronized DQLHintManager access() throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("access", 25, new Parameter[0], DQLHintManager.class, null, "DQLHintManager");
        DQLHintManager returnValue = null;
        Throwable exception = null;
        try {
            if (s_dqlHintManager == null) {
                long time = System.currentTimeMillis();
                if (time - s_loadingFailureTime >= LOADING_RETRY_DELAY) {
                    try {
                        File dqlHintFile = load();
                        if (dqlHintFile != null) {
                            // A non-null file comes back only when a rule source was found and
                            // fully parsed, so s_dqlHintManager is already set when it is
                            // registered as the observer.
                            DfFileWatcher.access().register(dqlHintFile, s_dqlHintManager);
                        }
                    } finally {
                        // The finally block also runs when load() throws, so a parse error, like a
                        // missing rule source, starts the retry delay.
                        if (s_dqlHintManager == null) {
                            s_loadingFailureTime = time;
                        }
                    }
                }
            } else if (s_dqlHintManager.m_dqlHintFile != null) {
                // This reload opens the source before clearing the rules. If the source can't be
                // opened, the old rules and the recorded file stay, so the next call tries again.
                load(s_dqlHintManager.m_dqlHintFile);
            }
            returnValue = s_dqlHintManager;
            return returnValue;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("access", 25, DQLHintManager.class, null, exception, returnValue);
        }
    }

    /**
     * Collects one hint per distinct hint value from the rules that match the query built from
     * queryBuilder and docbase. Returns null, not an empty iterator, when no rule matches, so
     * callers must check for null.
     */
    public Iterator getDQLHint(IDfQueryBuilder queryBuilder, String docbase) throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getDQLHint", 1, 
                new Parameter[] {new Parameter(queryBuilder, "queryBuilder", "IDfQueryBuilder"), 
                new Parameter(docbase, "docbase", "String")}, getClass(), this, "Iterator");
        Iterator returnValue = null;
        Throwable exception = null;
    
        try {
            ArrayList dqlHints = new ArrayList(10);
            DQLQuery dqlQuery = new DQLQuery(queryBuilder, docbase);
    
            for (Iterator rules = m_rules.iterator(); rules.hasNext();) {
                DQLRule dqlRule = (DQLRule) rules.next();
                // A null result means this rule's condition does not match the query.
                DQLHint hint = dqlRule.getDQLHint(dqlQuery);
                if (null == hint)
                    continue;
        
                // Hints are matched with equals(). A hint equal to one already collected is merged
                // into the first one, so the order of rules decides which entry receives the
                // merges. Entries are copies, so a merge never changes a rule's own hint.
                int idx = dqlHints.indexOf(hint);
                if (-1 == idx)
                    dqlHints.add(new DQLHint(hint.getHint(), hint.getSelectOption(), hint.isFullTextDisabled(), hint.isFTDQLDisabled()));
                else {
                    DQLHint dqlHint = (DQLHint) dqlHints.get(idx);
                    dqlHint.merge(hint);
                }
            }
    
            returnValue = dqlHints.size() == 0 ? null : dqlHints.iterator();
            return returnValue;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDQLHint", 1, getClass(), this, exception, returnValue);
        }
    }

    /**
     * Only records the changed file. The reading happens on the next access() call, on that
     * caller's thread under the class lock.
     */
    public void update(File f) {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("update", 1, 
                new Parameter[] {new Parameter(f, "f", "File")}, getClass(), this, "void");
        Throwable exception = null;
        try {
            m_dqlHintFile = f;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("update", 1, getClass(), this, exception);
        }
    }

    /**
     * Replaces the rules with those read from xmlRuleSet. Given null, it drops the shared instance
     * and resets the failure time, so the next access() searches for a rule source right away.
     */
    public static synchronized void setXMLRuleSet(InputStream xmlRuleSet) throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("setXMLRuleSet", 25, 
                new Parameter[] {new Parameter(xmlRuleSet, "xmlRuleSet", "InputStream")}, DQLHintManager.class, null, "void");
        Throwable exception = null;
        try {
            if (s_dqlHintManager != null) {
                // Clearing first keeps old rules from staying next to the new ones, because load
                // appends. It also drops any file change recorded by update().
                s_dqlHintManager.clear();
            }
    
            if (xmlRuleSet == null) {
                s_dqlHintManager = null;
                s_loadingFailureTime = 0;
            } else {
                // An existing instance is kept, so if it was registered with the file watcher, a
                // later update() makes access() reload from the rule source and replace these
                // stream rules.
                if (s_dqlHintManager == null)
                    s_dqlHintManager = new DQLHintManager();
                s_dqlHintManager.load(xmlRuleSet, null);
            }
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("setXMLRuleSet", 25, DQLHintManager.class, null, exception);
        }
    }

    /**
     * Only the loaders in this class create instances; each starts with no rules and no pending
     * file.
     */
    private DQLHintManager() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("<init>", 66, new Parameter[0], DQLHintManager.class, this, null);
        Throwable exception = null;
        try {
            m_rules = new ArrayList(10);
            m_dqlHintFile = null;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit(getClass().getName(), 66, getClass(), this, exception);
        }
    }

    /**
     * Parses one rule document and appends its rules to m_rules without removing any, so callers
     * clear first when replacing. xmlFile is used only to name the source in errors and traces.
     */
    private void load(InputStream xmlRuleSet, File xmlFile) throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("load", 2, 
                new Parameter[] {new Parameter(xmlRuleSet, "xmlRuleSet", "InputStream"), 
                new Parameter(xmlFile, "xmlFile", "File")}, getClass(), this, "void");
        Throwable exception = null;
        try {
            // "-" names the source in messages when the rules come from a bare stream.
            String xmlFileName = xmlFile == null ? "-" : xmlFile.getPath();
            Document doc = null;
            try {
                doc = DfXMLUtil.read(xmlRuleSet, true, xmlFileName, DTD_ID, DTD);
            } catch (IOException ioe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(2, getClass(), this, ioe, "load");
                // The IOException is attached as the cause, and the error code names the file.
                DfSearchException dse = new DfSearchException("IO_READ_ERROR", xmlFileName);
                dse.initCause(ioe);
                throw dse;
            }
    
            Node rsNode = DfXMLUtil.getNode(doc, RULE_SET_NODE, true);
    
            Node rules[] = DfXMLUtil.getChildNodes(rsNode, RULE_NODE, false);
    
            // No Rule elements leave m_rules as it was; each element becomes one DQLRule in
            // document order.
            for (int i = 0; i < rules.length; i++) {
                DQLRule rule = new DQLRule(rules[i]);
                m_rules.add(rule);
            }
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("load", 2, getClass(), this, exception);
        }
    }

    /**
     * First load from the located rule source. It parses into a new instance and publishes it to
     * s_dqlHintManager only after the whole document is read, so a failure leaves the shared
     * instance null. Returns the file to watch, or null when no source exists.
     */
    private static File load() throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("load", 10, new Parameter[0], DQLHintManager.class, null, "File");
        File returnValue = null;
        Throwable exception = null;
        try {
            File dqlHintFile = null;
            URL dqlHintUrl = getDQLHintUrl();
            if (dqlHintUrl != null) {
                // For a rule file inside a jar, this is the jar file, which is then watched and
                // named in errors.
                dqlHintFile = getFileFromUrl(dqlHintUrl);
                DQLHintManager dqlHintManager = new DQLHintManager();
                InputStream dqlHintStream = null;
                try {
                    dqlHintStream = dqlHintUrl.openStream();
                } catch (IOException ioe) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(10, DQLHintManager.class, null, ioe, "load");
                    // Unlike the stream loader, this error does not carry the IOException as its
                    // cause.
                    throw new DfSearchException("IO_READ_ERROR", dqlHintFile.getPath());
                }
                dqlHintManager.load(dqlHintStream, dqlHintFile);
                s_dqlHintManager = dqlHintManager;
            }
            returnValue = dqlHintFile;
            return returnValue;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("load", 10, DQLHintManager.class, null, exception, returnValue);
        }
    }

    /**
     * Rereads the rules into the existing shared instance; it needs s_dqlHintManager to be set,
     * which the access() branch calling it ensures. dqlHintFile serves only for messages and for
     * the error when no source is found.
     */
    private static void load(File dqlHintFile) throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("load", 10, 
                new Parameter[] {new Parameter(dqlHintFile, "dqlHintFile", "File")}, DQLHintManager.class, null, "void");
        Throwable exception = null;
        try {
            InputStream dqlHintStream = null;
            try {
                // The rule source is looked up again, so a rule file inside a jar is read as an
                // entry rather than as the jar itself.
                URL dqlHintUrl = getDQLHintUrl();
                // If the source has disappeared since the first load, this is reported as
                // IO_READ_ERROR naming the watched file.
                if (dqlHintUrl == null)
                    throw new FileNotFoundException(dqlHintFile.getPath());
                URLConnection connection = dqlHintUrl.openConnection();
                // Turning caches off makes the reload read current content rather than a cached
                // copy, which matters when the rules sit in a jar.
                connection.setUseCaches(false);
                dqlHintStream = connection.getInputStream();
            } catch (IOException ioe) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(10, DQLHintManager.class, null, ioe, "load");
                throw new DfSearchException("IO_READ_ERROR", dqlHintFile.getPath());
            }
            // Clearing happens only after the stream opened, so a source that cannot be opened
            // keeps the old rules.
            s_dqlHintManager.clear();
            s_dqlHintManager.load(dqlHintStream, dqlHintFile);
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("load", 10, DQLHintManager.class, null, exception);
        }
    }

    /**
     * Empties the rule list and forgets a pending file change; the instance stays usable and the
     * next load refills it.
     */
    private void clear() {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("clear", 2, new Parameter[0], getClass(), this, "void");
        Throwable exception = null;
        try {
            if (m_rules != null) {
                m_rules.clear();
            }
            m_dqlHintFile = null;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("clear", 2, getClass(), this, exception);
        }
    }

    /**
     * Finds the rule source in this order: the dfc.dqlhints.file system property; dfc-dqlhints.xml
     * on the context class loader; the same name on the class loader of DfPreferences; and
     * config/dfc-dqlhints.xml under the DFC data home. Returns null when none is found.
     */
    private static URL getDQLHintUrl() throws DfSearchException {
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getDQLHintUrl", 10, new Parameter[0], DQLHintManager.class, null, "URL");
        URL returnValue = null;
        Throwable exception = null;
        try {
            String filePath = System.getProperty(DQL_HINTS_FILE_PROPERTY);
            URL urlResource = null;
    
            // A path given by the property is returned without checking that it exists, so a wrong
            // path fails later when the stream is opened.
            if (filePath != null) {
                File dqlHintFile = new File(filePath);
                try {
                    urlResource = dqlHintFile.toURL();
                    returnValue = urlResource;
                    return returnValue;
                } catch (MalformedURLException mue) {
                    if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                        DfTracer.exceptionInfo(10, DQLHintManager.class, null, mue, "getDQLHintUrl");
                    throw new DfSearchException("IO_READ_ERROR", dqlHintFile.getPath());
                }
            }
    
            urlResource = null;
    
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl != null) {
                urlResource = cl.getResource(DQL_HINTS_FILE);
            }
    
            if (urlResource == null) {
                // Used when the thread has no context class loader or that loader lacks the file.
                cl = DfPreferences.class.getClassLoader();
                urlResource = cl.getResource(DQL_HINTS_FILE);
            }
    
            if (urlResource == null) {
                String strDataHome = DfSystem.getDfcDataHome();
                if (strDataHome != null) {
                    File configFile = new File(strDataHome, "/config/dfc-dqlhints.xml");
                    // Unlike the property path, the data-home file is used only when it exists,
                    // otherwise null is returned.
                    if (configFile.exists()) {
                        try {
                            urlResource = configFile.toURL();
                            returnValue = urlResource;
                            return returnValue;
                        } catch (MalformedURLException mue) {
                            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                                DfTracer.exceptionInfo(10, DQLHintManager.class, null, mue, "getDQLHintUrl");
                            throw new DfSearchException("IO_READ_ERROR", configFile.getPath());
                        }
                    }
                }
            }
            returnValue = urlResource;
            return returnValue;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof DfSearchException) throw (DfSearchException) throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getDQLHintUrl", 10, DQLHintManager.class, null, exception, returnValue);
        }
    }

    /**
     * Turns a rule URL into the local file to watch. Example: a jar URL path
     * "file:/opt/app/x.jar!/dfc-dqlhints.xml" loses "file:", is URL-decoded (so "%20" becomes a
     * space), and is cut at '!' to give "/opt/app/x.jar"; a plain file URL path stays whole.
     */
    private static File getFileFromUrl(URL url) {            
        if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
            DfTracer.traceMethodEntrance("getFileFromUrl", 10, 
                new Parameter[] {new Parameter(url, "url", "URL")}, DQLHintManager.class, null, "File");
        File returnValue = null;
        Throwable exception = null;
        try {
            String filePath = url.getPath();
    
            // Jar URL paths begin with "file:", while the path of a plain file URL does not.
            if (filePath.startsWith("file:")) {
                filePath = filePath.substring(5);
            }
    
            try {
                filePath = URLDecoder.decode(filePath, "UTF-8");
            } catch (UnsupportedEncodingException usee) {
                if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                    DfTracer.exceptionInfo(10, DQLHintManager.class, null, usee, "getFileFromUrl");
        
                // Without UTF-8 the path is kept undecoded, which still works unless it holds an
                // encoded space; that case raises an Error.
                if (filePath.indexOf("%20") >= 0) {
                    throw new Error("Unable to decode filePath '" + filePath + "': UTF-8 encoding is not supported by the VM!", usee);
                }
            }
    
            // A jar URL path ends in "!/entry"; keep only the part before '!'
            int idx = filePath.indexOf('!');
            if (idx == -1) {
                returnValue = new File(filePath);
                return returnValue;
            }
                    
            returnValue = new File(filePath.substring(0, idx));
            return returnValue;
        } catch (Throwable throwable) {
            exception = throwable;
            if (throwable instanceof Error) throw (Error) throwable;
            throw (RuntimeException) throwable;
        } finally {
            if (DfTracer.s_globalTraceEnabled && DfTracer.isEnabled())
                DfTracer.traceMethodExit("getFileFromUrl", 10, DQLHintManager.class, null, exception, returnValue);
        }
    }
}
