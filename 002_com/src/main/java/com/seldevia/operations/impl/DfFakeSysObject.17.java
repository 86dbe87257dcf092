package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint$StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFakeSysObject implements IDfSysObject {
    /**
     * Each method owns exactly one of these static parts, and its before hook and its failure hook
     * must use the same one. Sharing a part between methods would mislabel trace entries.
     */
    private static JoinPoint$StaticPart ajc$tjp_313;
    private static JoinPoint$StaticPart ajc$tjp_314;
    private static JoinPoint$StaticPart ajc$tjp_315;
    private static JoinPoint$StaticPart ajc$tjp_316;
    private static JoinPoint$StaticPart ajc$tjp_317;
    private static JoinPoint$StaticPart ajc$tjp_318;
    private static JoinPoint$StaticPart ajc$tjp_319;
    private static JoinPoint$StaticPart ajc$tjp_320;
    private static JoinPoint$StaticPart ajc$tjp_321;
    private static JoinPoint$StaticPart ajc$tjp_322;
    private static JoinPoint$StaticPart ajc$tjp_323;
    private static JoinPoint$StaticPart ajc$tjp_324;
    private static JoinPoint$StaticPart ajc$tjp_325;
    private static JoinPoint$StaticPart ajc$tjp_326;
    private static JoinPoint$StaticPart ajc$tjp_327;
    private static JoinPoint$StaticPart ajc$tjp_328;

    @Override
    public boolean hasPermission(String permission, String accessorName) throws DfException {
        // The arguments are copied before the try so the catch block can rebuild the same join
        // point if none was built on entry.
        String permissionArg = permission;
        String accessorArg = accessorName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Two arguments go straight to makeJP without an array.
                    point = Factory.makeJP(ajc$tjp_313, this, this, permissionArg, accessorArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The message is looked up before the throw on every call, so a failing bundle lookup
            // surfaces from here instead of the unsupported-operation error.
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            // The tracing switch is read again here, not remembered from entry. If tracing was off
            // on entry and is on now, point is still null and is built at this point. The trace
            // then shows a failure with no matching entry.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is reused when the entry hook already made it, so both trace
                // records refer to the same object.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_313, this, this, permissionArg, accessorArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown unchanged, so callers get the same exception instance the tracing recorded.
            throw e;
        }
    }

    @Override
    public void revertACL() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_314, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void revoke(String accessorName, String extendedPermission) throws DfException {
        String accessorArg = accessorName;
        String permissionArg = extendedPermission;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Arguments are passed in parameter order: the accessor first, then the
                    // permission.
                    point = Factory.makeJP(ajc$tjp_315, this, this, accessorArg, permissionArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_315, this, this, accessorArg, permissionArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void setACL(IDfACL acl) throws DfException {
        IDfACL aclArg = acl;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A null acl is recorded as a null argument; nothing here checks it.
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Silently ignored: the ACL is not applied to the fake object
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                // The method is void, so the after-returning hook always receives null as the
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_316, this, this, aclArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void useACL(String aclType) throws DfException {
        String aclTypeArg = aclType;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this, aclTypeArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_317, this, this, aclTypeArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns no collection; every path throws.
     */
    @Override
    public IDfCollection getLocations(String attrNames) throws DfException {
        String attrNamesArg = attrNames;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this, attrNamesArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_318, this, this, attrNamesArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void link(String folderSpec) throws DfException {
        String folderSpecArg = folderSpec;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this, folderSpecArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_319, this, this, folderSpecArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unlink(String folderSpec) throws DfException {
        String folderSpecArg = folderSpec;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_320, this, this, folderSpecArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_320, this, this, folderSpecArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * All six print options are recorded for tracing and then ignored, because the method always
     * throws.
     */
    @Override
    public String print(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage,
            int endingContentPage) throws DfException {
        String printerArg = printer;
        boolean printCoverArg = printCover;
        boolean saveOutputArg = saveOutput;
        int numCopiesArg = numCopies;
        int startPageArg = startingContentPage;
        int endPageArg = endingContentPage;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // More than two arguments go through the Object[] form of makeJP. Slot order
                    // must follow the parameter order for the trace to line up with the signature.
                    JoinPoint$StaticPart part = ajc$tjp_321;
                    Object[] args = new Object[6];
                    args[0] = printerArg;
                    // Primitives are boxed for the trace. For print("p", true, false, 2, 1, 5) the
                    // array holds "p", TRUE, FALSE, 2, 1, 5, with numCopies at index 3.
                    args[1] = Conversions.booleanObject(printCoverArg);
                    args[2] = Conversions.booleanObject(saveOutputArg);
                    args[3] = Conversions.intObject(numCopiesArg);
                    args[4] = Conversions.intObject(startPageArg);
                    args[5] = Conversions.intObject(endPageArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Same six-slot layout as on entry. A change to one array needs the same
                    // change here, or the failure trace shows different arguments than the entry
                    // trace.
                    JoinPoint$StaticPart part = ajc$tjp_321;
                    Object[] args = new Object[6];
                    args[0] = printerArg;
                    args[1] = Conversions.booleanObject(printCoverArg);
                    args[2] = Conversions.booleanObject(saveOutputArg);
                    args[3] = Conversions.intObject(numCopiesArg);
                    args[4] = Conversions.intObject(startPageArg);
                    args[5] = Conversions.intObject(endPageArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void prune(boolean keepSLabel) throws DfException {
        boolean keepSLabelArg = keepSLabel;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With one argument, makeJP takes it directly, but the boolean still has to be
                    // boxed first.
                    point = Factory.makeJP(ajc$tjp_322, this, this, Conversions.booleanObject(keepSLabelArg));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_322, this, this, Conversions.booleanObject(keepSLabelArg));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Declared to return an id, but every path throws, so no caller ever receives one.
     */
    @Override
    public IDfId queue(String queueOwner, String event, int priority, boolean sendMail, IDfTime dueDate, String message)
            throws DfException {
        String queueOwnerArg = queueOwner;
        String eventArg = event;
        int priorityArg = priority;
        boolean sendMailArg = sendMail;
        IDfTime dueDateArg = dueDate;
        String messageArg = message;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Six slots for six parameters. The priority int and the sendMail boolean are
                    // boxed, and the due date and message strings go in as passed, null included.
                    JoinPoint$StaticPart part = ajc$tjp_323;
                    Object[] args = new Object[6];
                    args[0] = queueOwnerArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    args[4] = dueDateArg;
                    args[5] = messageArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint$StaticPart part = ajc$tjp_323;
                    Object[] args = new Object[6];
                    args[0] = queueOwnerArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    args[4] = dueDateArg;
                    args[5] = messageArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void registerEvent(String message, String event, int priority, boolean sendMail) throws DfException {
        String messageArg = message;
        String eventArg = event;
        int priorityArg = priority;
        boolean sendMailArg = sendMail;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Four parameters, so four slots. Priority is boxed at index 2 and sendMail at
                    // index 3.
                    JoinPoint$StaticPart part = ajc$tjp_324;
                    Object[] args = new Object[4];
                    args[0] = messageArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint$StaticPart part = ajc$tjp_324;
                    Object[] args = new Object[4];
                    args[0] = messageArg;
                    args[1] = eventArg;
                    args[2] = Conversions.intObject(priorityArg);
                    args[3] = Conversions.booleanObject(sendMailArg);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unRegisterEvent(String event) throws DfException {
        String eventArg = event;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_325, this, this, eventArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_325, this, this, eventArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public void unRegisterEventEx(String event, String userName) throws DfException {
        String eventArg = event;
        String userNameArg = userName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_326, this, this, eventArg, userNameArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_326, this, this, eventArg, userNameArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns no collection; every path throws, whatever the ordering argument is.
     */
    @Override
    public IDfCollection getWorkflows(String additionalAttributes, String orderBy) throws DfException {
        String additionalAttributesArg = additionalAttributes;
        String orderByArg = orderBy;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_327, this, this, additionalAttributesArg, orderByArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_327, this, this, additionalAttributesArg, orderByArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfCollection getVdmPath(IDfId rootId, boolean shortestPath, String versionList) throws DfException {
        IDfId rootIdArg = rootId;
        boolean shortestPathArg = shortestPath;
        String versionListArg = versionList;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Three arguments already exceed the direct makeJP forms, so an array is
                    // built. The boolean is boxed at index 1.
                    JoinPoint$StaticPart part = ajc$tjp_328;
                    Object[] args = new Object[3];
                    args[0] = rootIdArg;
                    args[1] = Conversions.booleanObject(shortestPathArg);
                    args[2] = versionListArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String exceptionString = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(exceptionString);
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Must stay in step with the entry-side array above.
                    JoinPoint$StaticPart part = ajc$tjp_328;
                    Object[] args = new Object[3];
                    args[0] = rootIdArg;
                    args[1] = Conversions.booleanObject(shortestPathArg);
                    args[2] = versionListArg;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
