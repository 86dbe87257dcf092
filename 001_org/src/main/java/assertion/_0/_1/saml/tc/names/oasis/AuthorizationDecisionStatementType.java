/*
 * Describes the content of an authorization decision statement. It inherits the subject part from
 * the subject statement base type and adds a repeatable list of actions, an optional evidence
 * element, a resource attribute typed as an XML URI and a decision attribute restricted to a fixed
 * enumeration. Actions are addressed by position, with sizeOfActionArray giving the count, and
 * evidence is tested with isSetEvidence and removed with unsetEvidence. Each attribute has a plain
 * accessor working with a String or enum value and an x-prefixed accessor working with the
 * schema-typed XML value. Instances come only from Factory, which pairs the resolved static type
 * with the thread's context type loader, as the other types here do.
 */
package assertion._0._1.saml.tc.names.oasis;

import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

/**
 * An XML AuthorizationDecisionStatementType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public interface AuthorizationDecisionStatementType extends assertion._0._1.saml.tc.names.oasis.SubjectStatementAbstractType
{
    /**
     * Resolved once on first use from the same named type system as its sibling types, through
     * this interface's class loader. Every Factory method relies on this field to decide what
     * shape to create or parse, so it has to name the statement's content type and not the
     * document that wraps it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AuthorizationDecisionStatementType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sBDF46CE32A0EA545A93BD5F667DB76C3").resolveHandle("authorizationdecisionstatementtype130ctype");
    
    /**
     * 获取Action数组
     */
    ActionType[] getActionArray();
    
    /**
     * 获取第index个Action
     */
    ActionType getActionArray(int index);
    
    /**
     * 返回Action元素数量
     */
    int sizeOfActionArray();
    
    /**
     * 设置所有的Action元素
     */
    void setActionArray(ActionType[] actionArray);
    
    /**
     * 设置第index个Action
     */
    void setActionArray(int index, ActionType action);
    
    /**
     * 插入新的Action元素
     */
    ActionType insertNewAction(int index);
    
    /**
     * 添加新的Action元素
     */
    ActionType addNewAction();
    
    /**
     * 删除一个Action元素
     */
    void removeAction(int index);
    
    /**
     * 获取Evidence元素
     */
    EvidenceType getEvidence();
    
    /**
     * 判断Evidence元素是否被设置
     */
    boolean isSetEvidence();
    
    /**
     * 设置Evidence元素
     */
    void setEvidence(EvidenceType evidence);
    
    /**
     * 添加Evidence元素
     */
    EvidenceType addNewEvidence();
    
    /**
     * 删除Evidence元素
     */
    void unsetEvidence();
    
    /**
     * 获取Resource属性
     */
    String getResource();
    
    /**
     * 获取Resource属性
     */
    XmlAnyURI xgetResource();
    
    /**
     * 设置Resource属性
     */
    void setResource(String resource);
    
    /**
     * 设置Resource属性
     */
    void xsetResource(XmlAnyURI resource);
    
    /**
     * 获取Decision属性
     */
    DecisionType.Enum getDecision();
    
    /**
     * 获取Decision属性
     */
    DecisionType xgetDecision();
    
    /**
     * 设置Decision属性
     */
    void setDecision(DecisionType.Enum decision);
    
    /**
     * 设置Decision属性
     */
    void xsetDecision(DecisionType decision);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces a statement with no actions, no evidence and no attributes set; build its
         * content with addNewAction, addNewEvidence and the attribute setters before serializing
         * or validating it.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType newInstance() {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * Empty statement as above, with caller options shaping its creation.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Parses a string whose content matches this statement type, then casts the result so the
         * action, evidence and attribute accessors are available directly; bad input raises
         * XmlException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * String parse with caller options passed to the loader.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Reads the statement from a file; read errors come back as IOException, separately from
         * content errors.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * File parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Retrieves and parses the content at the URL, so network or access failures surface as
         * IOException.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * URL parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Byte input lets the parser detect the encoding from the content itself.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * Byte-stream parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Character input is already decoded, so any encoding declaration has no effect on
         * reading.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * Character-stream parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * StAX source supplied by the caller; only XmlException is declared here.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * StAX parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Builds the statement from a DOM node instead of serialized text; the node's content must
         * match this type.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * DOM parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Reads an XMLBeans XMLInputStream, which adds XMLStreamException to the declared
         * failures.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options passed through.
         */
        public static assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Gives back a stream, not a statement: the wrapper checks the events read through it
         * against this content type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, null );
        }
        
        /**
         * Validating wrapper with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType.type, options );
        }
        
        /**
         * Keeps Factory a holder of static methods only, so it carries no per-instance state of
         * its own.
         */
        private Factory() { } // No instance of this class allowed
    }
}
