package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.tracing.core.Parameter;
import com.seldevia.tracing.tracer.DfTracer;

/**
 * Implements IDfSysObject so it can be passed where a sysobject is expected, but every sysobject
 * method here fails with the same unsupported-operation exception. Each method follows one
 * pattern: trace the entry, throw, record the throwable, rethrow it, then trace the exit.
 */
public class DfEmptySysObject extends DfEmptyPersistentObject
        implements IDfSysObject
{
    /**
     * One instance is built when the class is initialized and thrown by every method on every
     * thread. All callers that catch it get the same object, so anything attached to it is seen by
     * all of them. Unless its class changes how Throwable records a trace, its stack trace is the
     * one captured at creation, not at the failing call.
     */
    private static final DfUnsupportedOperationException s_unsupportedException = new DfUnsupportedOperationException("The object you are accessing does not support DfSysObject methods.");

    /**
     * Never returns a collection. The attributes argument is read only by the tracer, so null is
     * accepted and passed through unchecked.
     */
    public IDfCollection getRenditions(String attributes)
            throws DfException
    {
        // Declared outside the try so the finally block can hand the outcome to the exit trace.
        Throwable localThrowable = null;
        // Never assigned, so the exit trace for this method always reports a null result.
        IDfCollection localIDfCollection = null;
        try
        {
            // Both the global switch and the tracer's own check must pass. The parameter array is
            // built only then, so with tracing off a call costs just these two tests.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(attributes, "s", "String") };

                DfTracer.traceMethodEntrance("getRenditions", 1, parms, getClass(), this, "IDfCollection");
            }
            // Thrown inside the try so the catch below records it and the finally block traces the
            // exit with it.
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            // Saved before rethrowing, because the finally block runs after the rethrow and still
            // needs it.
            localThrowable = thrown;
            // Each branch rethrows with a type this method is allowed to throw. Anything that is
            // neither a DfException nor an Error leaves through the RuntimeException cast.
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            // Gets the recorded throwable and the unassigned result, so every traced exit of this
            // method shows a failure.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("getRenditions", 1, getClass(), this, localThrowable, localIDfCollection);
        }

    }

    /**
     * The page number is traced as given. There is no range check, because the call fails for
     * every value, including negatives.
     */
    public void removeContent(int page)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(page, "i", "int") };

                DfTracer.traceMethodEntrance("removeContent", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            // Void methods use the exit overload that takes no result value.
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeContent", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * All four arguments go to the tracer in declaration order. None of them is validated.
     */
    public void setPath(String attr, String format, int page, String pageModifier)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // Each argument gets its own label, with a numeric suffix when a type appears more
                // than once.
                Parameter[] parms = { new Parameter(attr, "s", "String"), new Parameter(format, "s1", "String"), new Parameter(page, "i", "int"), new Parameter(pageModifier, "s2", "String") };

                DfTracer.traceMethodEntrance("setPath", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setPath", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Fails for any note id, null included, and for either value of addToDescendants.
     */
    public void addNote(IDfId noteId, boolean addToDescendants)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(noteId, "id", "IDfId"), new Parameter(addToDescendants, "b", "boolean") };

                DfTracer.traceMethodEntrance("addNote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("addNote", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Fails the same way whether or not the note id refers to anything.
     */
    public void removeNote(IDfId noteId)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(noteId, "id", "IDfId") };

                DfTracer.traceMethodEntrance("removeNote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removeNote", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * No id is ever produced. The overwrite flag and the other arguments only reach the tracer.
     */
    public IDfId appendPart(IDfId partId, String relation, boolean holdRepeating, boolean descend, int overwrite)
            throws DfException
    {
        Throwable localThrowable = null;
        // Stays null and is reported as the result on the exit trace.
        IDfId localIDfId = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(partId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(descend, "b1", "boolean"), new Parameter(overwrite, "i", "int") };

                DfTracer.traceMethodEntrance("appendPart", 1, parms, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("appendPart", 1, getClass(), this, localThrowable, localIDfId);  
        }
    }

    /**
     * Returns no collection for any cabinet, folder path or template. The update method value is
     * traced but never interpreted.
     */
    public IDfCollection assemble(IDfId cabinetId, int updateMethod, String folderPath, String templateId)
            throws DfException
    {
        Throwable localThrowable = null;
        IDfCollection localIDfCollection = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(cabinetId, "id", "IDfId"), new Parameter(updateMethod, "i", "int"), new Parameter(folderPath, "s", "String"), new Parameter(templateId, "s1", "String") };

                DfTracer.traceMethodEntrance("assemble", 1, parms, getClass(), this, "IDfCollection");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("assemble", 1, getClass(), this, localThrowable, localIDfCollection);  
        }
    }

    /**
     * Takes no arguments, so nothing can be checked before it fails.
     */
    public void disassemble()
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                // Methods without arguments give the tracer an empty array, not null.
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("disassemble", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("disassemble", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Nothing is frozen, and no workflow is started regardless of invokeWorkflow.
     */
    public void freeze(boolean invokeWorkflow)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(invokeWorkflow, "b", "boolean") };

                DfTracer.traceMethodEntrance("freeze", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("freeze", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * The double version is traced exactly as passed. No conversion or rounding happens here.
     */
    public IDfId insertPart(IDfId baseId, String relation, IDfId partId, double version, boolean holdRepeating, boolean activate, boolean descend, int verStamp)
            throws DfException
    {
        Throwable localThrowable = null;
        IDfId localIDfId = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(partId, "id1", "IDfId"), new Parameter(version, "v", "double"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(activate, "b1", "boolean"), new Parameter(descend, "b2", "boolean"), new Parameter(verStamp, "i", "int") };

                DfTracer.traceMethodEntrance("insertPart", 1, parms, getClass(), this, "IDfId");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("insertPart", 1, getClass(), this, localThrowable, localIDfId);  
        }
    }

    /**
     * Fails without touching any part, whatever the base id, version or descend flag.
     */
    public void removePart(IDfId baseId, double version, boolean descend)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(version, "v", "double"), new Parameter(descend, "b", "boolean") };

                DfTracer.traceMethodEntrance("removePart", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("removePart", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Gives no answer. Callers get the exception rather than true or false.
     */
    public boolean isVirtualDocument()
            throws DfException
    {
        Throwable localThrowable = null;
        // This true reaches only the exit trace. Callers never see it, because the method always
        // throws.
        boolean localboolean = true;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("isVirtualDocument", 1, parms, getClass(), this, "boolean");
            }
            // No return statement follows, because every path through the method ends in a throw.
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("isVirtualDocument", 1, getClass(), this, localThrowable, localboolean);
        }

    }

    /**
     * Changes nothing. The flag is traced and the call fails.
     */
    public void setIsVirtualDocument(boolean virtual)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(virtual, "b", "boolean") };

                DfTracer.traceMethodEntrance("setIsVirtualDocument", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("setIsVirtualDocument", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Mirrors freeze. It fails for both values of invokeWorkflow.
     */
    public void unfreeze(boolean invokeWorkflow)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(invokeWorkflow, "b", "boolean") };

                DfTracer.traceMethodEntrance("unfreeze", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("unfreeze", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Fails after tracing all six arguments. The verStamp and version values are not checked.
     */
    public void updatePart(IDfId baseId, String relation, double version, boolean holdRepeating, boolean descend, int verStamp)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(baseId, "id", "IDfId"), new Parameter(relation, "s", "String"), new Parameter(version, "v", "double"), new Parameter(holdRepeating, "b", "boolean"), new Parameter(descend, "b1", "boolean"), new Parameter(verStamp, "i", "int") };

                DfTracer.traceMethodEntrance("updatePart", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("updatePart", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * No policy is attached, and the initial state and version label are never looked at. Null for
     * any of them is simply traced.
     */
    public void attachPolicy(IDfId policyId, String initialState, String versionLabel)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(policyId, "id", "IDfId"), new Parameter(initialState, "s", "String"), new Parameter(versionLabel, "s1", "String") };

                DfTracer.traceMethodEntrance("attachPolicy", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("attachPolicy", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Fails even when no policy was attached, since nothing is inspected.
     */
    public void detachPolicy()
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("detachPolicy", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("detachPolicy", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * The comment text and both flags only reach the tracer. No state change happens.
     */
    public void promote(String pComment, boolean targetProcessor, boolean setOwnerPerm)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(pComment, "s", "String"), new Parameter(targetProcessor, "b", "boolean"), new Parameter(setOwnerPerm, "b1", "boolean") };

                DfTracer.traceMethodEntrance("promote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("promote", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Throws instead of returning false, so it cannot be used to probe whether promotion is
     * possible.
     */
    public boolean canPromote()
            throws DfException
    {
        Throwable localThrowable = null;
        // Reported to the exit trace only.
        boolean localboolean = true;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = new Parameter[0];

                DfTracer.traceMethodEntrance("canPromote", 1, parms, getClass(), this, "boolean");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("canPromote", 1, getClass(), this, localThrowable, localboolean);
        }

    }

    /**
     * The promote date goes straight to the tracer. Past, future or null dates all end in the same
     * exception.
     */
    public void schedulePromote(String targetState, IDfTime promoteDate, boolean targetProcessor)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(targetState, "s", "String"), new Parameter(promoteDate, "time", "IDfTime"), new Parameter(targetProcessor, "b", "boolean") };

                DfTracer.traceMethodEntrance("schedulePromote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("schedulePromote", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Fails even if nothing was scheduled for the given date.
     */
    public void cancelScheduledPromote(IDfTime promoteDate)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(promoteDate, "time", "IDfTime") };

                DfTracer.traceMethodEntrance("cancelScheduledPromote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("cancelScheduledPromote", 1, getClass(), this, localThrowable);  
        }
    }

    /**
     * Counterpart of promote. The comment and setOwnerPerm are traced and then the call fails.
     */
    public void demote(String pComment, boolean setOwnerPerm)
            throws DfException
    {
        Throwable localThrowable = null;
        try
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) {
                Parameter[] parms = { new Parameter(pComment, "s", "String"), new Parameter(setOwnerPerm, "b", "boolean") };

                DfTracer.traceMethodEntrance("demote", 1, parms, getClass(), this, "void");
            }
            throw s_unsupportedException;
        }
        catch (Throwable thrown)
        {
            localThrowable = thrown;
            if ((localThrowable instanceof DfException))
                throw ((DfException)localThrowable);
            if ((localThrowable instanceof Error))
                throw ((Error)localThrowable);
            throw ((RuntimeException)localThrowable);
        }
        finally
        {
            if ((DfTracer.s_globalTraceEnabled) && (DfTracer.isEnabled())) DfTracer.traceMethodExit("demote", 1, getClass(), this, localThrowable);  
        }
    }
}
