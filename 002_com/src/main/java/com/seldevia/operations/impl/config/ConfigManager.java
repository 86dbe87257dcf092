/*
 * Process-wide singleton that turns operation XML into definitions and caches them per application
 * and docbase. Each lookup first builds the cache key from the context and the session, loading on
 * a miss, and then reads one of four maps. Missing operations and steps throw, while missing
 * populators and actions return null. A step name keeps every definition read for it, and
 * lookupStep scores them against the node context. Cache entries are never evicted, so each key is
 * loaded only once per process.
 */
package com.seldevia.operations.impl.config;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfOperationContext;
import com.seldevia.operations.config.qualifier.AppQualifier;
import com.seldevia.operations.impl.DfModuleDefinition;
import com.seldevia.operations.impl.IModuleDefinition;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.IOperationDefinition;
import com.seldevia.operations.impl.IStepDefinition;
import com.seldevia.operations.impl.config.reader.JarReader;
import com.seldevia.operations.nodes.internal.INodeContextInternal;
import com.seldevia.services.config.IConfigFile;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the operation definitions of an application, once per application and docbase, from
 * com/seldevia/operations/&lt;version&gt;/app.xml and config/*.xml on the class path plus the docbase's
 * /System/com/seldevia/operations/&lt;version&gt;/config folder. Each file holds any of:
 * <pre>
 * &lt;operation name="import" implementation="class" description="text"&gt;
 *     &lt;populator&gt;populator name&lt;/populator&gt; ...
 *     &lt;step name="step name" iterative="true|false"/&gt; ...
 *     &lt;abort-step name="step name" iterative="false"/&gt;  &lt;finally-step name="step name"/&gt;
 * &lt;/operation&gt;
 * &lt;populator name="name" implementation="class"/&gt;
 * &lt;action name="name" implementation="class"/&gt;
 * &lt;step name="name" operation="op" type="dm_type" format="fmt" traversal="ParentFirst|None" step-action="true|false"&gt;
 *     &lt;action&gt;module name&lt;/action&gt; ...  &lt;mandatory-action&gt;module name&lt;/mandatory-action&gt; ...
 * &lt;/step&gt;
 * </pre>
 * A step's operation, type and format attributes are optional qualifiers; lookupStep takes the
 * definition whose given qualifiers all match the node and that gives the most of them.
 */
public class ConfigManager implements IConfigManager
{
    /**
     * Application read when the context names none
     */
    public static final String DEFAULT_APPLICATION = "operations";

    /**
     * Built eagerly; the private constructor makes this the only instance, shared by all threads.
     */
    private static final ConfigManager s_instance = new ConfigManager();

    /**
     * Keyed by application name and docbase name, in the form built by getDefinitions; guarded by
     * that method's lock.
     */
    private final Map<String, Definitions> m_definitions = new HashMap<String, Definitions>();

    /**
     * Reads the application name out of an IContext.
     */
    private final AppQualifier m_appQualifier = new AppQualifier();

    private ConfigManager()
    {
    }

    public static ConfigManager getInstance()
    {
        return s_instance;
    }

    @Override
    public IOperationDefinition lookupOperation(String operationName, IDfOperationContext context, IDfSession session)
        throws DfOperationNotDefinedException, DfException
    {
        IOperationDefinition definition = getDefinitions(context, session).m_operations.get(operationName);
        // An unknown operation name throws instead of returning null.
        if (definition == null) {
            throw new DfOperationNotDefinedException();
        }
        return definition;
    }

    @Override
    public IModuleDefinition lookupPopulator(String populatorName, IOperationContext context, IDfSession session)
        throws DfException
    {
        // Returns null for an unknown populator name, unlike lookupOperation; lookupAction behaves
        // the same way.
        return getDefinitions(context, session).m_populators.get(populatorName);
    }

    @Override
    public IModuleDefinition lookupAction(String actionName, IOperationContext context, IDfSession session)
        throws DfException
    {
        return getDefinitions(context, session).m_actions.get(actionName);
    }

    @Override
    public IStepDefinition lookupStep(String stepName, INodeContextInternal nodecontext, IOperation operation, IDfSession session)
        throws StepNotConfiguredException, DfException
    {
        // The qualifiers come from the node context, but the set of definitions is chosen by the
        // operation's context.
        List<StepDefinition> candidates = getDefinitions(operation.getContext(), session).m_steps.get(stepName);
        StepDefinition best = null;
        int bestScore = -1;
        // If no step of this name was read, best stays null and the method throws below.
        if (candidates != null) {
            for (StepDefinition candidate : candidates) {
                int score = candidate.match(nodecontext);
                // Because of >=, a tie goes to the later candidate, that is, the one read last.
                // For example, a bare step (score 0) and a step with type A (score 1): a node of
                // type A gets the typed step. A node of another type makes the typed step return
                // -1, so the bare step wins.
                if (score >= 0 && score >= bestScore) {
                    best = candidate;
                    bestScore = score;
                }
            }
        }
        if (best == null) {
            throw new StepNotConfiguredException();
        }
        return best;
    }

    /**
     * Synchronized so that two threads missing the same key do not both load it. The whole load
     * runs under the lock, so other lookups wait until it finishes.
     */
    private synchronized Definitions getDefinitions(IDfOperationContext context, IDfSession session) throws DfException
    {
        // Only an IContext carries an application scope; any other context, or a null one, gives
        // the default application.
        String appName = context instanceof IContext ? m_appQualifier.getScopeValue((IContext) context) : null;
        if (appName == null) {
            appName = DEFAULT_APPLICATION;
        }
        // For example, application operations with a docbase named repo1 gives the key
        // operations@repo1. With no session, the default config service name takes the docbase's
        // place.
        String key = appName + "@" + (session != null ? session.getDocbaseName() : IOperationsDocbaseContext.DEFAULT_CONFIG_SERVICE);
        Definitions definitions = m_definitions.get(key);
        if (definitions == null) {
            definitions = load(appName, session);
            m_definitions.put(key, definitions);
        }
        return definitions;
    }

    private Definitions load(String appName, IDfSession session) throws DfException
    {
        DocbaseContext docbaseContext = new DocbaseContext();
        // Passes the session on through the docbase context that the reader is built with.
        docbaseContext.setCurrentSession(session);
        JarReader reader = new JarReader(docbaseContext);
        reader.initialize(IOperationsConfig.APP_XML_PATH, appName);
        // The config service is created as a module in the same session.
        reader.setConfigService((IConfigService) ModuleManager.getInstance().newModule(IConfigService.class.getName(), session));

        Definitions definitions = new Definitions();
        IConfigFile appFile = reader.loadAppConfigFile(appName);
        // The app file is read only when its path is found as a class-path resource; otherwise it
        // is skipped without error.
        if (ConfigManager.class.getClassLoader().getResource(appFile.getPath()) != null) {
            definitions.read(appFile.getDocument());
        }
        // Config files are read after the app file. A later definition with the same name replaces
        // an earlier one, except for steps, which are added to a list.
        for (IConfigFile file : reader.loadConfigFiles(appName)) {
            definitions.read(file.getDocument());
        }
        return definitions;
    }

    /**
     * Returns only direct children with the given tag, in document order; deeper elements are not
     * searched.
     */
    private static List<Element> children(Element parent, String name)
    {
        List<Element> result = new ArrayList<Element>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && name.equals(((Element) child).getTagName())) {
                result.add((Element) child);
            }
        }
        return result;
    }

    private static String attribute(Element element, String name)
    {
        // Returns null for a missing attribute, so an absent qualifier counts as not given. An
        // attribute that is present but empty gives the empty string, which must then match
        // exactly.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /**
     * The definitions read for one application and docbase; a later file replaces a definition of
     * the same name.
     */
    private static class Definitions
    {
        final Map<String, IOperationDefinition> m_operations = new HashMap<String, IOperationDefinition>();
        final Map<String, IModuleDefinition> m_populators = new HashMap<String, IModuleDefinition>();
        final Map<String, IModuleDefinition> m_actions = new HashMap<String, IModuleDefinition>();
        final Map<String, List<StepDefinition>> m_steps = new HashMap<String, List<StepDefinition>>();

        void read(Document document)
        {
            Element root = document.getDocumentElement();
            List<Element> elements = new ArrayList<Element>();
            // A file's root can be a single definition, or a wrapper whose direct child elements
            // are the definitions.
            if (isDefinition(root.getTagName())) {
                elements.add(root);
            } else {
                NodeList nodes = root.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    if (nodes.item(i) instanceof Element) {
                        elements.add((Element) nodes.item(i));
                    }
                }
            }
            for (Element element : elements) {
                String tag = element.getTagName();
                // A definition without a name is stored under the null key, which HashMap allows.
                String name = attribute(element, "name");
                // Elements with any other tag are ignored.
                if ("operation".equals(tag)) {
                    m_operations.put(name, new OperationDefinition(element));
                } else if ("populator".equals(tag)) {
                    m_populators.put(name, module(element));
                } else if ("action".equals(tag)) {
                    m_actions.put(name, module(element));
                } else if ("step".equals(tag)) {
                    List<StepDefinition> steps = m_steps.get(name);
                    if (steps == null) {
                        steps = new ArrayList<StepDefinition>();
                        m_steps.put(name, steps);
                    }
                    // Definitions of the same step name build up across files instead of replacing
                    // each other.
                    steps.add(new StepDefinition(element));
                }
            }
        }

        private static boolean isDefinition(String tag)
        {
            return "operation".equals(tag) || "populator".equals(tag) || "action".equals(tag) || "step".equals(tag);
        }

        private static IModuleDefinition module(Element element)
        {
            DfModuleDefinition definition = new DfModuleDefinition();
            definition.setName(attribute(element, "name"));
            definition.setImplementationClass(attribute(element, "implementation"));
            return definition;
        }
    }

    /**
     * Built from one operation element; its lists keep the order of the child elements.
     */
    private static class OperationDefinition implements IOperationDefinition
    {
        private final String m_name;
        private final String m_description;
        private final String m_implementationClass;
        private final List<String> m_populators = new ArrayList<String>();
        private final List<String> m_steps = new ArrayList<String>();
        private final Map<String, Boolean> m_iterative = new HashMap<String, Boolean>();
        private String m_abortStep;
        private String m_finallyStep;

        OperationDefinition(Element element)
        {
            m_name = attribute(element, "name");
            m_description = attribute(element, "description");
            m_implementationClass = attribute(element, "implementation");
            for (Element populator : children(element, "populator")) {
                m_populators.add(populator.getTextContent().trim());
            }
            for (Element step : children(element, "step")) {
                m_steps.add(step(step));
            }
            // If several abort-step elements are present, the last one wins; finally-step works
            // the same way.
            for (Element step : children(element, "abort-step")) {
                m_abortStep = step(step);
            }
            for (Element step : children(element, "finally-step")) {
                m_finallyStep = step(step);
            }
        }

        /**
         * Also records the step's iterative flag. A name used both as a step and as an abort or
         * finally step keeps the flag that was read last.
         */
        private String step(Element step)
        {
            String name = attribute(step, "name");
            // Boolean.valueOf is true only for "true" in any letter case; a missing or different
            // value gives false.
            m_iterative.put(name, Boolean.valueOf(attribute(step, "iterative")));
            return name;
        }

        public String getName()
        {
            return m_name;
        }

        public String getDescription()
        {
            return m_description;
        }

        public String getImplementationClass()
        {
            return m_implementationClass;
        }

        public List<String> getPopulatorList()
        {
            // Returns the live list, not a copy.
            return m_populators;
        }

        public List<String> getStepList()
        {
            return m_steps;
        }

        public String getAbortStepName()
        {
            return m_abortStep;
        }

        public String getFinallyStepName()
        {
            return m_finallyStep;
        }

        /**
         * Unknown step names count as not iterative.
         */
        public boolean isStepIterative(String stepName)
        {
            Boolean iterative = m_iterative.get(stepName);
            return iterative != null && iterative.booleanValue();
        }
    }

    private static class StepDefinition implements IStepDefinition
    {
        private final String m_name;
        private final String m_operation;
        private final String m_type;
        private final String m_format;
        private final String m_traversalOrder;
        private final boolean m_stepAction;
        private final List<String> m_actions = new ArrayList<String>();
        private final List<String> m_mandatoryActions = new ArrayList<String>();

        StepDefinition(Element element)
        {
            m_name = attribute(element, "name");
            m_operation = attribute(element, "operation");
            m_type = attribute(element, "type");
            m_format = attribute(element, "format");
            m_traversalOrder = attribute(element, "traversal");
            // A missing step-action attribute means a node step.
            m_stepAction = Boolean.valueOf(attribute(element, "step-action")).booleanValue();
            for (Element action : children(element, "action")) {
                m_actions.add(action.getTextContent().trim());
            }
            for (Element action : children(element, "mandatory-action")) {
                m_mandatoryActions.add(action.getTextContent().trim());
            }
        }

        /**
         * @return -1 when a given qualifier differs from the node's, else the number of qualifiers
         *         given
         */
        int match(INodeContextInternal context) throws DfException
        {
            // For example, a step with type T and format F scores 2 against a node of type T and
            // format F, and -1 against format G. A null context matches only a step with no
            // qualifiers.
            int score = 0;
            for (String[] pair : new String[][] {
                    { m_operation, context == null ? null : context.getOperationName() },
                    { m_type, context == null ? null : context.getObjectType() },
                    { m_format, context == null ? null : context.getFormat() } }) {
                if (pair[0] != null) {
                    if (!pair[0].equals(pair[1])) {
                        return -1;
                    }
                    score++;
                }
            }
            return score;
        }

        public String getName()
        {
            return m_name;
        }

        public boolean isStepAction()
        {
            return m_stepAction;
        }

        public List getActionList()
        {
            return m_actions;
        }

        public Iterator getMandatoryAdditionalActions()
        {
            // Wrapped as unmodifiable so this iterator cannot remove actions, unlike
            // getActionList, which returns the live list.
            return Collections.unmodifiableList(m_mandatoryActions).iterator();
        }

        public String getTraversalOrder()
        {
            return m_traversalOrder;
        }
    }
}
