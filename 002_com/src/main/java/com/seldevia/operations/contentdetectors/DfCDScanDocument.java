/*
 * Keeps the ordered list of scan references for one document from the content detector. Each
 * reference points either at a file path or at a repository object id. New references are appended
 * to the inherited m_references vector, or placed at the position of an existing entry, and the
 * list can be pruned by identity, by type name or all at once. Every reference these methods
 * create gets its parent document and a containment reference type before its target is recorded.
 * Each public and protected member reports entry, normal return and exceptions to TracingAspect
 * through join points built from the static descriptors prepared in the class initializer.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds list-editing operations to the inherited document state: m_references, setValue and init
 * all come from DfCDDocument. Every method body sits inside the same tracing envelope, so edits to
 * the logic belong between the "before" block and the "afterReturning" block.
 */
public class DfCDScanDocument extends DfCDDocument
        implements IDfCDScanDocument {
    /**
     * One static join-point descriptor per traced member, all assigned once in the static
     * initializer; each method passes only its own descriptor to Factory.makeJP, so mixing them up
     * would attribute trace records to the wrong member.
     */
    private static StaticPart addReferenceToFileJp;
    private static StaticPart addReferenceToObjectJp;
    private static StaticPart insertReferenceToFileJp;
    private static StaticPart insertReferenceToObjectJp;
    private static StaticPart removeReferenceJp;
    private static StaticPart removeAllReferencesJp;
    private static StaticPart removeAllReferencesOfTypeJp;
    private static StaticPart setParentFolderIdJp;
    private static StaticPart initializeReferenceJp;
    private static StaticPart initializeObjectReferenceJp;
    private static StaticPart initializeFileReferenceJp;
    private static StaticPart constructorJp;

    /**
     * Sets the part shared by both reference kinds; the file and object initializers call this
     * first, so every reference built through them starts with the containment type before its
     * target is set.
     */
    protected void initializeReference(DfCDScanReference reference) throws DfException {
        JoinPoint joinPoint = null;
        try {
            // The BaseTracingAspect guard is checked again at each phase, so tracing can be on for
            // some phases of a call and off for others.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(initializeReferenceJp, this, this, reference);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Hard-codes the reference type; removeAllReferencesOfType later compares against this
            // value, case-insensitively.
            reference.setReferenceType(DfDocbaseConstants.DMR_CONTAINMENT);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // joinPoint stays null if tracing was off at entry, so it is built here on first
                // need; this keeps the "before" and "after" records pointing at one object
                // whenever tracing was already on at entry.
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeReferenceJp, this, this, reference);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            // Same lazy build on the exception path, so a failure is still traced even if the
            // "before" advice never ran.
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeReferenceJp, this, this, reference);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same Throwable object, so callers see the original exception unchanged
            // and tracing only observes it.
            throw e;
        }
    }

    /**
     * Builds an object-target reference in two steps: common initialization first, then the object
     * id. A failure in initializeReference skips setReferencedObjectId entirely.
     */
    protected void initializeObjectReference(DfCDScanReference reference, IDfId objectId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(initializeObjectReferenceJp, this, this, reference, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Must run before the target setter so that the type is set even though the id setter
            // runs last.
            initializeReference(reference);
            reference.setReferencedObjectId(objectId);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeObjectReferenceJp, this, this, reference, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeObjectReferenceJp, this, this, reference, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * File-path counterpart of initializeObjectReference. It follows the same order:
     * initializeReference, then setFilePath.
     */
    protected void initializeFileReference(DfCDScanReference reference, String filePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(initializeFileReferenceJp, this, this, reference, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // An exception here leaves the file path unset on the reference.
            initializeReference(reference);
            reference.setFilePath(filePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeFileReferenceJp, this, this, reference, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(initializeFileReferenceJp, this, this, reference, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Appends a new file reference to the end of the list and returns it, so the caller can change
     * it further through the IDfCDScanReference interface.
     */
    @Override
    public IDfCDScanReference addReferenceToFile(String filePath) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(addReferenceToFileJp, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // retVal is reported to afterReturning, so the trace records the created reference as
            // this call's result.
            DfCDScanReference retVal = null;
            retVal = new DfCDScanReference();
            // The element is appended before it is initialized; if setParentDocument or
            // initializeFileReference throws, the partly set up reference stays in m_references
            // while the exception propagates.
            m_references.addElement(retVal);
            // Links the reference back to this document before initialization, so the reference
            // already knows its owner when its type and path are set.
            retVal.setParentDocument(this);
            // Sets the containment type and then the path. With filePath "a.txt" and an empty
            // list, the list ends as [ref] with ref holding path "a.txt".
            initializeFileReference(retVal, filePath);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addReferenceToFileJp, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
            // Returned through the interface type; the concrete DfCDScanReference is the same
            // object stored in m_references.
            return retVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addReferenceToFileJp, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Object-id counterpart of addReferenceToFile, with the same append-then-initialize order.
     */
    @Override
    public IDfCDScanReference addReferenceToObject(IDfId objectId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(addReferenceToObjectJp, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            DfCDScanReference retVal = null;
            retVal = new DfCDScanReference();
            // As in addReferenceToFile, a failed initialization leaves the new element appended.
            m_references.addElement(retVal);
            retVal.setParentDocument(this);
            // The reference type is set first and the object id second, through
            // initializeObjectReference.
            initializeObjectReference(retVal, objectId);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addReferenceToObjectJp, this, this, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
            return retVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(addReferenceToObjectJp, this, this, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Places a new file reference at the current index of after, so after and everything behind it
     * move one slot later. For [A, B, C] with after = B, index is 1 and the result is [A, new, B,
     * C].
     */
    @Override
    public IDfCDScanReference insertReferenceToFile(IDfCDReference after, String filePath)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(insertReferenceToFileJp, this, this, after, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = 0;
            // Vector.indexOf matches with equals and finds the first occurrence, so when after
            // appears twice the new entry lands at the first one; a null after matches the first
            // null element, if there is one.
            index = m_references.indexOf(after);
            // -1 means after is not in this document's list; the call passes code 5005 to
            // DfCDManager.throwException.
            if (index == -1) {
                DfCDManager.throwException(5005);
            }

            DfCDScanReference retVal = null;
            retVal = new DfCDScanReference();
            // Unlike the append methods, the reference is fully initialized before it enters the
            // list, so a failure during setup leaves m_references unchanged.
            retVal.setParentDocument(this);
            initializeFileReference(retVal, filePath);
            // insertElementAt shifts the element already at index and all later ones up by one
            // rather than replacing anything.
            m_references.insertElementAt(retVal, index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertReferenceToFileJp, this, this, after, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
            return retVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertReferenceToFileJp, this, this, after, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Object-id counterpart of insertReferenceToFile: it looks up after, initializes the new
     * reference, then inserts it at after's former index.
     */
    @Override
    public IDfCDScanReference insertReferenceToObject(IDfCDReference after, IDfId objectId)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(insertReferenceToObjectJp, this, this, after, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int index = 0;
            // The lookup happens before any new object is created, so an unknown after is reported
            // before any reference is built.
            index = m_references.indexOf(after);
            if (index == -1) {
                DfCDManager.throwException(5005);
            }

            DfCDScanReference retVal = null;
            retVal = new DfCDScanReference();
            retVal.setParentDocument(this);
            // The list is still untouched if this throws, because insertion happens on the next
            // step.
            initializeObjectReference(retVal, objectId);
            // With after at index 0, the new reference becomes the first element.
            m_references.insertElementAt(retVal, index);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertReferenceToObjectJp, this, this, after, objectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, joinPoint);
            }
            return retVal;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertReferenceToObjectJp, this, this, after, objectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Removes one reference from the list, matched with equals; only the first matching entry
     * goes.
     */
    @Override
    public void removeReference(IDfCDScanReference reference) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(removeReferenceJp, this, this, reference);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean success = false;
            // removeElement returns false when nothing matched, including when reference is null
            // and the list holds no null.
            success = m_references.removeElement(reference);
            // A missing reference is reported by passing code 5006 to DfCDManager.throwException
            // rather than being ignored.
            if (!success) {
                DfCDManager.throwException(5006);
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeReferenceJp, this, this, reference);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeReferenceJp, this, this, reference);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Empties the list in one step; calling it on an empty list simply leaves it empty.
     */
    @Override
    public void removeAllReferences() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(removeAllReferencesJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_references.removeAllElements();
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeAllReferencesJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeAllReferencesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // The signature declares no checked exceptions, so only unchecked exceptions can reach
            // this rethrow.
            throw e;
        }
    }

    /**
     * Deletes every reference whose type equals typeName, ignoring case. For example,
     * "DMR_containment" also matches a stored type that differs only in letter case.
     */
    @Override
    public void removeAllReferencesOfType(String typeName) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(removeAllReferencesOfTypeJp, this, this, typeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // index only advances past kept entries; removed ones shift the rest down
            int index = 0;
            // The loop count is fixed at the starting size, so each original element is visited
            // exactly once even as the vector shrinks. With [X(match), Y, Z(match)]: X is removed
            // at index 0, Y is kept and index becomes 1, then Z is removed at index 1, leaving
            // [Y].
            int max = m_references.size();
            for (int i = 0; i < max; i++) {
                String currentTypeName = null;
                // The cast assumes every element is a DfCDScanReference; any other element type
                // makes this throw ClassCastException, which is traced and rethrown.
                DfCDScanReference reference = (DfCDScanReference) m_references.elementAt(index);
                currentTypeName = reference.getReferenceType();
                // If typeName is null, equalsIgnoreCase returns false, so nothing is removed; a
                // reference whose own type is null makes this line throw NullPointerException.
                if (currentTypeName.equalsIgnoreCase(typeName)) {
                    m_references.removeElementAt(index);
                } else {
                    index++;
                }
            }

            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeAllReferencesOfTypeJp, this, this, typeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(removeAllReferencesOfTypeJp, this, this, typeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Records the parent folder by writing the id's string form into the inherited attribute
     * store.
     */
    @Override
    public void setParentFolderId(IDfId folderObjectId) throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(setParentFolderIdJp, this, this, folderObjectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // folderObjectId must not be null: toString would throw NullPointerException before
            // setValue runs, and afterThrowing would trace it.
            setValue("i_folder_id", folderObjectId.toString());
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setParentFolderIdJp, this, this, folderObjectId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setParentFolderIdJp, this, this, folderObjectId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Builds the document by handing all four arguments unchanged to the inherited init, wrapped
     * in the same tracing envelope as the methods.
     */
    public DfCDScanDocument(String operation, String filePath, IDfId objectId, Vector references)
            throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                joinPoint = Factory.makeJP(constructorJp, this, this,
                        new Object[] {operation, filePath, objectId, references});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // All setup work, including how the operation, path, id and initial references vector
            // are used, happens inside init.
            init(operation, filePath, objectId, references);
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this,
                            new Object[] {operation, filePath, objectId, references});
                }
                // The constructor uses a separate afterReturning advice that takes only the join
                // point, since there is no return value to report.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if$2baad72c()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this,
                            new Object[] {operation, filePath, objectId, references});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // join point descriptors handed to the tracing aspect
    static {
        // Runs once when the class loads, before any method or constructor can use a descriptor,
        // so the static fields are never null when makeJP reads them.
        Factory factory = new Factory("DfCDScanDocument.java", DfCDScanDocument.class);
        // Each descriptor records a kind, the member's name, declaring type, parameter types and
        // names, declared exception and return type; the parameter fields must match the real
        // signature for traces to name the member correctly.
        addReferenceToFileJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "addReferenceToFile", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "java.lang.String", "filePath", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentdetectors.IDfCDScanReference")), 74);

        addReferenceToObjectJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "addReferenceToObject", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.fc.common.IDfId", "objectId", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentdetectors.IDfCDScanReference")), 105);

        initializeFileReferenceJp = factory.makeSJP("method-execution", (factory.makeMethodSig("4", "initializeFileReference", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.DfCDScanReference:java.lang.String", "reference:filePath", "com.seldevia.fc.common.DfException", "void")), 340);

        // The constructor descriptor uses the "initialization" kind and a constructor signature
        // rather than a method signature; its parameter list matches the four constructor
        // arguments.
        constructorJp = factory.makeSJP("initialization", (factory.makeConstructorSig("1", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.util.Vector", "operation:filePath:objectId:references", "com.seldevia.fc.common.DfException")), 53);

        insertReferenceToFileJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "insertReferenceToFile", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.IDfCDReference:java.lang.String", "after:filePath", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentdetectors.IDfCDScanReference")), 140);

        insertReferenceToObjectJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "insertReferenceToObject", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.IDfCDReference:com.seldevia.fc.common.IDfId", "after:objectId", "com.seldevia.fc.common.DfException", "com.seldevia.operations.contentdetectors.IDfCDScanReference")), 190);

        removeReferenceJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "removeReference", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.IDfCDScanReference", "reference", "com.seldevia.fc.common.DfException", "void")), 230);

        // removeAllReferences declares no parameters or exceptions, so those fields are empty
        // strings here.
        removeAllReferencesJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "removeAllReferences", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "", "", "", "void")), 251);

        removeAllReferencesOfTypeJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "removeAllReferencesOfType", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "java.lang.String", "typeName", "com.seldevia.fc.common.DfException", "void")), 262);

        setParentFolderIdJp = factory.makeSJP("method-execution", (factory.makeMethodSig("1", "setParentFolderId", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.fc.common.IDfId", "folderObjectId", "com.seldevia.fc.common.DfException", "void")), 299);

        initializeReferenceJp = factory.makeSJP("method-execution", (factory.makeMethodSig("4", "initializeReference", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.DfCDScanReference", "reference", "com.seldevia.fc.common.DfException", "void")), 313);

        initializeObjectReferenceJp = factory.makeSJP("method-execution", (factory.makeMethodSig("4", "initializeObjectReference", "com.seldevia.operations.contentdetectors.DfCDScanDocument", "com.seldevia.operations.contentdetectors.DfCDScanReference:com.seldevia.fc.common.IDfId", "reference:objectId", "com.seldevia.fc.common.DfException", "void")), 326);
    }
}
