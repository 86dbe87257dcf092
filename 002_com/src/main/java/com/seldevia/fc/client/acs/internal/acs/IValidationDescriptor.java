/*
 * A named, versioned descriptor listing parameter names; being Externalizable, each implementation
 * writes and reads its own serialized form.
 */
package com.seldevia.fc.client.acs.internal.acs;

import java.io.Externalizable;
import java.util.List;

public interface IValidationDescriptor extends Externalizable
{

    public String getName();

    public String getVersion();

    public List<String> getParameterNames();
}
