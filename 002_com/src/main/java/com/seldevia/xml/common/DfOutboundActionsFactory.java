/*
 * Builds the outbound-direction objects for IDfInboundOutboundActionsFactory: each factory method
 * creates a new entity, element or collector action factory and returns it, forwarding all, some
 * or none of its arguments. Every method uses the same tracing wrapper. When the static global
 * flag and DfTracer.isEnabled() are both true, it records entry with each argument's value, name
 * and type name, builds the result, and then records exit from a finally block together with any
 * throwable and the returned object. Caught throwables are rethrown unchanged. The only shared
 * state is the static class reference used by constructor tracing, which is filled lazily through
 * loadClass.
 */
package com.seldevia.xml.common;

import com.seldevia.tracing.core.FieldAccessors;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Holds no instance fields, so every instance behaves the same and the result of each method
 * depends only on its arguments.
 */
public class DfOutboundActionsFactory implements IDfInboundOutboundActionsFactory
{
    /**
     * Filled on the first traced construction through loadClass and reused afterward. It stays
     * null for as long as tracing is off when instances are created. The check and the assignment
     * are not synchronized, so two threads that construct at once may each call loadClass.
     */
    static Class cachedDfOutboundActionsFactoryClass;

    /**
     * Does no initialization work; its only effect is the entrance and exit trace when tracing is
     * on.
     */
    public DfOutboundActionsFactory()
    {
        // The static flag is tested first, so with global tracing off DfTracer.isEnabled() is
        // never called, because && short-circuits.
        if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
        {
            // Passes the cached class instead of getClass(), and null where the factory methods
            // pass a return-type name. The conditional expression loads and stores the class only
            // while the field is still null.
            DfTracer.traceMethodEntrance(
                "<init>", 
                65, 
                new Parameter [] {   },
                cachedDfOutboundActionsFactoryClass == null ? cachedDfOutboundActionsFactoryClass = loadClass("com.seldevia.xml.common.DfOutboundActionsFactory") : cachedDfOutboundActionsFactoryClass,
                this,
                null
            );
            // Exit is traced immediately after entrance inside the same branch, not in a finally
            // block. It reuses the same code value as the entrance call so the two records can be
            // paired.
            DfTracer.traceMethodExit("<init>", 65, cachedDfOutboundActionsFactoryClass == null ? cachedDfOutboundActionsFactoryClass = loadClass("com.seldevia.xml.common.DfOutboundActionsFactory") : cachedDfOutboundActionsFactoryClass, this, null);
        }
    }

    /**
     * Builds the result with its no-argument constructor. The six arrays reach only the entrance
     * trace, so changing their values does not change the returned object.
     */
    public IDfEntityActionFactory newDfExternalEntityActionFactory(DfApplication.Location [] location, DfApplication.DctmAttr [] entMetadata, DfApplication.ITemplateComponent [] objectType, DfApplication.ITemplateComponent [] policy_name, DfApplication.ITemplateComponent [] policy_state, DfApplication.ITemplateComponent [] policy_scope)
    {
        // Preset to null so that, if construction throws, the exit trace in finally reports a null
        // return value.
        IDfEntityActionFactory returnValue = null;
        // Stays null on a normal return; the finally block uses that to tell a normal exit from an
        // exceptional one.
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            // Entry is traced only when both switches are on; with either off the method reduces
            // to the constructor call.
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                // The traced method name drops the "new" prefix of the Java method name, so search
                // logs for "DfExternalEntityActionFactory". The final string is the declared
                // return type name.
                DfTracer.traceMethodEntrance(
                    "DfExternalEntityActionFactory", 
                    1, 
                    new Parameter [] {
                        new Parameter(location, "location", "DfApplication.Location[]"),
                        new Parameter(entMetadata, "entMetadata", "DfApplication.DctmAttr[]"),
                        new Parameter(objectType, "objectType", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_name, "policy_name", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_state, "policy_state", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_scope, "policy_scope", "DfApplication.ITemplateComponent[]")
                    },
                    this.getClass(),
                    this,
                    "IDfEntityActionFactory"
                );
            }
            // Assigning inside the return stores the object before finally runs, so the exit trace
            // sees the same reference the caller gets.
            return returnValue = new DfOutboundExternalEntityActionFactory();
        }
        catch (Throwable t)
        {
            // Saved before rethrowing so the finally block can pass it to traceMethodExit.
            thrown = t;
            
            // Errors are checked first and rethrown with their own type, not wrapped.
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            // The compiler allows no checked exceptions out of the try body, so this cast covers
            // the unchecked case. The same object is rethrown, so its stack trace is kept.
            throw (RuntimeException)t;
        }
        finally
        {
            // Runs after both a return and a throw. The flags are read again here, so if tracing
            // is switched on or off between entry and exit, an entrance can appear without an
            // exit, or an exit without an entrance.
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                // Receives both thrown and returnValue; exactly one of them is non-null unless the
                // constructor returned null.
                DfTracer.traceMethodExit("DfExternalEntityActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Returns DfIgnoreEntitiesActionFactory directly, with no Outbound-prefixed class as in its
     * sibling methods, and passes no arguments.
     */
    public IDfEntityActionFactory newDfIgnoreEntitiesActionFactory()
    {
        IDfEntityActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfIgnoreEntitiesActionFactory", 
                    1, 
                    new Parameter [] {   },
                    this.getClass(),
                    this,
                    "IDfEntityActionFactory"
                );
            }
            // A new instance is created on every call; nothing is cached between calls.
            return returnValue = new DfIgnoreEntitiesActionFactory();
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfIgnoreEntitiesActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Builds DfOutboundInternalEntityActionFactory with no arguments. The trace names it
     * DfInternalEntityActionFactory.
     */
    public IDfEntityActionFactory newDfInternalEntityActionFactory()
    {
        IDfEntityActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfInternalEntityActionFactory", 
                    1, 
                    new Parameter [] {   },
                    this.getClass(),
                    this,
                    "IDfEntityActionFactory"
                );
            }
            // A new object on each call, as in the other factory methods.
            return returnValue = new DfOutboundInternalEntityActionFactory();
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfInternalEntityActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Takes no arguments and returns a new DfOutboundPreserveEntityReferenceActionFactory on each
     * call.
     */
    public IDfEntityActionFactory newDfPreserveEntityReferenceActionFactory()
    {
        IDfEntityActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfPreserveEntityReferenceActionFactory", 
                    1, 
                    new Parameter [] {   },
                    this.getClass(),
                    this,
                    "IDfEntityActionFactory"
                );
            }
            // The traced name and the built class differ by the Outbound prefix, as with the other
            // entity factories.
            return returnValue = new DfOutboundPreserveEntityReferenceActionFactory();
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfPreserveEntityReferenceActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Of the thirteen arguments, only vars and twowayattributes reach the constructed
     * DfOutboundChunkingAction. The other eleven appear only in the entrance trace. The traced
     * name "DfChunkingAction" lacks the Factory suffix of the Java method name.
     */
    public IDfElementActionFactory newDfChunkingAction(DfVariableFactory [] vars, DfApplication.ITemplateComponent [] objectType, DfApplication.Location [] location, DfApplication.ITemplateComponent [] policy_name, DfApplication.ITemplateComponent [] policy_state, DfApplication.ITemplateComponent [] policy_scope, boolean inline, DfApplication.DctmAttr [] metadata, boolean vdeditable, boolean makeObject, DfApplication.ITemplateComponent [] link_template, java.lang.String versionLabel, DfApplication.TwoWayDctmAttr [] twowayattributes)
    {
        IDfElementActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                // The entrance record lists all thirteen arguments in declaration order, each with
                // its name and a type string written by hand. If a parameter's type changes, that
                // string must be updated to match.
                DfTracer.traceMethodEntrance(
                    "DfChunkingAction", 
                    1, 
                    new Parameter [] {
                        new Parameter(vars, "vars", "DfVariableFactory[]"),
                        new Parameter(objectType, "objectType", "DfApplication.ITemplateComponent[]"),
                        new Parameter(location, "location", "DfApplication.Location[]"),
                        new Parameter(policy_name, "policy_name", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_state, "policy_state", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_scope, "policy_scope", "DfApplication.ITemplateComponent[]"),
                        new Parameter(inline, "inline", "boolean"),
                        new Parameter(metadata, "metadata", "DfApplication.DctmAttr[]"),
                        new Parameter(vdeditable, "vdeditable", "boolean"),
                        new Parameter(makeObject, "makeObject", "boolean"),
                        new Parameter(link_template, "link_template", "DfApplication.ITemplateComponent[]"),
                        new Parameter(versionLabel, "versionLabel", "String"),
                        new Parameter(twowayattributes, "twowayattributes", "DfApplication.TwoWayDctmAttr[]")
                    },
                    this.getClass(),
                    this,
                    "IDfElementActionFactory"
                );
            }
            // Forwards vars first and the two-way attribute array second, matching the order of
            // the DfOutboundChunkingAction constructor.
            return returnValue = new DfOutboundChunkingAction(vars, twowayattributes);
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfChunkingAction", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Forwards all fifteen arguments, in the order they are declared, to
     * DfOutboundLinkActionFactory. The four String parameters are adjacent, and so are several
     * same-typed arrays, so a mistake in the order would still compile. Check positions against
     * the constructor when editing.
     */
    public IDfElementActionFactory newDfLinkActionFactory(DfVariableFactory [] vars, DfApplication.ITemplateComponent [] objectType, DfApplication.Location [] location, DfApplication.ITemplateComponent [] policy_name, DfApplication.ITemplateComponent [] policy_state, DfApplication.ITemplateComponent [] policy_scope, DfApplication.DctmAttr [] metadata, boolean peerLink, java.lang.String relationName, java.lang.String hrefAttrURI, java.lang.String hrefAttrLocalName, java.lang.String versionLabel, boolean permanentLink, boolean ndata, DfApplication.TwoWayDctmAttr [] two_way_attributes)
    {
        IDfElementActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                // The type strings here describe the declared parameter types, not the runtime
                // types of the values.
                DfTracer.traceMethodEntrance(
                    "DfLinkActionFactory", 
                    1, 
                    new Parameter [] {
                        new Parameter(vars, "vars", "DfVariableFactory[]"),
                        new Parameter(objectType, "objectType", "DfApplication.ITemplateComponent[]"),
                        new Parameter(location, "location", "DfApplication.Location[]"),
                        new Parameter(policy_name, "policy_name", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_state, "policy_state", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_scope, "policy_scope", "DfApplication.ITemplateComponent[]"),
                        new Parameter(metadata, "metadata", "DfApplication.DctmAttr[]"),
                        new Parameter(peerLink, "peerLink", "boolean"),
                        new Parameter(relationName, "relationName", "String"),
                        new Parameter(hrefAttrURI, "hrefAttrURI", "String"),
                        new Parameter(hrefAttrLocalName, "hrefAttrLocalName", "String"),
                        new Parameter(versionLabel, "versionLabel", "String"),
                        new Parameter(permanentLink, "permanentLink", "boolean"),
                        new Parameter(ndata, "ndata", "boolean"),
                        new Parameter(two_way_attributes, "two_way_attributes", "DfApplication.TwoWayDctmAttr[]")
                    },
                    this.getClass(),
                    this,
                    "IDfElementActionFactory"
                );
            }
            // For example, hrefAttrURI is the tenth argument and hrefAttrLocalName the eleventh;
            // swapping them compiles but changes which value the link factory treats as the
            // namespace URI.
            return returnValue = new DfOutboundLinkActionFactory(vars, objectType, location, policy_name, policy_state, policy_scope, metadata, peerLink, relationName, hrefAttrURI, hrefAttrLocalName, versionLabel, permanentLink, ndata, two_way_attributes);
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfLinkActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Forwards all ten arguments, in declaration order, to DfOutboundBase64ActionFactory,
     * including format and linkTemplate, which the chunking method does not take.
     */
    public IDfElementActionFactory newDfBase64ActionFactory(DfVariableFactory [] vars, DfApplication.ITemplateComponent [] objectType, DfApplication.Location [] location, DfApplication.ITemplateComponent [] policy_name, DfApplication.ITemplateComponent [] policy_state, DfApplication.ITemplateComponent [] policy_scope, DfApplication.DctmAttr [] metadata, java.lang.String format, DfApplication.ITemplateComponent [] linkTemplate, DfApplication.TwoWayDctmAttr [] two_way_attributes)
    {
        IDfElementActionFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfBase64ActionFactory", 
                    1, 
                    new Parameter [] {
                        new Parameter(vars, "vars", "DfVariableFactory[]"),
                        new Parameter(objectType, "objectType", "DfApplication.ITemplateComponent[]"),
                        new Parameter(location, "location", "DfApplication.Location[]"),
                        new Parameter(policy_name, "policy_name", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_state, "policy_state", "DfApplication.ITemplateComponent[]"),
                        new Parameter(policy_scope, "policy_scope", "DfApplication.ITemplateComponent[]"),
                        new Parameter(metadata, "metadata", "DfApplication.DctmAttr[]"),
                        new Parameter(format, "format", "String"),
                        new Parameter(linkTemplate, "linkTemplate", "DfApplication.ITemplateComponent[]"),
                        new Parameter(two_way_attributes, "two_way_attributes", "DfApplication.TwoWayDctmAttr[]")
                    },
                    this.getClass(),
                    this,
                    "IDfElementActionFactory"
                );
            }
            // Argument positions must match the constructor exactly. Neighbouring arrays share the
            // ITemplateComponent[] type, so a swap would not be caught by the compiler.
            return returnValue = new DfOutboundBase64ActionFactory(vars, objectType, location, policy_name, policy_state, policy_scope, metadata, format, linkTemplate, two_way_attributes);
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfBase64ActionFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Passes name, namespace and attrname through in the same order. All three are Strings, so the
     * compiler cannot detect a reordering.
     */
    public IDfCollectorActionFactoryFactory newDfAttributeValueFactoryFactory(java.lang.String name, java.lang.String namespace, java.lang.String attrname)
    {
        IDfCollectorActionFactoryFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfAttributeValueFactoryFactory", 
                    1, 
                    new Parameter [] {
                        new Parameter(name, "name", "String"),
                        new Parameter(namespace, "namespace", "String"),
                        new Parameter(attrname, "attrname", "String")
                    },
                    this.getClass(),
                    this,
                    "IDfCollectorActionFactoryFactory"
                );
            }
            // A new collector factory factory is created on each call, with the three strings as
            // given, including null values.
            return returnValue = new DfOutboundAttributeValueFactoryFactory(name, namespace, attrname);
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfAttributeValueFactoryFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Only varname reaches DfOutboundContentCollectorFactoryFactory. subelement_option is recorded
     * in the trace, but the returned object is the same for every value of it.
     */
    public IDfCollectorActionFactoryFactory newDfContentCollectorFactoryFactory(java.lang.String varname, int subelement_option)
    {
        IDfCollectorActionFactoryFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfContentCollectorFactoryFactory", 
                    1, 
                    new Parameter [] {
                        new Parameter(varname, "varname", "String"),
                        new Parameter(subelement_option, "subelement_option", "int")
                    },
                    this.getClass(),
                    this,
                    "IDfCollectorActionFactoryFactory"
                );
            }
            // Built from varname alone, so calls that differ only in subelement_option produce
            // equivalent factories.
            return returnValue = new DfOutboundContentCollectorFactoryFactory(varname);
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfContentCollectorFactoryFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    /**
     * Returns a DfDummyCollectorActionFactoryFactory, while the trace still names
     * DfTagnameCollectorFactoryFactory; match on that traced name when reading logs.
     */
    public IDfCollectorActionFactoryFactory newDfTagnameCollectorFactoryFactory()
    {
        IDfCollectorActionFactoryFactory returnValue = null;
        Throwable thrown = null;
        FieldAccessors [] fieldAccessors = null;
        try
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodEntrance(
                    "DfTagnameCollectorFactoryFactory", 
                    1, 
                    new Parameter [] {   },
                    this.getClass(),
                    this,
                    "IDfCollectorActionFactoryFactory"
                );
            }
            // Takes no arguments; a new dummy instance is created on each call.
            return returnValue = new DfDummyCollectorActionFactoryFactory();
        }
        catch (Throwable t)
        {
            thrown = t;
            
            if (t instanceof Error)
            {
                throw (Error)t;
            }
            throw (RuntimeException)t;
        }
        finally
        {
            if (DfTracer.s_globalTraceEnabled == true && DfTracer.isEnabled()) 
            {
                DfTracer.traceMethodExit("DfTagnameCollectorFactoryFactory", 1, this.getClass(), this, thrown, returnValue);
            }
        }
    }

    // Resolves a class by name; a missing class is rethrown as NoClassDefFoundError.
    static Class loadClass(String name)
    {
        
        // Used only by the constructor's tracing expression; it is called only while the cached
        // field is still null.
        try
        {
            // Class.forName resolves the name through the class loader that defined this class.
            // The only name passed here is this class itself, which is already loaded when the
            // constructor runs.
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            // NoClassDefFoundError is unchecked, so the constructor can call this method without
            // declaring a throws clause. The cast is needed because initCause returns Throwable,
            // and the ClassNotFoundException is kept as the cause for diagnosis.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex); 
        }
    }


}
