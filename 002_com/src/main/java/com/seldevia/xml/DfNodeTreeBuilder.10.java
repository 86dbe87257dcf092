package com.seldevia.xml;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfFolder;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.inbound.impl.IInboundOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.inbound.impl.DfInboundOperationNode;
import com.seldevia.xml.common.DfConfigOutputHandler;
import com.seldevia.xml.common.DfNodeMappingKey;
import com.seldevia.xml.common.DfXMLEntitiesUtils;
import com.seldevia.xml.common.IDfNodeTreeBuilder;
import java.text.SimpleDateFormat;
import java.util.Stack;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class is dedicated to creating the tree of DfOperationNodes
 * based on information from XML Import configuration file and actual
 * XML file that is being imported
 */
public class DfNodeTreeBuilder extends DfConfigOutputHandler implements IDfNodeTreeBuilder {
    protected IDfOperationNode m_currentNode;
    protected IOperation m_operation;
    /**
     * Holds the operation nodes of entities in progress. The top element is the current one.
     */
    protected Stack m_newEntityStack;
    protected DfXMLUtils m_xmlUtils;
    private IDfSession m_session;
    /**
     * When false, setTime decodes character references in incoming values.
     */
    private boolean m_encodeReservedXMLChars;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;

    /**
     * Sets a time attribute on the node's object; when the format specifies a time,
     * the time zone parsed from the value is applied while parsing it
     */
    public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat)
            throws Exception, DfException {
        // the original value is reported to tracing even after it has been decoded
        String originalValue = value;
        JoinPoint point = null;

        DfTime time;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfInboundOperationNode node = (DfInboundOperationNode) this.getNodeMappingValue(nodeKey);
            // Character references are decoded only when reserved XML characters are not being
            // kept encoded.
            if (!this.m_encodeReservedXMLChars) {
                value = DfXMLEntitiesUtils.replaceCharReference(value);
            }

            DfInboundOperationObject operationObject = (DfInboundOperationObject) node.getOperationObject();
            // Only a non-empty value whose format includes a time goes through the zone-aware
            // parser. Everything else is handed to DfTime with the format unchanged.
            if (this.isTimeSpecified(dateFormat) && value != null && value.length() > 0) {
                String timeZone = null;
                timeZone = this.parseDate(value);
                SimpleDateFormat timeFormatter = constructSimpleDateFormat(dateFormat);
                // With no zone in the value, the formatter keeps the JVM default time zone.
                if (timeZone != null) {
                    timeFormatter.setTimeZone(TimeZone.getTimeZone(timeZone));
                }

                // SimpleDateFormat.parse reads from the start of the text and ignores what follows
                // the pattern. Because the zone designator was cut from the pattern, any zone
                // suffix in the value is skipped here and applied only through the zone set above.
                time = new DfTime(timeFormatter.parse(value));
                ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps())
                        .putTime(attributeName, time);
            } else {
                time = new DfTime(value, dateFormat);
                ((DfBasicAttributes) operationObject.getOpProperties().getPersistentProps())
                        .putTime(attributeName, time);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                // The join point is built here if the entry step did not build one, for example
                // when tracing was switched on during the call.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{nodeKey, attributeName, originalValue, dateFormat});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            // The exception is rethrown unchanged after it has been traced.
            throw e;
        }
    }

    private SimpleDateFormat constructSimpleDateFormat(String dateFormat) {
        JoinPoint point = null;

        SimpleDateFormat result;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // the zone designator is cut off; the zone is applied separately
            SimpleDateFormat timeFormatter;
            int index;
            // The pattern is cut at the first "Z", and everything after it is dropped. For
            // "yyyy-MM-dd'T'HH:mm:ss'Z'" the cut is made at the opening quote, giving
            // "yyyy-MM-dd'T'HH:mm:ss", so no unbalanced quote is left. For "HH:mmZ" it gives
            // "HH:mm". Lowercase "z" is not affected. dateFormat must not be null.
            if ((index = dateFormat.indexOf("Z")) > -1) {
                if (dateFormat.indexOf("'Z'") > -1) {
                    timeFormatter = new SimpleDateFormat(dateFormat.substring(0, dateFormat.indexOf("'Z'")));
                } else {
                    timeFormatter = new SimpleDateFormat(dateFormat.substring(0, index));
                }
            } else {
                timeFormatter = new SimpleDateFormat(dateFormat);
            }

            result = timeFormatter;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, dateFormat);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * If the policy is found, sets policy id,
     * state and scope for the node's object. If the folder
     * or the policy is not found, reports an error
     *
     * @param nodeKey is the mapping key for creating operation nodes
     * @param policyName is the object id or the full path name of the policy
     * @param state is the name of the state within the policy
     * @param scope is the scope of the policy
     */
    public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope)
            throws Exception, DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfId policyID = null;
            DfInboundOperationNode node = (DfInboundOperationNode) this.getNodeMappingValue(nodeKey);
            if (DfUtil.isObjectId(policyName)) {
                policyID = new DfId(policyName);
            } else {
                String path = null;
                String name = null;
                // A path must contain "/". The part after the last slash is the policy name and
                // the rest is the folder. "/System/Policies/Approval" gives folder
                // "/System/Policies" and name "Approval".
                int pos = policyName.lastIndexOf("/");
                name = policyName.substring(pos + 1, policyName.length());
                path = policyName.substring(0, pos);
                IDfFolder folder = node.getSession().getFolderByPath(path);
                if (folder == null) {
                    String message = null;
                    message = DfOperationError.getStringForErrorCode(1067);
                    message = DfResources.doStringSubstitution(message, "%FOLDER_PATH%", path);
                    // The error is reported and processing continues. policyID stays null, so
                    // nothing is attached below.
                    node.getOperation().reportError(node, 1067, message, null);
                } else {
                    IDfId folderID = folder.getObjectId();
                    String qualification = "dm_policy where FOLDER(ID('" + folderID.toString()
                            + "')) and object_name='" + DfUtil.escapeQuotedString(name) + "'";
                    policyID = node.getSession().getIdByQualification(qualification);
                    if (policyID == null || policyID.isNull()) {
                        String message = null;
                        message = DfOperationError.getStringForErrorCode(1080);
                        message = DfResources.doStringSubstitution(message, "%POLICY%", name);
                        message = DfResources.doStringSubstitution(message, "%FOLDER_NAME%", path);
                        node.getOperation().reportError(node, 1080, message, null);
                    }
                }
            }

            // The policy is attached only when it was found, the state is non-empty and the scope
            // is non-null. An empty scope is accepted. Otherwise the call does nothing.
            if (policyID != null && !policyID.isNull()) {
                if ((state != null) && state.length() > 0 && (scope != null)) {
                    node.getOperationObject().setXmlPolicyId(policyID);
                    node.getOperationObject().setXmlPolicyState(state);
                    node.getOperationObject().setXmlPolicyScope(scope);
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{nodeKey, policyName, state, scope});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Returns node mapping key for the node on top of the new entity stack
     */
    public DfNodeMappingKey getCurrentNodeMappingKey() {
        JoinPoint point = null;

        DfNodeMappingKey key;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_62, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // peek throws EmptyStackException when no entity has been pushed. The top element must
            // be an IDfOperationNode.
            key = this.getNodeMappingKey((IDfOperationNode) this.m_newEntityStack.peek());
            if (!BaseTracingAspect.ajc$if$2baad72c()){
                return key;
            }

           if (point == null) {
               point = Factory.makeJP(ajc$tjp_62, this, this);
           }
           TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, point);
           return key;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    /**
     * Marks the object of the current node as an editable virtual document
     * and sets its compound architecture
     *
     * @param makeNodeVDocEditable whether the XML compound architecture for editable
     *                             documents is used when the node's format is XML
     */
    public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException {
        JoinPoint point = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfInboundOperationObject operationObject = (DfInboundOperationObject)((DfOperationNode)this.m_currentNode).getOperationObject();
            // The object is always marked VD-editable. The flag only chooses the compound
            // architecture.
            operationObject.setIsVDEditable(true);
            String format;
            // true with an XML format gives "XML 1.0/XDM 4.1E", true with another format or no
            // format gives an empty architecture, and false gives "XML 1.0/XDM 4.1".
            if (makeNodeVDocEditable) {
                // m_xmlUtils is pointed at the current node's session before isXML is asked about
                // the format.
                this.m_xmlUtils.setSession(((DfOperationNode)this.m_currentNode).getSession());
                format = ((DfOperationNode)this.m_currentNode).getFormat();
                if (format != null && this.m_xmlUtils.isXML(format)) {
                    operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1E");
                } else {
                    operationObject.setCompoundArchitecture("");
                }
            } else {
                operationObject.setCompoundArchitecture("XML 1.0/XDM 4.1");
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, (Object)this, this, Conversions.booleanObject(makeNodeVDocEditable));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private boolean hasCabinetFolderPath(String absoluteName) {
        JoinPoint point = null;

        boolean result;
        try {
            boolean exists;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            if (absoluteName.startsWith("/")) {
                // "/" alone counts as a valid path, and so does "/Cab" with no second slash (see
                // line 356).
                if (absoluteName.length() <= 1) {
                    result = true;
                } else {
                    int pos = absoluteName.indexOf("/", 1);
                    if (pos != -1) {
                        // cabinetName keeps its leading slash, e.g. "/Cab" for "/Cab/Docs",
                        // because it is compared with r_folder_path.
                        String cabinetName = absoluteName.substring(0, pos);
                        String qualification = "dm_cabinet where any r_folder_path='"
                                + DfUtil.escapeQuotedString(cabinetName) + "'";

                        try {
                            IDfId id = this.m_session.getIdByQualification(qualification);
                            if (id != null && !id.isNull()) {
                                exists = true;
                            } else {
                                exists = false;
                            }

                            result = exists;
                        } catch (DfException queryError) {
                            result = false;
                        }
                    } else {
                        result = true;
                    }
                }
            } else {
                // A relative name is accepted only when it starts with the operation's link base.
                // Without a link base it is rejected.
                String linkPath = ((IInboundOperation) this.m_operation).getLinkBase();
                if(linkPath != null) {
                    if (absoluteName.startsWith(linkPath)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                boolean traceValue = result;
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traceValue), point);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, absoluteName);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }

    private IDfId getObjectIdFromCabinetFolderPath(IDfSession session, String path) throws DfException {
        // the original path is reported to tracing even after the link base is cut off
        String originalPath = path;
        JoinPoint point = null;

        IDfId id;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            resolve: {
                if (!path.startsWith("/")) {
                    String linkPath = ((IInboundOperation) this.m_operation).getLinkBase();
                    if (linkPath == null) {
                        id = null;
                        break resolve;
                    }

                    // The link base is removed by its length alone. A relative path must therefore
                    // begin with the link base, which hasCabinetFolderPath checks.
                    path = path.substring(linkPath.length());
                }

                // Only paths with a parent below the root are looked up. For "/x.xml" (slash at 0)
                // or a name without any slash the result is null.
                int parentSlash = path.lastIndexOf("/");
                if (parentSlash > 0) {
                    String name = path.substring(parentSlash + 1);
                    // 46 is '.', so the name is split at its last dot. "/Cab/Folder/report.xml"
                    // gives folder "/Cab/Folder", docbaseName "report" and ext "xml". The name
                    // must contain a dot, otherwise substring(0, -1) throws.
                    int lastSlash = name.lastIndexOf(46);
                    String docbaseName = name.substring(0, lastSlash);
                    String ext = name.substring(lastSlash + 1);
                    // The 128 covers the fixed query text, so the buffer usually does not have to
                    // grow.
                    int initialBuffer = 128 + path.length();
                    StringBuffer queryBuffer = new StringBuffer(initialBuffer);
                    queryBuffer.append(
                            "select r_object_id, a_content_type, object_name from dm_sysobject where folder ('");
                    queryBuffer.append(DfUtil.escapeQuotedString(path.substring(0, parentSlash)));
                    // Both the bare name and the full file name are matched. Ordering by
                    // object_name puts "report" ahead of "report.xml", so the bare name is tried
                    // first.
                    queryBuffer.append("') and object_name IN('");
                    queryBuffer.append(DfUtil.escapeQuotedString(docbaseName));
                    queryBuffer.append("','");
                    queryBuffer.append(DfUtil.escapeQuotedString(name));
                    queryBuffer.append("')");
                    queryBuffer.append("order by object_name");
                    DfQuery query = new DfQuery();
                    query.setDQL(queryBuffer.toString());
                    IDfCollection collection = null;

                    try {
                        collection = query.execute(session, 0);

                        // the first object whose content type maps to the requested extension wins
                        while (collection.next()) {
                            String contentType = collection.getString(DfDocbaseConstants.A_CONTENT_TYPE);
                            String defaultExtension = DfOpUtils.getFileExtensionToUse(contentType, session);
                            // The comparison is case-sensitive. A match exits the labelled block,
                            // and the finally clause still closes the collection.
                            if (defaultExtension.equals(ext)) {
                                id = collection.getId(DfDocbaseConstants.R_OBJECT_ID);
                                break resolve;
                            }
                        }
                    } finally {
                        if (collection != null) {
                            collection.close();
                        }

                    }
                }

                // Reached when no row matched the extension, or when the path has no parent
                // folder.
                id = null;
            }

            IDfId traceValue = id;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceValue, point);
            }

            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, session, originalPath);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
        }
    }
}
