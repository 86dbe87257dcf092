package com.seldevia.operations;
import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRemoteRegistry;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfOperation
  implements IOperation, IDfModule
{
    /**
     * Also holds the client registry built by the helper, under the key "OperationClientRegistry".
     */
    protected IDfProperties m_properties;

    /**
     * Builds and caches the client registry for an operation. In remote mode it fills the registry
     * from an XML instructions file whose root is Instruction and whose sections are
     * checkedoutitems, vieweditems, localfiles and inlinedescendent.
     */
    private class DfOperationsClientRegistryHelper
    {

        private void parseRegistryInstructionsAndLoadRegistry(String registryInstructions, DfRemoteRegistry registry, String remoteDirpath)
            throws DfException
        {
            // The join point is built at most once, on first use, and shared by the before,
            // after-returning and after-throwing calls. When tracing is off, none of them run and
            // no join point is made.
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinpoint);
                try
                {
                    IDfFile dirFile = new DfFile(registryInstructions);
                    // If canRead reports false, nothing is parsed and no error is raised; the
                    // registry keeps only what it already had.
                    if(dirFile.canRead())
                    {
                        DfErrorHandler errHandler = new DfErrorHandler();
                        DocumentBuilder parser = DfParserFactory.newDOMParser();
                        parser.setErrorHandler(errHandler);
                        IDfFile instructionsFile = new DfFile(registryInstructions);
                        Document doc = parser.parse(instructionsFile.getURI());
                        Element rootElement = doc.getDocumentElement();
                        String tagName = rootElement.getTagName();
                        // The root name is compared without case, so <instruction> is accepted
                        // too. This IOException leaves as a DfException through the catch below.
                        if(!tagName.equalsIgnoreCase("Instruction"))
                            throw new IOException("Client Registry Data File: Root element has to be Instruction");
                        NodeList childNodes = rootElement.getChildNodes();
                        if(childNodes != null)
                        {
                            int i = 0;
                            do
                            {
                                if(i >= childNodes.getLength())
                                    break;
                                Node childNode = childNodes.item(i);
                                String ndName = childNode.getNodeName();
                                // Children are matched by name without case. Whitespace text nodes
                                // and unknown elements fall through and are ignored. Each section
                                // name selects the registry branch its entries are written under.
                                if(ndName.equalsIgnoreCase("checkedoutitems"))
                                    processRegistryData("Common\\WorkingFiles", registry, childNode, remoteDirpath);
                                else
                                if(ndName.equalsIgnoreCase("inlinedescendent"))
                                    processInlineDescendants(registry, childNode);
                                else
                                if(ndName.equalsIgnoreCase("vieweditems"))
                                    processRegistryData("Common\\ViewFiles", registry, childNode, remoteDirpath);
                                else
                                if(ndName.equalsIgnoreCase("localfiles"))
                                    processRegistryData("Common\\LocalFiles", registry, childNode, remoteDirpath);
                                i++;
                            } while(true);
                        }
                    }
                }
                catch(Exception e)
                {
                    // Any failure while reading or parsing, the root check included, leaves here
                    // as a DfException built from it. Entries written before the failure stay in
                    // the registry.
                    throw DfXMLUtils.generateDfException(e);
                }
                // Reached only on normal completion, so after-returning and after-throwing never
                // both fire for one call.
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinpoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {registryInstructions, registry, remoteDirpath})) : joinpoint);
                // Once the tracing aspect has been told, the same throwable is rethrown, so
                // callers see the original exception.
                throw throwable;
            }
        }

        void processRegistryData(String mode, DfRemoteRegistry registry, Node parentNode, String remoteDirPath)
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinpoint);
                NodeList attributesNodes = parentNode.getChildNodes();
                int j = 0;
                do
                {
                    if(j >= attributesNodes.getLength())
                        break;
                    Node attributesNode = attributesNodes.item(j);
                    if(attributesNode.getNodeName().equalsIgnoreCase("attributes"))
                    {
                        NodeList attrNodeList = attributesNode.getChildNodes();
                        int k = 0;
                        do
                        {
                            if(k >= attrNodeList.getLength())
                                break;
                            Node attrNode = attrNodeList.item(k);
                            if(attrNode.getNodeName().equalsIgnoreCase("attribute"))
                            {
                                NodeList namevalueNodes = attrNode.getChildNodes();
                                String attrName = null;
                                String attrValue = null;
                                for(int l = 0; l < namevalueNodes.getLength(); l++)
                                {
                                    Node nameValueNode = namevalueNodes.item(l);
                                    // Type 1 is Node.ELEMENT_NODE, so whitespace text and comments
                                    // between the tags are skipped.
                                    if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("name"))
                                        try
                                        {
                                            // getFirstChild is null for an empty element such as
                                            // <name/>, and the exception that follows is caught to
                                            // give an empty string. If the element appears more
                                            // than once, the last one wins.
                                            attrName = nameValueNode.getFirstChild().getNodeValue();
                                        }
                                        catch(Exception e)
                                        {
                                            attrName = DfConstants.EMPTY_STRING;
                                        }
                                    if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("value"))
                                        try
                                        {
                                            attrValue = nameValueNode.getFirstChild().getNodeValue();
                                        }
                                        catch(Exception e)
                                        {
                                            attrValue = DfConstants.EMPTY_STRING;
                                        }
                                }

                                // An attribute counts only with a non-empty name and a value
                                // element present; the value itself may be empty. Entries go into
                                // whichever key the last objid opened, so an objid has to come
                                // before the attributes meant for its key.
                                if(attrName != null && attrName.length() != 0 && attrValue != null)
                                    if(attrName.equalsIgnoreCase("objid"))
                                        registry.openKey(mode + "\\" + attrValue);
                                    else
                                    if(attrName.equalsIgnoreCase("filename"))
                                    {
                                        // A filename is stored only when a remote directory is
                                        // given; otherwise it is dropped. For example,
                                        // remoteDirPath "/tmp/r" and filename "a.doc" with "/" as
                                        // separator give "/tmp/r/a.doc". An empty filename is
                                        // stored empty, not as the bare directory.
                                        if(remoteDirPath != null && remoteDirPath.length() != 0)
                                        {
                                            if(attrValue.length() != 0)
                                                attrValue = remoteDirPath + File.separator + attrValue;
                                            registry.setStringValue(attrName, attrValue);
                                        }
                                    } else
                                    {
                                        registry.setStringValue(attrName, attrValue);
                                    }
                            }
                            k++;
                        } while(true);
                        // One closeKey per attributes element, after all of its attribute
                        // children, so every value of that element lands in the key its objid
                        // opened.
                        registry.closeKey();
                    }
                    j++;
                } while(true);
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinpoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] {mode, registry, parentNode, remoteDirPath})) : joinpoint);
                throw throwable;
            }
        }

        void processInlineDescendants(DfRemoteRegistry registry, Node inlinedescendantNode)
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinpoint);
                NodeList itemNodes = inlinedescendantNode.getChildNodes();
                int itemNodesCount = itemNodes.getLength();
                for(int j = 0; j < itemNodesCount; j++)
                {
                    Node itemNode = itemNodes.item(j);
                    if(!itemNode.getNodeName().equalsIgnoreCase("item"))
                        continue;
                    NodeList namevalueNodes = itemNode.getChildNodes();
                    String objectId = null;
                    String rootId = null;
                    int nameValueNodesCount = namevalueNodes.getLength();
                    for(int l = 0; l < nameValueNodesCount; l++)
                    {
                        Node nameValueNode = namevalueNodes.item(l);
                        if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("objectid"))
                            try
                            {
                                objectId = nameValueNode.getFirstChild().getNodeValue();
                            }
                            catch(Exception e)
                            {
                                objectId = DfConstants.EMPTY_STRING;
                            }
                        if(nameValueNode.getNodeType() == 1 && nameValueNode.getNodeName().equalsIgnoreCase("rootid"))
                            try
                            {
                                rootId = nameValueNode.getFirstChild().getNodeValue();
                            }
                            catch(Exception e)
                            {
                                rootId = DfConstants.EMPTY_STRING;
                            }
                    }

                    // An item needs a non-empty objectid and a rootid element, which may be empty.
                    // For example, objectid "abc" and rootid "r1" give the key
                    // "Common\InlineDescendents\abc" with RootID "r1". Each item opens and closes
                    // its own key, so the order of items does not matter.
                    if(objectId != null && objectId.length() != 0 && rootId != null)
                    {
                        registry.openKey("Common\\InlineDescendents\\" + objectId);
                        registry.setStringValue("RootID", rootId);
                        registry.closeKey();
                    }
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinpoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_3, this, this, registry, inlinedescendantNode)) : joinpoint);
                throw throwable;
            }
        }

        public IDfClientRegistryInternal getClientRegistry()
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
                // The registry is built only on the first call and then read from m_properties
                // under "OperationClientRegistry". Anything stored under that key must implement
                // IDfClientRegistryInternal or the cast fails.
                IDfClientRegistryInternal retval = (IDfClientRegistryInternal)m_properties.get("OperationClientRegistry");
                if(retval == null)
                {
                    if(isEnabledRemoteMode())
                    {
                        // In remote mode the wrapper sits over a remote registry. The instruction
                        // entries are written into that remote registry before loadRegistry is
                        // called on the wrapper. A null or empty instructions path skips parsing.
                        DfRemoteRegistry remoteRegistry = new DfRemoteRegistry("documentum");
                        retval = new DfClientRegistry(remoteRegistry);
                        String remoteDirPath = getRemoteDirectory();
                        String registryInstructions = getClientRegistryFile();
                        if(registryInstructions != null && registryInstructions.length() != 0)
                            parseRegistryInstructionsAndLoadRegistry(registryInstructions, remoteRegistry, remoteDirPath);
                    } else
                    {
                        retval = new DfClientRegistry();
                    }
                    // The registry is cached before loadRegistry runs, so if loading throws, later
                    // calls get the same instance back without loading it again.
                    m_properties.put("OperationClientRegistry", retval);
                    retval.loadRegistry();
                }
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
                return retval;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_0, this, this)) : joinpoint);
                throw throwable;
            }
        }

        private static final String WORKING_FILES = "Common\\WorkingFiles";
        private static final String VIEWED_FILES = "Common\\ViewFiles";
        private static final String LOCAL_FILES = "Common\\LocalFiles";
        private static final String INLINE_DESCENDANTS = "Common\\InlineDescendents";
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;
        private static JoinPoint.StaticPart ajc$tjp_4;
        private static JoinPoint.StaticPart ajc$tjp_5;

        /**
         * Runs when the class is initialized, so the join point descriptors are set before the
         * first traced call can use them.
         */
        static 
        {
            ajc$preClinit();
        }

        /* constructor */
        private DfOperationsClientRegistryHelper()
        {
            super();
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinpoint);
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinpoint);
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if$2baad72c())
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? (joinpoint = Factory.makeJP(ajc$tjp_4, this, this, DfOperation.this)) : joinpoint);
                throw throwable;
            }
        }

        // Builds the static join point descriptors used by the tracing aspect
        private static void ajc$preClinit()
        {
            Factory factory = new Factory("DfOperation.java", DfOperationsClientRegistryHelper.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getClientRegistry",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper", "", "",
                    "com.seldevia.fc.common.DfException", "com.seldevia.registry.IDfClientRegistryInternal"), 1241);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "parseRegistryInstructionsAndLoadRegistry",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "java.lang.String:com.seldevia.registry.DfRemoteRegistry:java.lang.String",
                    "registryInstructions:registry:remoteDirpath", "com.seldevia.fc.common.DfException", "void"), 1293);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "processRegistryData",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "java.lang.String:com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node:java.lang.String",
                    "mode:registry:parentNode:remoteDirPath", "com.seldevia.fc.common.DfException", "void"), 1370);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "processInlineDescendants",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.registry.DfRemoteRegistry:org.w3c.dom.Node", "registry:inlinedescendantNode",
                    "com.seldevia.fc.common.DfException", "void"), 1484);
            ajc$tjp_4 = factory.makeSJP("initialization",
                factory.makeConstructorSig("2",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.operations.DfOperation", "arg0", ""), 1234);
            ajc$tjp_5 = factory.makeSJP("initialization",
                factory.makeConstructorSig("1000",
                    "com.seldevia.operations.DfOperation$DfOperationsClientRegistryHelper",
                    "com.seldevia.operations.DfOperation:com.seldevia.operations.DfOperation$1", "x0:x1", ""), 1234);
        }

    }
}
