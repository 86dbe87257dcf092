/*
 * Exception raised when an aspect is missing or defined differently in two sessions, with one
 * static factory for each kind of mismatch. Each factory passes a fixed message key and an
 * argument array to the DfException constructor. The constructor is private, so instances are
 * created only through these factories.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.helper;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo;
import com.seldevia.fc.common.DfException;

public class DfAspectDefinitionsMismatchException extends DfException
{

    /**
     * Either type-info argument may be null, because AspectHelper raises this when one or both
     * lookups returned nothing.
     */
    public static DfAspectDefinitionsMismatchException newAspectDoesNotExistException(String aspectName, AspectTypeInfo srcAspectTypeInfo, AspectTypeInfo targetAspectTypeInfo)
    {
        return new DfAspectDefinitionsMismatchException("DFC_REFRESH_REPLICA_ASPECT_DOES_NOT_EXIST", new Object[] {
            aspectName, srcAspectTypeInfo, targetAspectTypeInfo
        });
    }

    /**
     * The type name is the object's type in the target session, which the aspect does not accept.
     */
    public static DfAspectDefinitionsMismatchException newAspectInvalidForTargetTypeException(String aspectName, String typeName)
    {
        return new DfAspectDefinitionsMismatchException("DFC_REFRESH_REPLICA_ASPECT_INVALID_FOR_TYPE", new Object[] {
            aspectName, typeName
        });
    }

    public static DfAspectDefinitionsMismatchException newAspectAttrCountMistMatchException(String aspectName, int srcAttrCount, int targetAttrCount)
    {
        return new DfAspectDefinitionsMismatchException("DFC_REFRESH_REPLICA_ASPECT_ATTR_COUNT_MISMATCH", new Object[] {
            aspectName, Integer.valueOf(srcAttrCount), Integer.valueOf(targetAttrCount)
        });
    }

    /**
     * Values are boxed into the array in the order shown, the source value before the target value
     * in each pair.
     */
    public static DfAspectDefinitionsMismatchException newAspectAttrDefinitionMisMatchException(String aspectName, String srcAttrName, String targetAttrName, int srcAttrDataType, int targetAttrDataType, boolean isSrcAttrRepeating, 
            boolean isTargetAttrRepeating, int srcAttrLength, int targetAttrLength)
    {
        return new DfAspectDefinitionsMismatchException("DFC_REFRESH_REPLICA_ASPECT_ATTR_DEF_MISMATCH", new Object[] {
            aspectName, srcAttrName, targetAttrName, Integer.valueOf(srcAttrDataType), Integer.valueOf(targetAttrDataType), Boolean.valueOf(isSrcAttrRepeating), Boolean.valueOf(isTargetAttrRepeating), Integer.valueOf(srcAttrLength), Integer.valueOf(targetAttrLength)
        });
    }

    /**
     * When AspectHelper raises this, exactly one of the two types is null.
     */
    public static DfAspectDefinitionsMismatchException newAspectTypeNullException(String aspectName, IDfType srcAspectType, IDfType targetAspectType)
    {
        return new DfAspectDefinitionsMismatchException("DFC_REFRESH_REPLICA_ASPECT_TYPE_NULL", new Object[] {
            aspectName, srcAspectType, targetAspectType
        });
    }

    private DfAspectDefinitionsMismatchException(String message, Object args[])
    {
        super(message, args);
    }
}
