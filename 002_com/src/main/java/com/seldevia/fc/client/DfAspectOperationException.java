/*
 * Builds aspect operation exceptions, each from a message code and a parameter array. Callers use
 * the static factories. Each factory picks a code, either one of the private constants or a
 * literal, and packs the relevant names into the parameters. The two makeInvalidAspectSetException
 * overloads take AspectSet types from two different packages and report only the set's key. The
 * public no-argument constructor and newInvalidAspectOperationException give the same code with an
 * empty parameter array.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.bof.compoundclass.AspectSet;
import com.seldevia.fc.common.DfException;

public class DfAspectOperationException extends DfException {

  protected DfAspectOperationException( String code, Object[] params ) {
    super( code, params );
  }

  /**
   * The operation is not valid on the object, as newInvalidAspectOperationException reports.
   */
  public DfAspectOperationException() {
    this( "DFC_BOF_ASPECT_INVALID_OPERATION", new Object[] {} );
  }

  public static DfAspectOperationException newInvalidAspectOperationException() {
    return new DfAspectOperationException( "DFC_BOF_ASPECT_INVALID_OPERATION", new Object[] {} );
  }

  public static DfAspectOperationException makeUnknownAspectException(String aspectTemplateName, String typeName) {
    return new DfAspectOperationException(UNKNOWN_ASPECT, new Object[]{aspectTemplateName, typeName});
  }

  public static DfAspectOperationException makeInvalidAspectSetException(AspectSet aspectSet) {
    return new DfAspectOperationException(INVALID_ASPECT_SET, new Object[]{aspectSet.key()});
  }

  public static DfAspectOperationException makeInvalidAspectSetException(com.seldevia.fc.bof.compoundclass.AspectSet aspectSet) {
    return new DfAspectOperationException(INVALID_ASPECT_SET, new Object[]{aspectSet.key()});
  }

  public static DfAspectOperationException makeIncompatibleAspectException(String aspectTemplateName, String persistentTypeName) {
    return new DfAspectOperationException(INCOMPATIBLE_ASPECT, new Object[]{aspectTemplateName, persistentTypeName});
  }

  public static DfAspectOperationException makeSecurityViolationException(String groupKey) {
    return new DfAspectOperationException(ASPECT_SECURITY_VIOLATION, new Object[]{groupKey});
  }

  public static DfAspectOperationException makeInvalidSecurityPolicyException(String aspectName) {
    return new DfAspectOperationException(INVALID_SECURITY_POLICY, new Object[]{aspectName});
  }

  public static DfAspectOperationException newCannotDetachAspect( String typeDotAspect ) {
    // A String array is passed where the other factories pass Object arrays. Java arrays are
    // covariant, so it binds to the Object[] constructor, and the single parameter is the combined
    // type-and-aspect string as the caller wrote it.
    return new DfAspectOperationException(
      "DFC_BOF_CANNOT_DETACH_ASPECT", new String[] { typeDotAspect } );
  }

  /**
   * These codes are used only by the factories above. Renaming a value changes which message is
   * looked up, while the parameter order each factory passes stays the same.
   */
  private static final String INVALID_ASPECT_SET = "DFC_BOF_ASPECT_INVALID_SET";
  private static final String UNKNOWN_ASPECT = "DFC_BOF_UNKNOWN_ASPECT";
  private static final String INCOMPATIBLE_ASPECT = "DFC_BOF_ASPECT_INCOMP_TYPE";
  private static final String ASPECT_SECURITY_VIOLATION = "DFC_BOF_ASPECT_SECURITY_VIOLATION_OPERATION";
  private static final String INVALID_SECURITY_POLICY = "DFC_BOF_ASPECT_INVALID_SECURITY_POLICY";
}
