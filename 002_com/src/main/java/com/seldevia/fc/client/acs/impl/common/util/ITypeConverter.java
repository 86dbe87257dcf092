package com.seldevia.fc.client.acs.impl.common.util;

/**
 * Interface for object type converter
 * @param <T> - type for conversion
 * @param <TResult> - convertion result
 */
public interface ITypeConverter<T, TResult> {
    /**
     * Converts one value to one result; each implementation decides how to treat null.
     */
    TResult convert(T value);
}
