package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.security.ExtendedPermitData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A persistent ACL object. Every public method here runs its body between tracing hooks, which
 * fire only while tracing is enabled.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfACL extends DfPersistentObject implements IDfACL
{
    /**
     * Each static part belongs to one traced method, from 34 for getPermit to 47 for
     * getAccessorName. The before, afterReturning and afterThrowing calls of a method all pass the
     * same part, so the trace can pair them.
     */
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;

    /**
     * Returns the basic permit level of the named accessor, as found in its permit data.
     */
    @Override
    public int getPermit(String accessorName) throws DfException
    {
        // This copy of the argument is what the join point reports.
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            // Tracing is checked separately before the call, after it returns and when it throws,
            // because it may be switched on or off while the call runs. Each branch therefore
            // builds the join point itself if no earlier branch did.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            int varr =  getPermitData(accessorName).getPermit();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                // The aspect takes an Object, so the int result is boxed here, and only while
                // tracing is on.
                Object resultObjInt = Conversions.intObject(varr);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjInt, joinPoint);
            }
            
            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_34, this, this, tracedAccessorName);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Returns the extended permit bits of the named accessor, using the same permit data lookup as
     * getPermit.
     */
    @Override
    public int getXPermit(String accessorName) throws DfException
    {
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            
            int varr =  getPermitData(accessorName).getExtendedPermit();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Object resultObjInt = Conversions.intObject(varr);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjInt, joinPoint);
            }
            
            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_35, this, this, tracedAccessorName);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Returns the extended permit names of the named accessor as one comma-separated string.
     */
    @Override
    public String getXPermitNames(String accessorName) throws DfException
    {
        String tracedAccessorName = accessorName;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The names are joined with "," and no spaces, so names A and B give "A,B".
            String varr = DfUtil.toDelimitedString(getPermitData(accessorName).getExtendedPermitNames(), ",");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }
            
            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_36, this, this, tracedAccessorName);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Lists the extended permit names as one comma-separated string, independent of any accessor.
     */
    @Override
    public String getXPermitList() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The names come from a fixed mask, not from this ACL's entries. Every call returns
            // the same comma-separated list, whatever this object holds.
            String varr = DfUtil.toDelimitedString(new ExtendedPermitData(2031616).getNames(), ",");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }
            
            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Creates and saves a new dm_acl with this ACL's name, description, changed owner and
     * repeating values, and returns the new object's id. The current object is left as it is.
     */
    @Override
    public IDfId saveAsNew() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // varr is set only after a successful save. Any earlier failure throws instead of
            // returning null.
            IDfId varr = null;
            IDfACL copy = (IDfACL)getObjectSession().newObject("dm_acl");
            // The session returns a proxy, and the DfACL behind it is needed to call
            // setRepeatingStringInternal.
            DfACL copyimpl = (DfACL)((IProxyHandler)copy).____getImp____();
            copyimpl.setObjectName(getObjectName());
            copyimpl.setDescription(getDescription());
            // owner_name is copied only when it was changed on this object. Otherwise the new ACL
            // keeps whatever owner newObject gave it, which can differ from this ACL's saved
            // owner.
            if(isModified("owner_name"))
                copyimpl.setString("owner_name", getString("owner_name"));
            // This loop copies only repeating attributes. Single-valued attributes other than
            // object_name, description and owner_name keep the new object's defaults.
            int attrCount = getAttrCount();
            for(int nAttr = 0; nAttr < attrCount; nAttr++)
            {
                IDfAttr attr = getAttr(nAttr);
                if(attr.isRepeating())
                {
                    // Each value is written at the same index it was read from, so the copy keeps
                    // every repeating value in the same order. For example, three accessor entries
                    // at 0, 1 and 2 end up at 0, 1 and 2 in the copy.
                    int valueCount = getValueCountRaw(attr.getName());
                    for(int valueNum = 0; valueNum < valueCount; valueNum++)
                        copyimpl.setRepeatingStringInternal(attr.getName(), valueNum, getRepeatingStringRaw(attr.getName(), valueNum));

                }
            }
            
            // The id is read only after save. If save throws, the exception propagates and no id
            // is returned. This object is only read here, never changed.
            copyimpl.save();
            
            varr = copyimpl.getObjectId();

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                IDfId resultObjDfId = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjDfId, joinPoint);
            }
            
            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Reads object_name.
     */
    @Override
    public String getObjectName() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String varr = getString("object_name");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Writes object_name.
     */
    @Override
    public void setObjectName(String name) throws DfException
    {
        String tracedName = name;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setString("object_name", name);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Void resultObjVoid = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjVoid, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_40, this, this, tracedName);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Reads the description attribute.
     */
    @Override
    public String getDescription() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String varr = getString("description");
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Writes the description attribute.
     */
    @Override
    public void setDescription(String descr) throws DfException
    {
        String tracedDescr = descr;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            setString("description", descr);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Void resultObjVoid = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjVoid, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_42, this, this, tracedDescr);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * The domain is stored in owner_name. getDomain and setDomain use the same attribute that
     * saveAsNew copies when it has changed.
     */
    @Override
    public String getDomain() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String varr = getString("owner_name");
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    @Override
    public void setDomain(String domain) throws DfException
    {
        // This copy is taken before the check below can replace domain. The trace therefore
        // records what the caller passed (null or ""), not the "dm_dbo" that gets stored.
        String tracedDomain = domain;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null or empty domain is stored as "dm_dbo", so this method never writes an empty
            // owner_name. For example, setDomain("") stores "dm_dbo", and setDomain("x") stores
            // "x".
            if(domain == null || domain.length() == 0)
                domain = "dm_dbo";
            setString("owner_name", domain);

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Void resultObjVoid = null;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjVoid, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_44, this, this, tracedDomain);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Reports the r_is_internal flag of this ACL.
     */
    @Override
    public boolean isInternal() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean varr = getBoolean("r_is_internal");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Object resultObjBool = Conversions.booleanObject(varr);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjBool, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Returns the number of values in r_accessor_name. Valid indexes for getAccessorName run from
     * 0 to this count minus one.
     */
    @Override
    public int getAccessorCount() throws DfException
    {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            int varr = getValueCount("r_accessor_name");

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                Object resultObjInt = Conversions.intObject(varr);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjInt, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_46, this, this);
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

    /**
     * Returns the accessor name at the given position in r_accessor_name, counting from 0.
     */
    @Override
    public String getAccessorName(int index) throws DfException
    {
        int tracedIndex = index;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The int index is boxed because the join point takes its arguments as
                    // Objects.
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                varThis.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String varr = getRepeatingString("r_accessor_name", index);
            
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                String resultObjStr = varr;
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                varThis.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultObjStr, joinPoint);
            }

            return varr;

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect varThis = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_47, this, this, Conversions.intObject(tracedIndex));
                }

                varThis.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;

        }
    }

}
