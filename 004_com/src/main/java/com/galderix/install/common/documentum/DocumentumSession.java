package com.galderix.install.common.documentum;

import com.galderix.install.common.exception.InstallException2;
import com.galderix.install.common.objects.DescriptorContext;
import com.galderix.myinsight.config.Encoding;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;
import com.zerog.ia.api.pub.InstallerProxy;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides a Documentum session to the Installer. It also implements
 * the DescriptorContext for tasks and offers many methods to access Documentum
 * or the common Descriptor methods.
 */
public final class DocumentumSession implements DescriptorContext {

    /** The Installer UI context */
    private final InstallerProxy proxy;

    /** Logger instance connected to the Installer UI context. */
    private final Logger2 logger;

    /** The dmcl session. */
    private IDfSession session = null;

    /** The version of the Content Server. */
    private String serverVersion = null;

    /** The error that occurred in the descriptor. Used to report back. */
    private String lastError = "";

    /** Whether an update is pending. */
    private boolean pendingUpdate = false;

    /** Whether setDocumentFlag() has set the flag. */
    private boolean flagSet = false;

    /** Allowed values loaded from the configuration object; null when not loaded. */
    private List<String> values;

    /** Names collected from the configured variable in the constructor. */
    private final List<String> names = new ArrayList<>();

    /** Total work as number of steps. */
    private float totalWork = 0f;

    /** Work done as number of steps. */
    private float workDone = 0f;

    /** Hold the system properties locally. */
    private Properties properties = null;

    /** When set, queries are not executed. */
    private boolean queryDisabled = false;

    /**
     * Create a context that will interact with the Installer.
     *
     * @param proxy The Installer UI context
     */
    public DocumentumSession(InstallerProxy proxy) {
        this.proxy = proxy;
        this.logger = new Logger2(proxy);

        String params = resolveVariable(decodeString(32110, 15466));

        StringTokenizer tokens = new StringTokenizer(params, "");
        while (tokens.hasMoreElements()) {
            String item = tokens.nextToken();
            if (item.startsWith(decodeString(32074, 20241))) {
                String key = item.substring(decodeString(32113, 27897).length());
                key = key.toLowerCase(Locale.ENGLISH);
                if (isAllowed(key)) {
                    names.add(key);
                } else {
                    logger.write(LogLevel.WARNING, decodeString(32030, -5849) + key
                            + decodeString(32116, -11303));
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.galderix.install.common.objects.DescriptorContext#
     * readResource(java.lang.String, boolean)
     */
    @Override
    public ByteArrayOutputStream readResource(String resource,
            boolean resolve) throws InstallException2, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try (InputStream is = openResource(resource)) {

            if (resolve) {
                try (BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(out, Encoding.UTF8));
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(is, Encoding.UTF8));) {
                    String line = reader.readLine();
                    while (line != null) {
                        writer.write(expandVariables(line));
                        writer.newLine();
                        line = reader.readLine();
                    }
                    writer.flush();
                }
            } else {
                int bufsize = 10240;
                byte[] buffer = new byte[bufsize];
                int nbytes;
                while ((nbytes = is.read(buffer)) != -1) {
                    out.write(buffer, 0, nbytes);
                }
            }
        }
        return out;
    }

    /**
     * Open an input stream on the resource. A name without variable references
     * is resolved below a base directory taken from an installer variable,
     * otherwise the expanded name is used as path.
     *
     * @param resource A resource name.
     * @return The InputStream.
     * @throws IOException When the resource cannot be found.
     */
    private InputStream openResource(String resource) throws IOException,
    InstallException2 {
        Path p;
        String expanded = expandVariables(resource);
        if (expanded.equals(resource)) {
            String baseDirectory = this.resolveVariable(decodeString(32122, 29334));
            p = Paths.get(baseDirectory, decodeString(32068, -27889), expanded.replace('\\',
                    File.separatorChar));
        } else {
            p = Paths.get(expanded);
        }
        return Files.newInputStream(p);
    }

    /**
     * This method will increment the progress bar with one step.
     */
    @Override
    public void incrementProgress() {
        workDone += 1f;
        setProgressPercent(100f * workDone / totalWork);
    }

    /**
     * This method will increment the progress bar with given number of steps.
     *
     * @param steps A non-negative number of steps.
     */
    @Override
    public void incrementProgressBy(int steps) {
        workDone += steps;
        setProgressPercent(100f * workDone / totalWork);
    }

    /**
     * This method will set the status to the Installer UI.
     *
     * @param newStatus Status text for the UI
     */
    @Override
    public void setStatusText(String newStatus) {
        if (proxy == null) {
            logger.write(LogLevel.DBG, decodeString(32096, -32617) + newStatus);
            return;
        }
        proxy.setProgressStatusText(newStatus);
    }

    /**
     * This method will set the progress percent to the Installer UI.
     *
     * @param perc Progress as a number between 0 and 100.
     */
    @Override
    public void setProgressPercent(float perc) {
        if (proxy == null) {
            logger.write(LogLevel.DBG, decodeString(32066, 3523) + perc);
            return;
        }
        proxy.setProgressPercentage(perc);
    }

    /**
     * This method will expand a variable from the Installer UI if possible. If
     * no value is found, an empty string is returned (e.g. if the variable is
     * not predefined).
     *
     * @param variable The variable name to look up.
     * @return The value as string or an empty string.
     */
    @Override
    public String resolveVariable(String variable) {
        // When no proxy, read the variables from properties.
        if (proxy == null) {
            if (this.properties == null) {
                this.properties = new Properties();
                try (InputStream in = Files.newInputStream(Paths
                        .get(decodeString(32071, -17892)))) {
                    // Load the properties file.
                    this.properties.load(in);
                } catch (IOException ex) {
                    logger.write(LogLevel.DBG, decodeString(32105, 3486) + ex.getMessage());
                }
            }
            return this.properties.getProperty(variable, "");
        }

        // Ask Installer for a value.
        Object value = proxy.getVariable(variable);
        if (value == null)
            return "";
        return value.toString();
    }

    /**
     * Commit the active transaction, if any.
     *
     * @throws InstallException2 When an error occurs.
     */
    @Override
    public void commitTransaction() throws InstallException2 {
        try {
            IDfSession s = getSession();
            if (s == null) {
                return;
            }
            if (s.isTransactionActive()) {
                setStatusText(decodeString(32083, 4879));
                s.commitTrans();
            }
        } catch (DfException ex) {
            throw new InstallException2(decodeString(32024, -20891) + ex, ex);
        }
    }

    /**
     * Abort the active transaction, if any.
     *
     * @throws InstallException2 When an error occurs.
     */
    @Override
    public void rollbackTransaction() throws InstallException2 {
        try {
            IDfSession s = getSession();
            if (s == null) {
                return;
            }
            if (s.isTransactionActive()) {
                setStatusText(decodeString(32107, 24303));
                s.abortTrans();
            }
        } catch (DfException ex) {
            throw new InstallException2(decodeString(32094, 3951) + ex, ex);
        }
    }

    /**
     * Begin a transaction on the session.
     *
     * @throws InstallException2 When an error occurs.
     */
    @Override
    public void beginTransaction() throws InstallException2 {
        try {
            IDfSession s = getSession();
            if (s == null) {
                return;
            }
            logger.write(LogLevel.DBG, decodeString(32065, -8228));
            getSession().beginTrans();
        } catch (DfException ex) {
            throw new InstallException2(decodeString(32103, -18514) + ex, ex);
        }
    }

    /**
     * Release the session. No exceptions are thrown when session is not open.
     */
    @Override
    public void disconnect() {
        try {
            if (this.session != null) {
                logger.write(LogLevel.DBG, decodeString(32007, 7742));
                this.session.disconnect();
                this.session = null;
            }
        } catch (DfException ex) {
            logger.write(LogLevel.WARNING, decodeString(32124, -2576) + ex);
        }
    }

    /**
     * Clean up a collection.
     *
     * @param col IDfCollection
     */
    @Override
    public void closeCollection(IDfCollection col) {
        try {
            if (col == null) {
                return;
            }
            col.close();
        } catch (DfException ignore) {
            logger.write(LogLevel.WARNING, decodeString(32101, 23520) + ignore);
        }

    }

    /**
     * Obtain a session for the descriptor. If the session does not exist, it is
     * set up with the params provided in the installer context. The session is
     * cached internally.
     *
     * @return IDfSession object, never NULL.
     */
    @Override
    public IDfSession getSession() throws InstallException2 {

        if (this.session != null) {
            return this.session;
        }
        logger.write(LogLevel.DBG, decodeString(32073, -28118));
        // Documentum Runtime not ready yet. Connect now!
        try {
            IDfClient client = DfClient.getLocalClient();

            // Set default session parameters from installer config.
            client.getClientConfig().setString(decodeString(32090, -25443), resolveVariable(
                    decodeString(32086, -21698)));
            client.getClientConfig().setString(decodeString(32085, 31016), resolveVariable(
                    decodeString(32111, -25238)));

            // Retrieve the session for the docbase.
            IDfLoginInfo li = new DfLoginInfo();
            li.setUser(resolveVariable(decodeString(32021, 4097)));
            li.setPassword(resolveVariable(decodeString(32087, 23590)));
            li.setDomain(resolveVariable(decodeString(32089, -20766)));
            this.session = client.newSession(resolveVariable(decodeString(32025, -12817)), li);
            this.serverVersion = this.session.getServerVersion();
            int end = this.serverVersion.indexOf(' ');
            if (end > -1) {
                this.serverVersion = this.serverVersion.substring(0, end);
            }

            loadValues();

        } catch (DfException e) {
            throw new InstallException2(decodeString(32018, -8728), e);
        }
        return this.session;
    }

    /**
     * Query for the mode attribute of the XML element and map its value to a
     * code.
     *
     * @return -1 when the attribute is absent or unknown, otherwise 1, 2 or 3
     *         for the recognized modes.
     */
    @Override
    public int getModeCode(Element ele) {
        if (ele.hasAttribute(decodeString(32115, -30971))) {
            String mode = ele.getAttribute(decodeString(32108, 2498));
            if (decodeString(32112, -2250).equalsIgnoreCase(mode)) {
                return 1;
            }
            if (decodeString(32120, -7001).equalsIgnoreCase(mode)) {
                return 2;
            }
            if (decodeString(32028, -14149).equalsIgnoreCase(mode)) {
                return 3;
            }
        }
        return -1;
    }

    /**
     * Return the explanation of the last error.
     *
     * @return English text.
     */
    @Override
    public String getLastError() {
        return this.lastError;
    }

    /**
     * Set the last error.
     *
     *
     * @param message Error message
     */
    @Override
    public void setLastError(String message) {
        this.lastError = message;
    }

    /**
     * Check conditions mentioned in the descriptor. All present conditions
     * have to be met; on the first one that fails, the last error is set and
     * false is returned.
     *
     * Checked conditions are:
     * <ul>
     * <li>CS version is at most a given value.</li>
     * <li>CS version is at least a given value.</li>
     * <li>an expanded attribute value has to equal a fixed value.</li>
     * <li>a type has to exist in the repository.</li>
     * <li>when a further attribute is present and true, an installer variable
     * has to equal a fixed value.</li>
     * </ul>
     *
     * @param ele that contains conditions.
     * @return true when all conditions are met.
     */
    @Override
    public boolean checkCondition(Element ele) throws InstallException2 {
        this.lastError = decodeString(32006, 4526);

        boolean ok;
        // maximum version
        if (ele.hasAttribute(decodeString(32084, 17768))) {
            String version = ele.getAttribute(decodeString(32121, 28026));
            ok = (XmlUtil.compareVersions(version, this.serverVersion) <= 0);
            if (!ok) {
                this.lastError = decodeString(32095, 23551) + this.serverVersion
                        + decodeString(32077, -15528) + version;
                return false;
            }
        }
        // minimum version
        if (ele.hasAttribute(decodeString(32027, 4478))) {
            String version = ele.getAttribute(decodeString(32092, 2641));
            ok = (XmlUtil.compareVersions(version, this.serverVersion) >= 0);
            if (!ok) {
                this.lastError = decodeString(32075, 21225) + this.serverVersion
                        + decodeString(32119, -10563) + version;
                return false;
            }
        }
        // expanded value has to be equal
        if (ele.hasAttribute(decodeString(32078, -11533))) {
            String value = expandVariables(
                    ele.getAttribute(decodeString(32016, 24706)));
            ok = decodeString(32100, 9072).equalsIgnoreCase(value.trim());
            if (!ok) {
                String uns = ele.getAttribute(decodeString(32016, 24706));
                this.lastError = decodeString(32072, 29677) + uns + decodeString(32019, 3825);
                return false;
            }
        }
        // type has to exist
        if (ele.hasAttribute(decodeString(32076, -13258))) {
            String typeName = ele.getAttribute(decodeString(32091, 6407));
            try {
                ok = getSession().getType(typeName) != null;
            } catch (DfException ex) {
                ok = false;
            }
            if (!ok) {
                this.lastError = decodeString(32118, -30975) + typeName
                        + decodeString(32067, 2149);
                return false;
            }
        }
        // Without the attribute, or when it is false, the task is executed.
        if (!ele.hasAttribute(decodeString(32127, -1714))) {
            return true;
        }
        if (!Boolean.parseBoolean(ele.getAttribute(decodeString(32109, 13776)))) {
            return true;
        }

        ok = decodeString(32080, 12934).equalsIgnoreCase(
                resolveVariable(decodeString(32125, -19724)));
        if (ok) {
            return true;
        }

        this.lastError = decodeString(32026, -8295);

        return false;
    }

    /**
     * Expand simple variable references in the form ${var}; $$ yields a
     * single dollar sign. Nesting is not supported. Variable reference is
     * expanded using the returned value from resolveVariable method.
     *
     * @param orig String potentially containing references
     * @return String with variables expanded to their current value if
     *         possible.
     * @throws InstallException2 when invalid parameter found.
     */
    private String expandVariables(String orig) throws InstallException2 {
        StringBuilder expanded = new StringBuilder();
        int start = 0;

        int end = orig.indexOf('$', start);
        while (end > -1) {
            expanded.append(orig.substring(start, end));
            start = end;
            if (orig.length() <= start + 1) {
                throw new InstallException2(decodeString(32104, 3664)
                        + orig);
            }
            char c = orig.charAt(start + 1);
            if (c != '$') {
                if (c != '{') {
                    throw new InstallException2(decodeString(32104, 3664)
                            + orig);
                }
                end = orig.indexOf('}', start);
                if (end == -1) {
                    throw new InstallException2(decodeString(32003, -17762)
                            + orig);
                }
                String value = resolveVariable(orig.substring(
                        start + 2, end));
                expanded.append(value);
                start = end + 1;
            } else {
                expanded.append(c);
                start += 2;
            }

            end = orig.indexOf('$', start);
        }
        if (start < orig.length()) {
            expanded.append(orig.substring(start, orig.length()));
        }
        return expanded.toString();
    }

    @Override
    public String resolve(String value) throws InstallException2 {
        return expandVariables(value);
    }

    /**
     * Returns the text within a specified element, replacing
     * ${...} references.
     *
     * @param ele XML element whose children to use.
     * @return String value of text nodes, with variables expanded.
     */
    @Override
    public String getElementText(Element ele) throws InstallException2 {
        StringBuilder result = new StringBuilder();
        NodeList children = ele.getChildNodes();
        for (int i = 0, len = children.getLength(); i < len; i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE) {
                result.append(child.getNodeValue());
            }
        }
        return expandVariables(result.toString());
    }

    /**
     * Use XPath to select a single node.
     *
     * @param ele XML element
     * @param path XPath expression
     * @return Element selected from the context.
     * @throws InstallException2 When error occurred.
     */
    @Override
    public Element selectNode(Node ele, String path) throws InstallException2 {
        try {
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            XPathExpression compiled = xpath.compile(path);
            return (Element) compiled.evaluate(ele, XPathConstants.NODE);
        } catch (XPathExpressionException e) {
            String nodeName = ele.getLocalName();
            throw new InstallException2(decodeString(32106, 8632) + nodeName
                    + decodeString(32064, -8407) + path, e);
        }
    }

    /**
     * Use XPath to select a node list.
     *
     * @param ele XML element
     * @param path XPath expression.
     * @return NodeList of matching elements or empty list.
     * @throws InstallException2 When error occurred.
     */
    @Override
    public NodeList selectNodeList(Node ele, String path)
            throws InstallException2 {
        try {
            XPathFactory factory = XPathFactory.newInstance();
            XPath xpath = factory.newXPath();
            XPathExpression compiled = xpath.compile(path);
            return (NodeList) compiled
                    .evaluate(ele, XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            String nodeName = ele.getLocalName();
            throw new InstallException2(decodeString(32020, -19856) + nodeName
                    + decodeString(32088, -29911) + path, e);
        }
    }

    /**
     * Log message to Installer UI.
     *
     * @param level LogLevel object
     * @param message String to write as log.
     */
    @Override
    public void log(LogLevel level, String message) {
        logger.write(level, message);
    }

    /**
     * Log error message to Installer UI.
     *
     * @param level LogLevel object
     * @param message String to write as log.
     * @param cause The cause of the error.
     */
    @Override
    public void logError(LogLevel level, String message, Throwable cause) {
        logger.writeError(level, message, cause);
    }

    /**
     * Mark the current instance as containing a Pending Update. When applied,
     * the update will also be performed.
     */
    @Override
    public void markPending() {
        pendingUpdate = true;
    }

    /**
     * Set the flag attribute on the configured object if an update is pending.
     */
    @Override
    public void applyPendingUpdate() {
        if (pendingUpdate) {
            try {
                logger.write(LogLevel.DBG, decodeString(32126, -16089));
                IDfSysObject doc = (IDfSysObject) getSession()
                        .getObjectByQualification(decodeString(32093, -695));
                if (doc == null) {
                    logger.write(LogLevel.WARNING, decodeString(32031, -31527));
                } else {
                    doc.setBoolean(decodeString(32023, 27414), true);
                    doc.save();
                }
            } catch (DfException | InstallException2 ex) {
                logger.write(LogLevel.WARNING, decodeString(32079, -4087));
            }
            pendingUpdate = false;
        }
    }

    /**
     * Set the flag attribute on the configured object if not set already and
     * remember that it was set here.
     */
    @Override
    public void setDocumentFlag() {
        try {
            IDfSysObject doc = (IDfSysObject) getSession()
                    .getObjectByQualification(decodeString(32004, -20101));
            if (doc == null) {
                return;
            }
            if (!doc.getBoolean(decodeString(32017, 16800))) {
                logger.write(LogLevel.DBG, decodeString(32097, 22411));
                doc.setBoolean(decodeString(32017, 16800), true);
                doc.save();
                flagSet = true;
            }
        } catch (DfException | InstallException2 ex) {
            logger.write(LogLevel.WARNING, decodeString(32029, 30394));
        }
    }

    /**
     * Clear the flag on the configured object if it was set by
     * setDocumentFlag().
     */
    @Override
    public void clearDocumentFlag() {
        try {
            if (flagSet) {
                logger.write(LogLevel.DBG, decodeString(32117, -24391));
                IDfSysObject doc = (IDfSysObject) getSession()
                        .getObjectByQualification(decodeString(32004, -20101));
                if (doc != null) {
                    doc.setBoolean(decodeString(32022, -9834), false);
                    doc.save();
                    flagSet = false;
                }
            }
        } catch (DfException | InstallException2 ex) {
            logger.write(LogLevel.WARNING, decodeString(32081, -3385));
        }
    }

    /**
     * Execute a DQL query and ignore results. Outside a transaction a failed
     * query is logged and retried once; inside one the failure is thrown.
     *
     * @param session The session to use.
     * @param dql String containing query
     * @throws DfException When the query fails inside a transaction or the
     *             retried query fails.
     */
    @Override
    public void executeQuery(IDfSession session, String dql)
            throws DfException {
        logger.write(LogLevel.DBG, decodeString(32114, 7414) + dql);
        if (!queryDisabled) {
            IDfQuery query = new DfQuery();
            IDfCollection col = null;
            query.setDQL(dql);
            try {
                col = query.execute(session, 1);
            } catch (DfException ex) {
                if (!session.isTransactionActive()) {
                    logger.writeError(LogLevel.WARNING, decodeString(32102, 27418) + ex
                            .getMessage(), ex);
                    col = query.execute(session, 1);
                } else {
                    throw ex;
                }
            } finally {
                closeCollection(col);
            }
        }
    }

    /**
     * Run a query with a session configuration value temporarily replaced.
     *
     * @param session The session whose configuration is changed.
     * @param dql The query to run.
     * @param value The value to use, or null to use the first allowed value
     *            when the current one is not allowed.
     * @throws InstallException2 When no session can be obtained.
     * @throws DfException When the configuration or query fails.
     */
    @Override
    public void configureSession(IDfSession session, String dql, String value)
            throws InstallException2, DfException {
        IDfTypedObject sessionConfig = session.getSessionConfig();
        String originalValue = sessionConfig.getString(decodeString(32099, 4228));
        boolean back = true;

        String newValue = null;
        if (value != null) {
            if (isAllowed(value)) {
                newValue = value;
            } else {
                back = false;
                logger.write(LogLevel.WARNING, decodeString(32123, -1573) + value
                        + decodeString(32005, -20724));
            }
        } else if (!isAllowed(originalValue)) {
            newValue = firstValue();
        }

        if (newValue != null) {
            if (newValue.length() > 0) {
                sessionConfig.setString(decodeString(32069, 3734), newValue);
            }
        }
        if (back) {
            executeQuery(getSession(), dql);
        }

        if (newValue != null) {
            if (newValue.length() > 0) {
                // Restore the original value.
                sessionConfig.setString(decodeString(32069, 3734), originalValue);
            }
        }
    }

    /**
     * The first valid value in the list. Assumed at least one is present.
     *
     * @return The first valid value.
     */
    private String firstValue() {
        return values.get(0);
    }

    /**
     * Check whether the value is allowed.
     *
     * @param value To check.
     * @return True when values have not been loaded, are empty or contain the
     *         value.
     */
    private boolean isAllowed(String value) {
        return values == null || values.isEmpty() || values.contains(value);
    }

    /**
     * Load the allowed values from the configuration object.
     *
     * @throws DfException When reading the object fails.
     * @throws InstallException2 When no session can be obtained.
     */
    private void loadValues() throws DfException, InstallException2 {
        if (values != null) {
            return;
        }
        IDfPersistentObject config = getSession().getObjectByQualification(
                decodeString(32070, 29959));
        if (config == null || !config.hasAttr(decodeString(32082, -18783))) {
            return;
        }

        int count = config.getValueCount(decodeString(32098, 23316));
        values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            String v = config.getRepeatingString(decodeString(32098, 23316), i);
            values.add(v);
        }
    }

    /**
     * List of names available.
     *
     * @return A List of names.
     */
    @Override
    public List newValueList() {
        return new ArrayList(names);
    }

    /**
     * Start the progress meter for the task. Resets the total number of worked
     * done and the progress to 0.
     *
     * @param total Total amount of work as integral number of steps.
     */
    @Override
    public void startProgress(int total) {
        totalWork = total;
        workDone = 0f;
        setProgressPercent(0f);
    }

    /**
     * The encrypted strings.
     */
    private static final String[] strings;

    /**
     * Caches the decoded strings.
     */
    private static final String[] decodedStrings = new String[85];

    /**
     * Returns the decoded string at a specified position.
     *
     * @param cryptedPosition encoded position
     * @param xorKey decoding key
     * @return decoded string
     */
    private static String decodeString(final int cryptedPosition, int xorKey) {
        int cacheIndex = (cryptedPosition ^ 0x7d57) & 0xffff;
        if (decodedStrings[cacheIndex] == null) {
            char[] chars = strings[cacheIndex].toCharArray();
            int ivArg;
            switch (chars[0] & 0xff) {
            case 0:
                ivArg = 18;
                break;
            case 1:
                ivArg = 36;
                break;
            case 2:
                ivArg = 100;
                break;
            case 3:
                ivArg = 112;
                break;
            case 4:
                ivArg = 245;
                break;
            case 5:
                ivArg = 58;
                break;
            case 6:
                ivArg = 172;
                break;
            case 7:
                ivArg = 208;
                break;
            case 8:
                ivArg = 178;
                break;
            case 9:
                ivArg = 200;
                break;
            case 10:
                ivArg = 243;
                break;
            case 11:
                ivArg = 206;
                break;
            case 12:
                ivArg = 238;
                break;
            case 13:
                ivArg = 201;
                break;
            case 14:
                ivArg = 175;
                break;
            case 15:
                ivArg = 44;
                break;
            case 16:
                ivArg = 62;
                break;
            case 17:
                ivArg = 242;
                break;
            case 18:
                ivArg = 25;
                break;
            case 19:
                ivArg = 155;
                break;
            case 20:
                ivArg = 123;
                break;
            case 21:
                ivArg = 48;
                break;
            case 22:
                ivArg = 230;
                break;
            case 23:
                ivArg = 171;
                break;
            case 24:
                ivArg = 54;
                break;
            case 25:
                ivArg = 244;
                break;
            case 26:
                ivArg = 227;
                break;
            case 27:
                ivArg = 27;
                break;
            case 28:
                ivArg = 76;
                break;
            case 29:
                ivArg = 50;
                break;
            case 30:
                ivArg = 31;
                break;
            case 31:
                ivArg = 162;
                break;
            case 32:
                ivArg = 107;
                break;
            case 33:
                ivArg = 12;
                break;
            case 34:
                ivArg = 226;
                break;
            case 35:
                ivArg = 129;
                break;
            case 36:
                ivArg = 49;
                break;
            case 37:
                ivArg = 187;
                break;
            case 38:
                ivArg = 142;
                break;
            case 39:
                ivArg = 137;
                break;
            case 40:
                ivArg = 232;
                break;
            case 41:
                ivArg = 159;
                break;
            case 42:
                ivArg = 55;
                break;
            case 43:
                ivArg = 116;
                break;
            case 44:
                ivArg = 220;
                break;
            case 45:
                ivArg = 211;
                break;
            case 46:
                ivArg = 19;
                break;
            case 47:
                ivArg = 125;
                break;
            case 48:
                ivArg = 106;
                break;
            case 49:
                ivArg = 185;
                break;
            case 50:
                ivArg = 86;
                break;
            case 51:
                ivArg = 179;
                break;
            case 52:
                ivArg = 114;
                break;
            case 53:
                ivArg = 186;
                break;
            case 54:
                ivArg = 154;
                break;
            case 55:
                ivArg = 216;
                break;
            case 56:
                ivArg = 121;
                break;
            case 57:
                ivArg = 236;
                break;
            case 58:
                ivArg = 72;
                break;
            case 59:
                ivArg = 60;
                break;
            case 60:
                ivArg = 47;
                break;
            case 61:
                ivArg = 139;
                break;
            case 62:
                ivArg = 70;
                break;
            case 63:
                ivArg = 237;
                break;
            case 64:
                ivArg = 228;
                break;
            case 65:
                ivArg = 143;
                break;
            case 66:
                ivArg = 247;
                break;
            case 67:
                ivArg = 210;
                break;
            case 68:
                ivArg = 30;
                break;
            case 69:
                ivArg = 3;
                break;
            case 70:
                ivArg = 135;
                break;
            case 71:
                ivArg = 167;
                break;
            case 72:
                ivArg = 240;
                break;
            case 73:
                ivArg = 133;
                break;
            case 74:
                ivArg = 177;
                break;
            case 75:
                ivArg = 214;
                break;
            case 76:
                ivArg = 149;
                break;
            case 77:
                ivArg = 174;
                break;
            case 78:
                ivArg = 46;
                break;
            case 79:
                ivArg = 147;
                break;
            case 80:
                ivArg = 97;
                break;
            case 81:
                ivArg = 108;
                break;
            case 82:
                ivArg = 89;
                break;
            case 83:
                ivArg = 57;
                break;
            case 84:
                ivArg = 249;
                break;
            case 85:
                ivArg = 134;
                break;
            case 86:
                ivArg = 119;
                break;
            case 87:
                ivArg = 22;
                break;
            case 88:
                ivArg = 223;
                break;
            case 89:
                ivArg = 213;
                break;
            case 90:
                ivArg = 253;
                break;
            case 91:
                ivArg = 110;
                break;
            case 92:
                ivArg = 29;
                break;
            case 93:
                ivArg = 197;
                break;
            case 94:
                ivArg = 91;
                break;
            case 95:
                ivArg = 234;
                break;
            case 96:
                ivArg = 212;
                break;
            case 97:
                ivArg = 88;
                break;
            case 98:
                ivArg = 59;
                break;
            case 99:
                ivArg = 14;
                break;
            case 100:
                ivArg = 83;
                break;
            case 101:
                ivArg = 198;
                break;
            case 102:
                ivArg = 207;
                break;
            case 103:
                ivArg = 153;
                break;
            case 104:
                ivArg = 111;
                break;
            case 105:
                ivArg = 9;
                break;
            case 106:
                ivArg = 254;
                break;
            case 107:
                ivArg = 239;
                break;
            case 108:
                ivArg = 233;
                break;
            case 109:
                ivArg = 180;
                break;
            case 110:
                ivArg = 95;
                break;
            case 111:
                ivArg = 93;
                break;
            case 112:
                ivArg = 64;
                break;
            case 113:
                ivArg = 115;
                break;
            case 114:
                ivArg = 195;
                break;
            case 115:
                ivArg = 241;
                break;
            case 116:
                ivArg = 102;
                break;
            case 117:
                ivArg = 156;
                break;
            case 118:
                ivArg = 183;
                break;
            case 119:
                ivArg = 1;
                break;
            case 120:
                ivArg = 184;
                break;
            case 121:
                ivArg = 191;
                break;
            case 122:
                ivArg = 218;
                break;
            case 123:
                ivArg = 173;
                break;
            case 124:
                ivArg = 35;
                break;
            case 125:
                ivArg = 122;
                break;
            case 126:
                ivArg = 96;
                break;
            case 127:
                ivArg = 104;
                break;
            case 128:
                ivArg = 118;
                break;
            case 129:
                ivArg = 148;
                break;
            case 130:
                ivArg = 128;
                break;
            case 131:
                ivArg = 99;
                break;
            case 132:
                ivArg = 51;
                break;
            case 133:
                ivArg = 90;
                break;
            case 134:
                ivArg = 120;
                break;
            case 135:
                ivArg = 6;
                break;
            case 136:
                ivArg = 209;
                break;
            case 137:
                ivArg = 101;
                break;
            case 138:
                ivArg = 92;
                break;
            case 139:
                ivArg = 53;
                break;
            case 140:
                ivArg = 151;
                break;
            case 141:
                ivArg = 113;
                break;
            case 142:
                ivArg = 221;
                break;
            case 143:
                ivArg = 164;
                break;
            case 144:
                ivArg = 67;
                break;
            case 145:
                ivArg = 13;
                break;
            case 146:
                ivArg = 163;
                break;
            case 147:
                ivArg = 0;
                break;
            case 148:
                ivArg = 199;
                break;
            case 149:
                ivArg = 248;
                break;
            case 150:
                ivArg = 75;
                break;
            case 151:
                ivArg = 217;
                break;
            case 152:
                ivArg = 235;
                break;
            case 153:
                ivArg = 94;
                break;
            case 154:
                ivArg = 176;
                break;
            case 155:
                ivArg = 39;
                break;
            case 156:
                ivArg = 252;
                break;
            case 157:
                ivArg = 250;
                break;
            case 158:
                ivArg = 192;
                break;
            case 159:
                ivArg = 98;
                break;
            case 160:
                ivArg = 103;
                break;
            case 161:
                ivArg = 136;
                break;
            case 162:
                ivArg = 16;
                break;
            case 163:
                ivArg = 28;
                break;
            case 164:
                ivArg = 170;
                break;
            case 165:
                ivArg = 56;
                break;
            case 166:
                ivArg = 61;
                break;
            case 167:
                ivArg = 52;
                break;
            case 168:
                ivArg = 26;
                break;
            case 169:
                ivArg = 165;
                break;
            case 170:
                ivArg = 2;
                break;
            case 171:
                ivArg = 224;
                break;
            case 172:
                ivArg = 79;
                break;
            case 173:
                ivArg = 73;
                break;
            case 174:
                ivArg = 231;
                break;
            case 175:
                ivArg = 32;
                break;
            case 176:
                ivArg = 138;
                break;
            case 177:
                ivArg = 255;
                break;
            case 178:
                ivArg = 219;
                break;
            case 179:
                ivArg = 38;
                break;
            case 180:
                ivArg = 71;
                break;
            case 181:
                ivArg = 117;
                break;
            case 182:
                ivArg = 169;
                break;
            case 183:
                ivArg = 45;
                break;
            case 184:
                ivArg = 203;
                break;
            case 185:
                ivArg = 130;
                break;
            case 186:
                ivArg = 189;
                break;
            case 187:
                ivArg = 40;
                break;
            case 188:
                ivArg = 215;
                break;
            case 189:
                ivArg = 196;
                break;
            case 190:
                ivArg = 43;
                break;
            case 191:
                ivArg = 157;
                break;
            case 192:
                ivArg = 124;
                break;
            case 193:
                ivArg = 20;
                break;
            case 194:
                ivArg = 37;
                break;
            case 195:
                ivArg = 105;
                break;
            case 196:
                ivArg = 85;
                break;
            case 197:
                ivArg = 15;
                break;
            case 198:
                ivArg = 68;
                break;
            case 199:
                ivArg = 77;
                break;
            case 200:
                ivArg = 168;
                break;
            case 201:
                ivArg = 150;
                break;
            case 202:
                ivArg = 127;
                break;
            case 203:
                ivArg = 194;
                break;
            case 204:
                ivArg = 152;
                break;
            case 205:
                ivArg = 81;
                break;
            case 206:
                ivArg = 10;
                break;
            case 207:
                ivArg = 251;
                break;
            case 208:
                ivArg = 146;
                break;
            case 209:
                ivArg = 78;
                break;
            case 210:
                ivArg = 126;
                break;
            case 211:
                ivArg = 161;
                break;
            case 212:
                ivArg = 82;
                break;
            case 213:
                ivArg = 145;
                break;
            case 214:
                ivArg = 11;
                break;
            case 215:
                ivArg = 205;
                break;
            case 216:
                ivArg = 188;
                break;
            case 217:
                ivArg = 4;
                break;
            case 218:
                ivArg = 229;
                break;
            case 219:
                ivArg = 166;
                break;
            case 220:
                ivArg = 158;
                break;
            case 221:
                ivArg = 246;
                break;
            case 222:
                ivArg = 144;
                break;
            case 223:
                ivArg = 42;
                break;
            case 224:
                ivArg = 5;
                break;
            case 225:
                ivArg = 66;
                break;
            case 226:
                ivArg = 202;
                break;
            case 227:
                ivArg = 74;
                break;
            case 228:
                ivArg = 87;
                break;
            case 229:
                ivArg = 63;
                break;
            case 230:
                ivArg = 181;
                break;
            case 231:
                ivArg = 193;
                break;
            case 232:
                ivArg = 132;
                break;
            case 233:
                ivArg = 65;
                break;
            case 234:
                ivArg = 225;
                break;
            case 235:
                ivArg = 17;
                break;
            case 236:
                ivArg = 109;
                break;
            case 237:
                ivArg = 182;
                break;
            case 238:
                ivArg = 34;
                break;
            case 239:
                ivArg = 8;
                break;
            case 240:
                ivArg = 7;
                break;
            case 241:
                ivArg = 131;
                break;
            case 242:
                ivArg = 140;
                break;
            case 243:
                ivArg = 222;
                break;
            case 244:
                ivArg = 160;
                break;
            case 245:
                ivArg = 80;
                break;
            case 246:
                ivArg = 190;
                break;
            case 247:
                ivArg = 24;
                break;
            case 248:
                ivArg = 84;
                break;
            case 249:
                ivArg = 69;
                break;
            case 250:
                ivArg = 23;
                break;
            case 251:
                ivArg = 141;
                break;
            case 252:
                ivArg = 33;
                break;
            case 253:
                ivArg = 41;
                break;
            case 254:
                ivArg = 204;
                break;
            default:
                ivArg = 21;
                break;
            }
            final int keystreamMask = ivArg;
            int n = (xorKey & 0xff) - keystreamMask;
            if (n < 0) {
                n += 256;
            }
            int nB = ((xorKey & 0xffff) >>> 8) - keystreamMask;
            if (nB < 0) {
                nB += 256;
            }

            for (int idx = 0; idx < chars.length; idx++) {
                char codedChar = chars[idx];
                if (idx % 2 == 0) {
                    chars[idx] = (char) (codedChar ^ n);
                    n = ((n >>> 3 | n << 5) ^ chars[idx]) & 0xff;
                } else {
                    chars[idx] = (char) (codedChar ^ nB);
                    nB = ((nB >>> 3 | nB << 5) ^ chars[idx]) & 0xff;
                }
            }

            decodedStrings[cacheIndex] = new String(chars).intern();
        }

        return decodedStrings[cacheIndex];
    }

    static {
        String[] decoded = new String[85];
        int index = 0;
        String blob = "";
        int blobLength = "".length();
        char chunkLength = '\b';
        int position = -1;
        boolean secondBlob = false;
        while (true) {
            position++;
            char[] chars = blob.substring(position, position + chunkLength).toCharArray();
            int idx = 0;
            do {
                int key;
                switch (idx % 7) {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 81;
                    break;
                case 2:
                    key = 62;
                    break;
                case 3:
                    key = 37;
                    break;
                case 4:
                    key = 35;
                    break;
                case 5:
                    key = 19;
                    break;
                default:
                    key = 56;
                    break;
                }
                chars[idx] = (char) (chars[idx] ^ (114 ^ key));
                idx++;
            } while (idx < chars.length);
            decoded[index++] = new String(chars).intern();
            if ((position += chunkLength) < blobLength) {
                // The next chunk length is stored in front of the chunk.
                chunkLength = blob.charAt(position);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            chunkLength = '7';
            position = -1;
            secondBlob = true;
        }
        strings = decoded;
    }
}
