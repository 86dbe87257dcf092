/*
 * Configures and runs an inbound operation, and resolves each package item to the repository
 * object it should act on. Some settings live in the operation cache: external variables, symbolic
 * version labels, the keep-local-file flag and the destination folder id. Others are fields on
 * this instance: the link base, the link-instructions path, the content mover and the ACS transfer
 * preferences. populateOperationFromPackage copies all of these from an inbound package. execute
 * must run after that: it first parses the optional link-instructions XML into path mappings
 * stored in m_properties, then runs the base operation. Most methods share one tracing wrapper
 * that reports entry, normal return and thrown exceptions whenever tracing is switched on.
 */
package com.seldevia.operations.inbound.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionTreeLabels;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackage;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfServerFile;
import com.seldevia.operations.contentpackage.IDfXMLConfigExternalVar;
import com.seldevia.operations.contentpackage.impl.IDfContentPackageInternal;
import com.seldevia.operations.DfFile;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.DfRegistryUtils;
import com.seldevia.xml.common.DfErrorHandler;
import com.seldevia.xml.common.DfParserFactory;
import com.seldevia.xml.common.DfRemoteModeFileMapping;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Some settings are read from and written to getOperationCache(), so they follow whatever state
 * the cache holds. The rest are plain fields of this instance that only these accessors and
 * populateOperationFromPackage touch.
 */
public class InboundOperation extends DfOperation implements IInboundOperation {
    /**
     * Path of the link-instructions XML. When it is null or empty, parseLinkInstructions does
     * nothing. Any other value must name a file that parses and validates, or execute throws
     * before the base execution starts.
     */
    private String m_linkInstructionsFilePath;
    /**
     * Comes from the package's getXMLLinkBaseToIgnore. This class only stores the value and
     * returns it; it never reads it itself.
     */
    private String m_linkBase;
    /**
     * Operation-level ACS preferences. Null means getEffectiveAcsTransferPreferences falls back to
     * the session's effective preferences. populateOperationFromPackage fills this field only
     * while it is still null, so a value set directly on the operation takes precedence over the
     * package's.
     */
    private DfAcsTransferPreferences m_acsTransferPreferences;
    /**
     * Set from the package on every populateOperationFromPackage call, even to null, and handed
     * back unchanged by getContentMover.
     */
    private IContentMover m_contentMover;
    private byte m_macOption;

    /**
     * One static join-point description per traced method, indexes 0 through 22. Each method
     * always passes its own index to Factory.makeJP, so the trace names the right method.
     * ajc$preClinit assigns every slot.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5, ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10, ajc$tjp_11, ajc$tjp_12, ajc$tjp_13, ajc$tjp_14, ajc$tjp_15, ajc$tjp_16, ajc$tjp_17, ajc$tjp_18, ajc$tjp_19, ajc$tjp_20, ajc$tjp_21, ajc$tjp_22;

    static {
        // Runs during class initialization, before any instance exists. This guarantees the
        // descriptions are filled before any traced method builds a join point from them.
        ajc$preClinit();
    }

    /**
     * The two link fields start null. parseLinkInstructions therefore skips parsing, and
     * getLinkBase returns null, until a setter or populateOperationFromPackage supplies values.
     */
    protected InboundOperation() {
        m_linkInstructionsFilePath = null;
        m_linkBase = null;
    }

    /**
     * Delegates to the operation cache under the given name. populateOperationFromPackage routes
     * every XML config external variable of the package through here, one call per variable in
     * enumeration order.
     */
    public void setExternalVariable(String varName, String value) {
        JoinPoint joinPoint = null;
        try {
            // The tracing switch is checked again before each phase: before the body, after it
            // returns, and in the catch. A call made while tracing flips on or off can therefore
            // report only some of its events.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built only once per call, by whichever tracing phase first
                // needs it, and then reused. It stays null, with no allocation, when tracing is
                // off throughout.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }

                // Entry event. It fires before the body runs, so it is reported even when the body
                // then throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getOperationCache().setExternalVariable(varName, value);
            // This method returns nothing, so the tracer receives null as the result of a normal
            // return.
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            // Every throwable from the body, including unchecked ones, passes through here so the
            // tracer can record it.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this, varName, value);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // The same throwable is rethrown unchanged after tracing, so callers see exactly what
            // the body threw.
            throw e;
        }
    }

    /**
     * Reads the named value back from the operation cache. Whatever the cache returns, including
     * null for an unknown name, is passed to the tracer and then returned as is.
     */
    public String getExternalVariable(String varName) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String externalVariable = this.getOperationCache().getExternalVariable(varName);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(externalVariable, joinPoint);
            }

            return externalVariable;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, varName);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Stores the value without checking it. Null and empty are both accepted, and null is what
     * populateOperationFromPackage writes when the package has no link base.
     */
    public void setLinkBase(String linkBase) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.m_linkBase = linkBase;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this, linkBase);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the stored field. It is null until setLinkBase or populateOperationFromPackage
     * assigns a value.
     */
    @Override
    public String getLinkBase() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String linkBase = this.m_linkBase;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkBase, joinPoint);
            }

            return linkBase;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Only records the path; nothing is opened here. The file is first read when execute calls
     * parseLinkInstructions, so it must exist by then.
     */
    public void setLinkInstructionsFile(String linkInstructionsFilePath) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Replaces any earlier path. An empty string has the same effect as null: no link
            // instructions are parsed.
            this.m_linkInstructionsFilePath = linkInstructionsFilePath;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, linkInstructionsFilePath);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * parseLinkInstructions reads the path through this getter rather than the field, so the read
     * shows up in the trace.
     */
    public String getLinkInstructionsFile() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String linkInstructionsFilePath = this.m_linkInstructionsFilePath;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(linkInstructionsFilePath, joinPoint);
            }

            return linkInstructionsFilePath;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Passes the label string to the cache as symbolic version labels. When called from
     * populateOperationFromPackage, the string is the package's labels joined with ','.
     */
    public void setVersionLabels(String newVersionLabels) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, newVersionLabels);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getOperationCache().setSymbolicVersionLabels(newVersionLabels);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, newVersionLabels);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this, newVersionLabels);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns whatever symbolic version labels the cache currently holds, from this setter or any
     * other writer of the cache.
     */
    public String getVersionLabels() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String symbolicVersionLabels = this.getOperationCache().getSymbolicVersionLabels();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(symbolicVersionLabels, joinPoint);
            }

            return symbolicVersionLabels;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * The flag is kept in the operation cache, not in a field. A value written through the cache
     * elsewhere is therefore visible here too.
     */
    public boolean getKeepLocalFile() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            boolean keepLocalFile = this.getOperationCache().isKeepLocalFile();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed for the tracer only when tracing is on. The method still
                // returns the primitive value.
                Object result = Conversions.booleanObject(keepLocalFile);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return keepLocalFile;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * populateOperationFromPackage calls this only under its isBooleanMethodSet check. Otherwise
     * the cache keeps whatever it held before.
     */
    public void setKeepLocalFile(boolean keepFile) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The primitive argument is boxed so it can be recorded in the join point with
                    // the other arguments.
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(keepFile));
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getOperationCache().setKeepLocalFile(keepFile);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(keepFile));
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this, Conversions.booleanObject(keepFile));
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Parses the link instructions and then runs the base operation. Parsing comes first so the
     * mappings are already in m_properties when the base execution starts. A parse failure throws
     * before super.execute runs.
     */
    @Override
    public boolean execute() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // A null or empty link-instructions path makes this a no-op. Any other path is parsed
            // on every execute call, so repeated runs re-read the file and overwrite the two
            // stored mappings.
            this.parseLinkInstructions();
            // The base class's boolean outcome is returned unchanged, after being boxed for the
            // tracer.
            boolean succeeded = super.execute();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(succeeded);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return succeeded;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Copies settings from the package onto this operation. The link base and content mover are
     * always overwritten, even with null. Version labels, ACS preferences and keep-local-file are
     * copied only when their conditions hold.
     */
    @Override
    public void populateOperationFromPackage(IDfContentPackage pkg) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pkg);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The package must be an inbound package. Any other content package makes this cast
            // throw ClassCastException, which is traced and rethrown.
            IDfInboundPackage pkgC = (IDfInboundPackage) pkg;
            // Joins the package's version-label enumeration into one string with ',' as separator.
            String versionLabels = DfOpUtils.getValuesInEnumAsString(pkgC.getVersionLabels(), ',');
            // When the join yields null, setVersionLabels is skipped and the cache keeps its
            // earlier labels.
            if (versionLabels != null) {
                this.setVersionLabels(versionLabels);
            }

            // Unconditional: a package without a link base to ignore clears any link base set
            // earlier.
            this.setLinkBase(pkgC.getXMLLinkBaseToIgnore());
            this.setMacOption(pkgC.getMacResourceForkOption());
            // Unconditional, like the link base. The operation's mover is replaced by the
            // package's, including null.
            this.setContentMover(pkgC.getContentMover());
            IDfAcsTransferPreferences acsTransferPreferences = pkgC.getAcsTransferPreferences();
            // Both conditions are needed. Package preferences are adopted only when the package
            // has some and the operation has none yet, so preferences set directly on the
            // operation survive population.
            if (acsTransferPreferences != null && m_acsTransferPreferences == null) {
                this.setAcsTransferPreferences(acsTransferPreferences);
            }

            // Each package variable is written to the cache in enumeration order. If two entries
            // share a name, the later call's write is the one made last.
            IDfEnumeration xmlConfigExtVars = pkgC.getXMLConfigExternalVars();

            while (xmlConfigExtVars.hasMoreElements()) {
                IDfXMLConfigExternalVar xmlConfigExternalVar = (IDfXMLConfigExternalVar) xmlConfigExtVars.nextElement();
                this.setExternalVariable(xmlConfigExternalVar.getName(), xmlConfigExternalVar.getValue());
            }

            // The keep-local-file value is transferred only when the package passes its
            // isBooleanMethodSet check for this index. Otherwise the cache keeps its current
            // setting.
            if (((IDfContentPackageInternal) pkgC).isBooleanMethodSet(5)) {
                this.setKeepLocalFile(pkgC.shouldKeepLocalFile());
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pkg);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this, pkg);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Resolves the operation object for one package item reached over an edge. It tries four
     * sources in order and stops at the first hit: an existing operation object for the item's
     * server file, an id recorded in the client registry for that file's path, the edge's
     * chronicle resolved by binding label, and finally a newly created object. New objects are
     * registered with m_nodeFactory, so a later lookup by file or id finds them.
     */
    protected DfInboundOperationObject getOperationObject(IOperationNode toNode, INodeRelationship edge, IDfContentPackageItem pkgItem) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {toNode, edge, pkgItem});
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // These hold the state carried between the lookup steps. serverFile is remembered so a
            // newly created object can be given it as its file spec.
            DfInboundOperationObject operationObject = null;
            IDfServerFile serverFile = null;
            // An item that already carries an object id skips the file, registry and chronicle
            // steps and goes straight to the lookup by id.
            IDfId childObjectId = pkgItem.getObjectId();
            IDfClientServerFile ssiFile = null;

            // The labeled block lets a hit on the server-file lookup jump past every later step.
            // That step then returns an existing operation object with nothing else changed.
            lookup:
            {
                if (childObjectId == null) {
                    ssiFile = ((IDfInboundPackageItem) pkgItem).getFile();
                    // The file, and its server file, may be absent. In that case serverFile stays
                    // null and the file-based lookups are skipped.
                    if (ssiFile != null && ssiFile.getServerFile() != null) {
                        serverFile = ssiFile.getServerFile();
                        operationObject = (DfInboundOperationObject) m_nodeFactory.getOperationObjectByFile(ssiFile.getServerFile());
                    }

                    // A match here means this file was already seen by this operation, so the same
                    // operation object is reused instead of creating a second one.
                    if (operationObject != null) {
                        break lookup;
                    }
                }

                // Runs when the item has no id and no operation object matched its server file.
                // The client registry may still know which repository object the file at that full
                // path came from.
                if (childObjectId == null && ssiFile != null && ssiFile.getServerFile() != null) {
                    childObjectId = DfRegistryUtils.getObjectIdFromFilePath(getClientRegistry(), ssiFile.getServerFile().getFullPath());
                    if (childObjectId != null) {
                        try {
                            // A registry entry can point at an object the session no longer
                            // returns. Both a null result and a DfException discard the id, so
                            // resolution continues with the chronicle step instead of failing.
                            IDfPersistentObject objectSpecifiedInRegistry = toNode.getSession().getObject(childObjectId);
                            if (objectSpecifiedInRegistry == null) {
                                childObjectId = null;
                            }
                        } catch (DfException e) {
                            childObjectId = null;
                        }
                    }
                }

                // Last lookup source: the edge's child chronicle id. When the edge has none,
                // childObjectId stays null and a new object without a repository counterpart is
                // created below.
                if (childObjectId == null) {
                    IDfId childChronId = edge.getChildChronicleId();
                    String bindingLabel = edge.getBindingLabel();
                    if (childChronId != null) {
                        IDfVersionTreeLabels versions = toNode.getSession().getVersionTreeLabels(childChronId);
                        // A null or empty binding label is treated as "CURRENT".
                        if (bindingLabel == null || bindingLabel.length() == 0) {
                            bindingLabel = "CURRENT";
                        }

                        // Example: if binding label "approved" is not in the version tree, this
                        // returns null. Because "approved" is not "CURRENT", the next step retries
                        // with "CURRENT". A label that was already "CURRENT" gets no second try.
                        childObjectId = versions.getObjectIdFromVersionLabel(bindingLabel);
                        if (childObjectId == null && !bindingLabel.equals("CURRENT")) {
                            childObjectId = versions.getObjectIdFromVersionLabel("CURRENT");
                        }
                    }
                }

                // Short-circuit evaluation matters here. With no id the factory lookup is never
                // made. With an id, the assignment keeps any existing operation object for that
                // id, and that object is returned without a new file spec.
                if (childObjectId == null || (operationObject = (DfInboundOperationObject) m_nodeFactory.getOperationObjectById(childObjectId)) == null) {
                    IDfSysObject childSysObject = null;
                    if (childObjectId != null) {
                        // The id found here has passed no existence check, unlike the registry id.
                        // A getObject failure propagates as a DfException.
                        childSysObject = (IDfSysObject) toNode.getSession().getObject(childObjectId);
                    }

                    // Created with a null sysobject when no id was found, and given the remembered
                    // server file, which may also be null.
                    operationObject = (DfInboundOperationObject) m_nodeFactory.newOperationObject(childSysObject);
                    operationObject.setFileSpec(serverFile);
                    // Registering the new object is what lets later calls for the same file or id
                    // reuse it through the lookups above.
                    m_nodeFactory.addOperationObject(operationObject);
                    String operationName = this.getName();
                    // The name is compared case-insensitively. An object created during an
                    // operation named "Import" that maps to an existing repository object is
                    // marked read-only; a brand-new object is not.
                    if (operationName.equalsIgnoreCase("Import") && childSysObject != null) {
                        operationObject.setIsReadOnly(true);
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {toNode, edge, pkgItem});
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operationObject, joinPoint);
            }

            return operationObject;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] {toNode, edge, pkgItem});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the field as stored: the package's mover after population, or null if neither
     * population nor setContentMover supplied one.
     */
    @Override
    public IContentMover getContentMover() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IContentMover contentMover = this.m_contentMover;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentMover, joinPoint);
            }

            return contentMover;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Replaces the mover outright. A later populateOperationFromPackage call replaces it again
     * with the package's mover.
     */
    public void setContentMover(IContentMover contentMover) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, contentMover);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.m_contentMover = contentMover;
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, contentMover);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this, contentMover);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns a new DfAcsTransferPreferences constructed from the stored one, or null when none is
     * stored. It does not return the field's own instance.
     */
    @Override
    public IDfAcsTransferPreferences getAcsTransferPreferences() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfAcsTransferPreferences preferences = this.m_acsTransferPreferences == null ? null : new DfAcsTransferPreferences(m_acsTransferPreferences);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preferences, joinPoint);
            }

            return preferences;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Stores a new DfAcsTransferPreferences constructed from the argument rather than the argument
     * itself. Null clears the setting, after which getEffectiveAcsTransferPreferences falls back
     * to the session.
     */
    @Override
    public void setAcsTransferPreferences(IDfAcsTransferPreferences acsTransferPreferences) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, acsTransferPreferences);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.m_acsTransferPreferences = acsTransferPreferences == null ? null : new DfAcsTransferPreferences(acsTransferPreferences);
            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, acsTransferPreferences);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this, acsTransferPreferences);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Picks the preferences that apply to this operation: the stored ones when present, otherwise
     * the session's.
     */
    @Override
    public IDfAcsTransferPreferencesImmutable getEffectiveAcsTransferPreferences() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The session from getSession must be an ISession for the fallback cast. That cast is
            // reached only when no operation-level preferences are set.
            IDfAcsTransferPreferencesImmutable preferences = this.m_acsTransferPreferences == null ? ((ISession) this.getSession()).getEffectiveAcsTransferPreferences() : m_acsTransferPreferences.getImmutable();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(preferences, joinPoint);
            }

            return preferences;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Gathers the new sysobjects produced by this operation's nodes, one per distinct object id,
     * in the order nodes are listed. Example: nodes A, B and C where A and C produce objects with
     * the same id yield a list of A's object then B's.
     */
    public IDfList getNewObjects() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The hashtable works as a set of object-id strings already added. The value stored
            // with each key is never read.
            IDfList uniqueNewObjects = new DfList();
            Hashtable uniqueNewObjectIdHash = new Hashtable();
            IDfList nodes = this.getNodes();

            // Nodes that are null, that have no new object, or whose new object has a null id are
            // all skipped without error.
            for (int i = 0; i < nodes.getCount(); ++i) {
                IDfOperationNode node = (IDfOperationNode) nodes.get(i);
                if (node != null) {
                    // Every node must be a DfOperationNode. Any other implementation makes this
                    // cast throw.
                    IDfSysObject object = ((DfOperationNode) node).getNewObject();
                    if (object != null) {
                        IDfId objectId = object.getObjectId();
                        // Ids are compared by their string form, so two IDfId instances with the
                        // same text count as one object.
                        if (objectId != null && !uniqueNewObjectIdHash.containsKey(objectId.toString())) {
                            uniqueNewObjectIdHash.put(objectId.toString(), DfConstants.EMPTY_STRING);
                            uniqueNewObjects.append(object);
                        }
                    }
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uniqueNewObjects, joinPoint);
            }

            return uniqueNewObjects;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Reads the destination folder id from the operation cache. It returns whatever the cache
     * holds, including null if none was set there.
     */
    @Override
    public IDfId getDestinationFolderId() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfId destinationFolderId = this.getOperationCache().getDestinationFolderId();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(destinationFolderId, joinPoint);
            }

            return destinationFolderId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Turns the link-instructions XML into path mappings. The root element must be
     * item-collection. Each item element supplies filepath and target attributes, plus xmlappobjid
     * when root is "true". Reference child elements map each original reference to its file path.
     * All maps are keyed by the target path under the remote directory. Any failure, including a
     * missing attribute or missing remote directory, surfaces as a DfException, and then no
     * mapping is stored.
     */
    private void parseLinkInstructions() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            String linkInstnFilePath = this.getLinkInstructionsFile();
            // Null or empty path: nothing is parsed and any mappings from an earlier execute
            // remain in m_properties.
            if (linkInstnFilePath != null && linkInstnFilePath.length() != 0) {
                try {
                    DocumentBuilder parser = DfParserFactory.newDOMParser();
                    // Parse problems are reported through DfErrorHandler. Whether a given problem
                    // stops the parse depends on that handler.
                    parser.setErrorHandler(new DfErrorHandler());
                    // External entities are never resolved while reading the instructions file
                    parser.setEntityResolver(new EntityResolver() {
                        public InputSource resolveEntity(String publicId, String systemId) {
                            return new InputSource(new StringReader(""));
                        }
                    });
                    // The path is handed to the parser as a URI built by DfFile, not opened as a
                    // stream here.
                    Document doc = parser.parse((new DfFile(linkInstnFilePath)).getURI());
                    Element rootElement = doc.getDocumentElement();
                    // The check is exact and case-sensitive. A root named "Item-Collection" is
                    // rejected, and the IOException is turned into a DfException by the catch
                    // below.
                    if (!rootElement.getTagName().equals("item-collection")) {
                        throw new IOException("Link Instructions File: Root element is not item-collection");
                    }

                    // getElementsByTagName returns all descendant "item" elements in document
                    // order, not only direct children of the root.
                    NodeList itemNodeList = rootElement.getElementsByTagName("item");
                    int itemNodeListCount = itemNodeList.getLength();
                    // The item count is only an initial capacity. The tables hold fewer entries
                    // when paths repeat.
                    Hashtable originalAbsPathToTargetAbsPath = new Hashtable(itemNodeListCount);
                    Hashtable targetAbsPathToOriginalAbsPath = new Hashtable(itemNodeListCount);
                    Hashtable parentTargetAbsPathToChildReferences = new Hashtable(itemNodeListCount);
                    Hashtable targetAbsPathToAppFolderId = new Hashtable(itemNodeListCount);
                    // The remote directory is checked only after the file has parsed and its root
                    // is valid. Every target path is built from it, so a null or empty value fails
                    // the whole parse.
                    String remoteDir = this.getRemoteDirectory();
                    if (remoteDir == null || remoteDir.length() == 0) {
                        throw new Exception("Remote directory not set");
                    }

                    for (int i = 0; i < itemNodeListCount; ++i) {
                        Node itemNode = itemNodeList.item(i);
                        NamedNodeMap attrs = itemNode.getAttributes();
                        // getNamedItem returns null for a missing attribute. An item without
                        // filepath or target then fails with a NullPointerException, which the
                        // catch below turns into a DfException.
                        String originalAbsPath = attrs.getNamedItem("filepath").getNodeValue();
                        String targetFileName = attrs.getNamedItem("target").getNodeValue();
                        // Example: with remote directory "/work/in" and target "a.xml" on a system
                        // whose separator is "/", the target path is "/work/in/a.xml". The target
                        // is appended as given, with no normalization.
                        String targetAbsPath = remoteDir + File.separator + targetFileName;
                        Node rootNode = attrs.getNamedItem("root");
                        if (rootNode != null) {
                            String strIsRoot = rootNode.getNodeValue();
                            // Only the exact string "true" marks a root item. Such an item must
                            // also carry xmlappobjid, or the parse fails like any other missing
                            // attribute.
                            if (strIsRoot.equals("true")) {
                                String appFolderId = attrs.getNamedItem("xmlappobjid").getNodeValue();
                                targetAbsPathToAppFolderId.put(targetAbsPath, appFolderId);
                            }
                        }

                        // The two tables are filled in opposite directions. When paths repeat
                        // across items, the later item overwrites the earlier entry in whichever
                        // table holds the shared key, so the tables can disagree.
                        originalAbsPathToTargetAbsPath.put(originalAbsPath, targetAbsPath);
                        targetAbsPathToOriginalAbsPath.put(targetAbsPath, originalAbsPath);
                        // hasChildNodes is also true for whitespace-only text, so such an item
                        // still gets an entry, holding an empty reference table.
                        if (itemNode.hasChildNodes()) {
                            this.processReferences(parentTargetAbsPathToChildReferences, itemNode, targetAbsPath);
                        }
                    }

                    // All three path tables go into one mapping object, and the application folder
                    // ids are stored separately. Both are stored under fixed property keys and
                    // replace values from any earlier execute.
                    DfRemoteModeFileMapping fileMapping = new DfRemoteModeFileMapping(parentTargetAbsPathToChildReferences, originalAbsPathToTargetAbsPath, targetAbsPathToOriginalAbsPath);
                    this.m_properties.put("LinkInstructionsFileMapping", fileMapping);
                    this.m_properties.put("LinkInstructionsTargetPathApplicationMapping", targetAbsPathToAppFolderId);
                } catch (Exception e) {
                    // Every exception in parsing is turned into a DfException here, including
                    // those from processReferences.
                    throw DfXMLUtils.generateDfException(e);
                }
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Reads the direct children of one item element into a table from each reference's origref
     * value to its filepath value. It then stores that table in the shared parent table under the
     * item's target path. A later item with the same target path replaces the earlier table.
     */
    private void processReferences(Hashtable parentTargetAbsPathToChildReferences, Node itemNode, String targetAbsPath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {parentTargetAbsPathToChildReferences, itemNode, targetAbsPath});
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            try {
                NodeList referenceNodeList = itemNode.getChildNodes();
                // Created per item, so each target path gets its own reference table.
                Hashtable origRefToOrigAbsPath = new Hashtable();
                int referenceNodeListCount = referenceNodeList.getLength();

                for (int j = 0; j < referenceNodeListCount; ++j) {
                    Node referenceNode = referenceNodeList.item(j);
                    // Node type 1 is the DOM element type. Text and comment children, such as
                    // whitespace between reference elements, are skipped without a check.
                    if (referenceNode.getNodeType() == 1) {
                        // The name comparison ignores case, so "Reference" is accepted. Any other
                        // element name fails the whole parse.
                        if (!referenceNode.getNodeName().equalsIgnoreCase("reference")) {
                            throw new IOException("Link Instructions File: The child of item is not reference");
                        }

                        NamedNodeMap refAttrs = referenceNode.getAttributes();
                        // Both attributes are required. A missing one throws a
                        // NullPointerException here. A repeated origref keeps the later filepath.
                        String originalReference = refAttrs.getNamedItem("origref").getNodeValue();
                        String originalAbsPath = refAttrs.getNamedItem("filepath").getNodeValue();
                        origRefToOrigAbsPath.put(originalReference, originalAbsPath);
                    }
                }

                // Stored even when the table is empty, for example when the item had only
                // whitespace between its tags.
                parentTargetAbsPathToChildReferences.put(targetAbsPath, origRefToOrigAbsPath);
            } catch (Exception e) {
                // The failure is turned into a DfException, which propagates to
                // parseLinkInstructions.
                throw DfXMLUtils.generateDfException(e);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {parentTargetAbsPathToChildReferences, itemNode, targetAbsPath});
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[] {parentTargetAbsPathToChildReferences, itemNode, targetAbsPath});
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Reports whether referenced files should be imported. It returns true unless the operation's
     * properties explicitly hold ImportReferencedFiles; when they do, that boolean wins.
     */
    @Override
    public boolean shouldImportReferencedFiles() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The default is true, so an operation with no such property imports referenced files.
            boolean ret = true;
            if (this.getProperties().containsProperty("ImportReferencedFiles")) {
                ret = this.getProperties().getBoolean("ImportReferencedFiles");
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(ret);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Builds one join-point description per traced method into the static slots, in index order.
     * The strings here are what traces show as the method's modifiers, name, declaring class,
     * parameter types and names, declared exceptions and return type. A signature change must be
     * copied into the matching string, or traces will describe the old signature.
     */
    private static void ajc$preClinit() {
        // The factory is tied to this class and its source file name. Every description made from
        // it is reported as belonging to InboundOperation.
        Factory factory = new Factory("InboundOperation.java", InboundOperation.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExternalVariable", "com.seldevia.operations.inbound.impl.InboundOperation", "java.lang.String:java.lang.String", "varName:value", "", "void"), 42);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExternalVariable", "com.seldevia.operations.inbound.impl.InboundOperation", "java.lang.String", "varName", "", "java.lang.String"), 47);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkBase", "com.seldevia.operations.inbound.impl.InboundOperation", "java.lang.String", "linkBase", "", "void"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkBase", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "", "java.lang.String"), 57);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkInstructionsFile", "com.seldevia.operations.inbound.impl.InboundOperation", "java.lang.String", "linkInstructionsFilePath", "", "void"), 62);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkInstructionsFile", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "", "java.lang.String"), 67);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabels", "com.seldevia.operations.inbound.impl.InboundOperation", "java.lang.String", "newVersionLabels", "com.seldevia.fc.common.DfException", "void"), 72);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "java.lang.String"), 77);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKeepLocalFile", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 88);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.inbound.impl.InboundOperation", "boolean", "keepFile", "", "void"), 98);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 103);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateOperationFromPackage", "com.seldevia.operations.inbound.impl.InboundOperation", "com.seldevia.operations.contentpackage.IDfContentPackage", "pkg", "com.seldevia.fc.common.DfException", "void"), 110);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getOperationObject", "com.seldevia.operations.inbound.impl.InboundOperation", "com.seldevia.operations.nodes.impl.IOperationNode:com.seldevia.operations.impl.INodeRelationship:com.seldevia.operations.contentpackage.IDfContentPackageItem", "toNode:edge:pkgItem", "com.seldevia.fc.common.DfException", "com.seldevia.operations.inbound.impl.DfInboundOperationObject"), 145);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentMover", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "", "com.seldevia.fc.client.content.internal.IContentMover"), 282);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentMover", "com.seldevia.operations.inbound.impl.InboundOperation", "com.seldevia.fc.client.content.internal.IContentMover", "contentMover", "", "void"), 287);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcsTransferPreferences", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 292);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcsTransferPreferences", "com.seldevia.operations.inbound.impl.InboundOperation", "com.seldevia.fc.client.acs.IDfAcsTransferPreferences", "acsTransferPreferences", "", "void"), 297);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveAcsTransferPreferences", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "", "com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable"), 314);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjects", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfList"), 321);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "com.seldevia.fc.common.IDfId"), 366);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "parseLinkInstructions", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "void"), 375);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "processReferences", "com.seldevia.operations.inbound.impl.InboundOperation", "java.util.Hashtable:org.w3c.dom.Node:java.lang.String", "parentTargetAbsPathToChildReferences:itemNode:targetAbsPath", "com.seldevia.fc.common.DfException", "void"), 500);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldImportReferencedFiles", "com.seldevia.operations.inbound.impl.InboundOperation", "", "", "com.seldevia.fc.common.DfException", "boolean"), 563);
    }
}
