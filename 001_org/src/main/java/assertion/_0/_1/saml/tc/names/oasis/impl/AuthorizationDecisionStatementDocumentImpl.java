/*
 * Gives typed access to a document whose content is one AuthorizationDecisionStatement element in
 * the SAML 1.0 assertion namespace, stored in the XmlBeans backing store. Each method first locks
 * the monitor that is shared with the rest of the document. It then calls check_orphaned, so an
 * object that has been detached fails before the store is touched. The getter returns the first
 * matching child, or null. The setter reuses that child or appends one, then copies the argument
 * into it. addNew always appends a fresh empty child.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementDocument;
import assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AuthorizationDecisionStatementDocumentImpl extends XmlComplexContentImpl
        implements AuthorizationDecisionStatementDocument {
    public AuthorizationDecisionStatementDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the one child element this document wraps; every accessor below looks it
     * up in the store by this name.
     */
    private static final QName AUTHORIZATIONDECISIONSTATEMENT = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "AuthorizationDecisionStatement");

    /**
     * 获取首个AuthorizationDecisionStatement元素
     */
    public AuthorizationDecisionStatementType getAuthorizationDecisionStatement() {
        synchronized (monitor()) {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            // Index 0 picks the first matching child, so extra children added through addNew stay
            // out of reach of this getter and of the setter.
            target = (AuthorizationDecisionStatementType) get_store().find_element_user(
                    AUTHORIZATIONDECISIONSTATEMENT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 设置首个AuthorizationDecisionStatement元素
     */
    public void setAuthorizationDecisionStatement(AuthorizationDecisionStatementType authorizationDecisionStatement) {
        synchronized (monitor()) {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            target = (AuthorizationDecisionStatementType) get_store().find_element_user(
                    AUTHORIZATIONDECISIONSTATEMENT, 0);
            if (target == null) {
                target = (AuthorizationDecisionStatementType) get_store().add_element_user(
                        AUTHORIZATIONDECISIONSTATEMENT);
            }
            target.set(authorizationDecisionStatement);
        }
    }

    /**
     * 添加新的AuthorizationDecisionStatement元素
     */
    public AuthorizationDecisionStatementType addNewAuthorizationDecisionStatement() {
        synchronized (monitor()) {
            check_orphaned();
            AuthorizationDecisionStatementType target = null;
            target = (AuthorizationDecisionStatementType) get_store().add_element_user(AUTHORIZATIONDECISIONSTATEMENT);
            return target;
        }
    }
}
