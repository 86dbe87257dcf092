/*
 * Gives typed XmlBeans access to a SAML 1.0 conditions element: three optional child elements
 * (AudienceRestrictionCondition, DoNotCacheCondition and a generic Condition) and two optional
 * date-time attributes, NotBefore and NotOnOrAfter. Each accessor locks the monitor shared with
 * the rest of the document, calls check_orphaned, and then acts on the backing store by qualified
 * name. Each child element follows the same get, isSet, set, addNew and unset pattern against the
 * first occurrence of its name. The attributes have a Calendar-based pair and an x-prefixed pair
 * that works on the XmlDateTime node directly. Nothing here compares the two dates with each other
 * or with the clock.
 */
package assertion._0._1.saml.tc.names.oasis.impl;

import assertion._0._1.saml.tc.names.oasis.AudienceRestrictionConditionType;
import assertion._0._1.saml.tc.names.oasis.ConditionAbstractType;
import assertion._0._1.saml.tc.names.oasis.ConditionsType;
import assertion._0._1.saml.tc.names.oasis.DoNotCacheConditionType;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ConditionsType(@urn:oasis:names:tc:SAML:1.0:assertion).
 *
 * This is a complex type.
 */
public class ConditionsTypeImpl extends XmlComplexContentImpl implements ConditionsType {
    public ConditionsTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Child element names share the SAML 1.0 assertion namespace; NOTBEFORE and NOTONORAFTER name
     * attributes and are used only with the attribute store calls.
     */
    private static final QName AUDIENCERESTRICTIONCONDITION = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "AudienceRestrictionCondition");
    private static final QName DONOTCACHECONDITION = new QName(
            "urn:oasis:names:tc:SAML:1.0:assertion", "DoNotCacheCondition");
    private static final QName CONDITION = new QName("urn:oasis:names:tc:SAML:1.0:assertion", "Condition");
    private static final QName NOTBEFORE = new QName("", "NotBefore");
    private static final QName NOTONORAFTER = new QName("", "NotOnOrAfter");

    /**
     * 获取AudienceRestrictionCondition元素
     */
    public AudienceRestrictionConditionType getAudienceRestrictionCondition() {
        synchronized (monitor()) {
            check_orphaned();
            AudienceRestrictionConditionType target = null;
            // Index 0 selects the first AudienceRestrictionCondition; null means the element is
            // absent.
            target = (AudienceRestrictionConditionType) get_store().find_element_user(AUDIENCERESTRICTIONCONDITION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 判断AudienceRestrictionCondition元素是否被设置
     */
    public boolean isSetAudienceRestrictionCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested by counting children, so any count above zero counts as set.
            return get_store().count_elements(AUDIENCERESTRICTIONCONDITION) != 0;
        }
    }

    /**
     * 设置AudienceRestrictionCondition元素
     */
    public void setAudienceRestrictionCondition(AudienceRestrictionConditionType audienceRestrictionCondition) {
        synchronized (monitor()) {
            check_orphaned();
            AudienceRestrictionConditionType target = null;
            // Find-or-append keeps a single element under repeated sets: on an empty Conditions
            // the first call appends one, and later calls copy new content over it.
            target = (AudienceRestrictionConditionType) get_store().find_element_user(AUDIENCERESTRICTIONCONDITION, 0);
            if (target == null) {
                target = (AudienceRestrictionConditionType) get_store().add_element_user(AUDIENCERESTRICTIONCONDITION);
            }
            target.set(audienceRestrictionCondition);
        }
    }

    /**
     * 添加新的AudienceRestrictionCondition元素
     */
    public AudienceRestrictionConditionType addNewAudienceRestrictionCondition() {
        synchronized (monitor()) {
            check_orphaned();
            AudienceRestrictionConditionType target = null;
            // Appends even if one already exists, which can leave two; the getter and setter above
            // still see only the first.
            target = (AudienceRestrictionConditionType) get_store().add_element_user(AUDIENCERESTRICTIONCONDITION);
            return target;
        }
    }

    /**
     * 删除AudienceRestrictionCondition元素
     */
    public void unsetAudienceRestrictionCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the child at position 0 only; any later duplicates stay.
            get_store().remove_element(AUDIENCERESTRICTIONCONDITION, 0);
        }
    }

    /**
     * 获取DoNotCacheCondition元素
     */
    public DoNotCacheConditionType getDoNotCacheCondition() {
        synchronized (monitor()) {
            check_orphaned();
            DoNotCacheConditionType target = null;
            // Same first-occurrence lookup, applied to DoNotCacheCondition.
            target = (DoNotCacheConditionType) get_store().find_element_user(DONOTCACHECONDITION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 判断DoNotCacheCondition元素是否被设置
     */
    public boolean isSetDoNotCacheCondition() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(DONOTCACHECONDITION) != 0;
        }
    }

    /**
     * 设置DoNotCacheCondition元素
     */
    public void setDoNotCacheCondition(DoNotCacheConditionType doNotCacheCondition) {
        synchronized (monitor()) {
            check_orphaned();
            DoNotCacheConditionType target = null;
            // Copies doNotCacheCondition into the first existing element, appending one first when
            // the count is zero.
            target = (DoNotCacheConditionType) get_store().find_element_user(DONOTCACHECONDITION, 0);
            if (target == null) {
                target = (DoNotCacheConditionType) get_store().add_element_user(DONOTCACHECONDITION);
            }
            target.set(doNotCacheCondition);
        }
    }

    /**
     * 添加DoNotCacheCondition元素
     */
    public DoNotCacheConditionType addNewDoNotCacheCondition() {
        synchronized (monitor()) {
            check_orphaned();
            DoNotCacheConditionType target = null;
            // Unconditional append, as with the audience restriction accessor above.
            target = (DoNotCacheConditionType) get_store().add_element_user(DONOTCACHECONDITION);
            return target;
        }
    }

    /**
     * 删除DoNotCacheCondition元素
     */
    public void unsetDoNotCacheCondition() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DONOTCACHECONDITION, 0);
        }
    }

    /**
     * 获取Condition元素
     */
    public ConditionAbstractType getCondition() {
        synchronized (monitor()) {
            check_orphaned();
            ConditionAbstractType target = null;
            // The result is typed only as the abstract condition type; callers that need a
            // concrete condition must cast it themselves.
            target = (ConditionAbstractType) get_store().find_element_user(CONDITION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * 判断Condition元素是否被设置
     */
    public boolean isSetCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Count test, as for the other optional children.
            return get_store().count_elements(CONDITION) != 0;
        }
    }

    /**
     * 设置Condition元素
     */
    public void setCondition(ConditionAbstractType condition) {
        synchronized (monitor()) {
            check_orphaned();
            ConditionAbstractType target = null;
            // Find-or-append, then the argument is copied into the first Condition.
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
            target = (ConditionAbstractType) get_store().add_element_user(CONDITION);
            return target;
        }
    }

    /**
     * 删除Condition元素
     */
    public void unsetCondition() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first Condition only.
            get_store().remove_element(CONDITION, 0);
        }
    }

    /**
     * 获取NotBefore属性
     */
    public Calendar getNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // getCalendarValue converts the attribute's dateTime text; a missing attribute gives
            // null rather than an exception.
            target = (SimpleValue) get_store().find_attribute_user(NOTBEFORE);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * 获取NotBefore属性
     */
    public XmlDateTime xgetNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the XmlDateTime node itself, so callers can read or edit the raw value
            // without Calendar conversion; null when absent.
            target = (XmlDateTime) get_store().find_attribute_user(NOTBEFORE);
            return target;
        }
    }

    /**
     * 判断NotBefore属性是否被设置
     */
    public boolean isSetNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            // Attribute presence is a null check on the lookup, not the element count used for
            // children.
            return get_store().find_attribute_user(NOTBEFORE) != null;
        }
    }

    /**
     * 设置NotBefore属性
     */
    public void setNotBefore(Calendar notBefore) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NOTBEFORE);
            // Creates the NotBefore attribute on first use, so a Calendar can be written even on a
            // fresh Conditions.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NOTBEFORE);
            }
            // setCalendarValue turns the Calendar into the dateTime text stored in the attribute.
            target.setCalendarValue(notBefore);
        }
    }

    /**
     * 设置NotBefore属性
     */
    public void xsetNotBefore(XmlDateTime notBefore) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_attribute_user(NOTBEFORE);
            if (target == null) {
                target = (XmlDateTime) get_store().add_attribute_user(NOTBEFORE);
            }
            // Copies the typed dateTime into the existing or newly added NotBefore attribute.
            target.set(notBefore);
        }
    }

    /**
     * 删除NotBefore属性
     */
    public void unsetNotBefore() {
        synchronized (monitor()) {
            check_orphaned();
            // Nothing is checked before removal; whether the attribute exists is left to the
            // store.
            get_store().remove_attribute(NOTBEFORE);
        }
    }

    /**
     * 获取NotOnOrAfter属性
     */
    public Calendar getNotOnOrAfter() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Mirrors getNotBefore for the NotOnOrAfter attribute: null when absent, otherwise the
            // converted Calendar.
            target = (SimpleValue) get_store().find_attribute_user(NOTONORAFTER);
            if (target == null) {
                return null;
            }
            return target.getCalendarValue();
        }
    }

    /**
     * 获取NotOnOrAfter属性
     */
    public XmlDateTime xgetNotOnOrAfter() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            // The typed node or null, as with xgetNotBefore.
            target = (XmlDateTime) get_store().find_attribute_user(NOTONORAFTER);
            return target;
        }
    }

    /**
     * 判断NotOnOrAfter属性是否被设置
     */
    public boolean isSetNotOnOrAfter() {
        synchronized (monitor()) {
            check_orphaned();
            // Null check on the attribute lookup, the same as isSetNotBefore.
            return get_store().find_attribute_user(NOTONORAFTER) != null;
        }
    }

    /**
     * 设置NotOnOrAfter属性
     */
    public void setNotOnOrAfter(Calendar notOnOrAfter) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(NOTONORAFTER);
            // Creates the attribute first when it is absent, so setting NotOnOrAfter does not
            // depend on earlier calls.
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(NOTONORAFTER);
            }
            target.setCalendarValue(notOnOrAfter);
        }
    }

    /**
     * 设置NotOnOrAfter属性
     */
    public void xsetNotOnOrAfter(XmlDateTime notOnOrAfter) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_attribute_user(NOTONORAFTER);
            if (target == null) {
                target = (XmlDateTime) get_store().add_attribute_user(NOTONORAFTER);
            }
            // Copies notOnOrAfter into the found or created attribute node.
            target.set(notOnOrAfter);
        }
    }

    /**
     * 删除NotOnOrAfter属性
     */
    public void unsetNotOnOrAfter() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the NotOnOrAfter attribute; a later getNotOnOrAfter then returns null.
            get_store().remove_attribute(NOTONORAFTER);
        }
    }
}
