/*
 * Wraps a document whose content is one Condition element from the SAML 1.0 assertion namespace,
 * typed only as the abstract condition type. Each accessor locks the shared monitor, checks that
 * the object is still attached, and then works on the store by element name. Get and set act on
 * the first Condition only, while addNew appends.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.ConditionAbstractType;
import assertion._0._1.saml.tc.names.oasis.ConditionDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ConditionDocumentImpl extends XmlComplexContentImpl implements ConditionDocument {
    public ConditionDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName CONDITION = new QName("urn:oasis:names:tc:SAML:1.0:assertion", "Condition");

    /**
     * 获取首个Condition元素
     */
    public ConditionAbstractType getCondition() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionAbstractType target = null;
            // Null, not an exception, means the document holds no Condition yet.
            target = (ConditionAbstractType) get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 设置首个Condition元素
     */
    public void setCondition(ConditionAbstractType condition) {
        synchronized (monitor()) {
            check_orphaned();
            ConditionAbstractType target = null;
            // An existing first Condition is overwritten by copying the argument into it; a new
            // element is appended first only when none exists.
            target = (ConditionAbstractType) get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                target = (ConditionAbstractType) get_store().add_element_user(CONDITION);
            }
            target.set(condition);
        }
    }

    /**
     * 添加Condition元素
     */
    public ConditionAbstractType addNewCondition() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionAbstractType target = null;
            // The returned element is empty and already in the tree; the caller fills it in.
            target = (ConditionAbstractType) get_store().add_element_user(CONDITION);
            return target;
        }
    }
}
