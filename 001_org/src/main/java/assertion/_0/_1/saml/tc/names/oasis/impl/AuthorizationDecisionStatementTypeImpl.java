/*
 * Gives typed XmlBeans access to an authorization decision statement: a repeatable Action list, an
 * optional Evidence element, and the Resource and Decision attributes, added to the
 * subject-statement base class it extends. Every accessor takes the monitor lock, calls
 * check_orphaned, and then reads or writes the backing store by qualified name. Indexed Action
 * calls address the n-th Action child in document order; array calls copy the whole list out or
 * replace it. Attribute accessors come in pairs: plain ones convert to String or enum values, and
 * x-prefixed ones return or copy the typed XML value itself.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.ActionType;
import assertion._0._1.saml.tc.names.oasis.AuthorizationDecisionStatementType;
import assertion._0._1.saml.tc.names.oasis.DecisionType;
import assertion._0._1.saml.tc.names.oasis.EvidenceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;

/**
 * An XML AuthorizationDecisionStatementType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class AuthorizationDecisionStatementTypeImpl extends SubjectStatementAbstractTypeImpl
        implements AuthorizationDecisionStatementType {
    public AuthorizationDecisionStatementTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names are in the SAML 1.0 assertion namespace; RESOURCE and DECISION below name
     * attributes and are used only with the attribute store calls.
     */
    private static final QName ACTION = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "Action");
    private static final QName EVIDENCE = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "Evidence");
    private static final QName RESOURCE = new QName("", "Resource");
    private static final QName DECISION = new QName("", "Decision");

    /**
     * 获取Action数组
     */
    public ActionType[] getActionArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // The store fills targetList with every Action child in document order, and the list
            // is copied into an exactly sized array, so no Actions gives an empty array rather
            // than null.
            get_store().find_all_element_users(ACTION, targetList);
            ActionType[] result = new ActionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * 获取第index个Action
     */
    public ActionType getActionArray(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ActionType target = null;
            target = (ActionType) get_store().find_element_user(ACTION, index);
            // A missing index gives null from the store, which becomes IndexOutOfBoundsException;
            // for example, asking for index 3 when three Actions sit at positions 0 to 2.
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }

    }

    /**
     * 返回Action元素数量
     */
    public int sizeOfActionArray() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ACTION);
        }
    }

    /**
     * 设置所有的Action元素
     */
    public void setActionArray(ActionType[] actionArray) {
        synchronized (monitor()) {
            check_orphaned();
            // The inherited helper rewrites the Action children to match actionArray, so the
            // element count afterwards follows the array length.
            arraySetterHelper(actionArray, ACTION);
        }
    }

    /**
     * 设置第index个Action
     */
    public void setActionArray(int index, ActionType action) {
        synchronized (monitor()) {
            check_orphaned();
            ActionType target = null;
            // Unlike the single-element setters, this never creates a child: the slot must already
            // exist, for example from addNewAction or insertNewAction.
            target = (ActionType) get_store().find_element_user(ACTION, index);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // set copies the argument's content into the stored element; the argument object
            // itself is not linked into the tree.
            target.set(action);
        }
    }

    /**
     * 插入新的Action元素
     */
    public ActionType insertNewAction(int index) {
        synchronized (monitor()) {
            check_orphaned();
            ActionType target = null;
            // The new empty Action takes position index and later Actions shift up by one, so
            // inserting at 0 into [a, b] gives [new, a, b].
            target = (ActionType) get_store().insert_element_user(ACTION, index);
            return target;
        }
    }

    /**
     * 添加新的Action元素
     */
    public ActionType addNewAction() {
        synchronized (monitor()) {
            check_orphaned();
            ActionType target = null;
            target = (ActionType) get_store().add_element_user(ACTION);
            return target;
        }
    }

    /**
     * 删除一个Action元素
     */
    public void removeAction(int index) {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(ACTION, index);
        }
    }

    /**
     * 获取Evidence元素
     */
    public EvidenceType getEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            // Returns the first Evidence child, or null when there is none, so callers must handle
            // null or check isSetEvidence first.
            target = (EvidenceType) get_store().find_element_user(EVIDENCE, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 判断Evidence元素是否被设置
     */
    public boolean isSetEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so it is true even if more than one Evidence was appended.
            return get_store().count_elements(EVIDENCE) != 0;
        }
    }

    /**
     * 设置Evidence元素
     */
    public void setEvidence(EvidenceType evidence) {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            // Reuses the first Evidence if one exists and otherwise appends one, so repeated calls
            // overwrite a single element instead of growing the list.
            target = (EvidenceType) get_store().find_element_user(EVIDENCE, 0);
            if (target == null) {
                target = (EvidenceType) get_store().add_element_user(EVIDENCE);
            }
            target.set(evidence);
        }
    }

    /**
     * 添加Evidence元素
     */
    public EvidenceType addNewEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            EvidenceType target = null;
            // Appends unconditionally: called when an Evidence already exists, it makes a second
            // one, and getEvidence keeps returning the first.
            target = (EvidenceType) get_store().add_element_user(EVIDENCE);
            return target;
        }
    }

    /**
     * 删除Evidence元素
     */
    public void unsetEvidence() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at position 0.
            get_store().remove_element(EVIDENCE, 0);
        }
    }

    /**
     * 获取Resource属性
     */
    public String getResource() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The plain getter converts the attribute to its string text; an absent attribute
            // gives null, not an empty string.
            target = (SimpleValue) get_store().find_attribute_user(RESOURCE);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * 获取Resource属性
     */
    public XmlAnyURI xgetResource() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns the typed XmlAnyURI node itself, or null when the attribute is absent;
            // changes made through that node act on the document.
            target = (XmlAnyURI) get_store().find_attribute_user(RESOURCE);
            return target;
        }
    }

    /**
     * 设置Resource属性
     */
    public void setResource(String resource) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(RESOURCE);
            // The attribute is created on the first write, so setResource works whether or not
            // Resource was already present.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(RESOURCE);
            }
            target.setStringValue(resource);
        }
    }

    /**
     * 设置Resource属性
     */
    public void xsetResource(XmlAnyURI resource) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_attribute_user(RESOURCE);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_attribute_user(RESOURCE);
            }
            target.set(resource);
        }
    }

    /**
     * 获取Decision属性
     */
    public DecisionType.Enum getDecision() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DECISION);
            if (target == null) {
                return null;
            }
            // getEnumValue yields the enumeration constant that matches the stored text, and it is
            // cast to DecisionType.Enum.
            return (DecisionType.Enum) target.getEnumValue();
        }
    }

    /**
     * 获取Decision属性
     */
    public DecisionType xgetDecision() {
        synchronized (monitor()) {
            check_orphaned();
            DecisionType target = null;
            target = (DecisionType) get_store().find_attribute_user(DECISION);
            return target;
        }
    }

    /**
     * 设置Decision属性
     */
    public void setDecision(DecisionType.Enum decision) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(DECISION);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(DECISION);
            }
            // Writes the enum constant's text into the attribute, creating the attribute first
            // when it is missing.
            target.setEnumValue(decision);
        }
    }

    /**
     * 设置Decision属性
     */
    public void xsetDecision(DecisionType decision) {
        synchronized (monitor()) {
            check_orphaned();
            DecisionType target = null;
            target = (DecisionType) get_store().find_attribute_user(DECISION);
            if (target == null) {
                target = (DecisionType) get_store().add_attribute_user(DECISION);
            }
            target.set(decision);
        }
    }
}
