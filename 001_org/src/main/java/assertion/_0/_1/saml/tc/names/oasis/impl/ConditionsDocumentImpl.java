/*
 * Wraps a document whose content is one Conditions element from the SAML 1.0 assertion namespace,
 * typed as ConditionsType. Each accessor locks the shared monitor, calls check_orphaned, and then
 * works on the store by qualified name. get and set act on the first Conditions child, and set
 * creates it when it is absent; addNew always appends another.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.ConditionsDocument;
import assertion._0._1.saml.tc.names.oasis.ConditionsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ConditionsDocumentImpl extends XmlComplexContentImpl implements ConditionsDocument {
    public ConditionsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName CONDITIONS = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "Conditions");

    /**
     * 获取首个Conditions元素
     */
    public ConditionsType getConditions() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionsType target = null;
            // Null, not an exception, means the document has no Conditions element yet.
            target = (ConditionsType) get_store().find_element_user(CONDITIONS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 设置首个Conditions元素
     */
    public void setConditions(ConditionsType conditions) {
        synchronized (monitor()) {
            check_orphaned();
            ConditionsType target = null;
            // Find-or-append: with no existing child the first call appends one, and later calls
            // copy new content over that same element.
            target = (ConditionsType) get_store().find_element_user(CONDITIONS, 0);
            if (target == null) {
                target = (ConditionsType) get_store().add_element_user(
                        CONDITIONS);
            }
            target.set(conditions);
        }
    }

    /**
     * 添加新的Conditions元素
     */
    public ConditionsType addNewConditions() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionsType target = null;
            // Appends even when a Conditions element already exists; the getter and setter keep
            // using the first.
            target = (ConditionsType) get_store().add_element_user(CONDITIONS);
            return target;
        }
    }
}
