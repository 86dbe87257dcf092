/*
 * Spring bean wrapper whose constructor also applies a property map.
 */
package net.brirono.ctti.canigo.core.springframework.beans;

import java.util.Map;

/**
 * Bean wrapper that is created with initialization parameters: the pairs property, value of the
 * map are bound onto the wrapped bean.
 */
public class BeanWrapperImpl extends org.springframework.beans.BeanWrapperImpl {

    /**
     * @param target the bean to wrap
     * @param properties pairs property, value to set on the bean; may be null
     */
    public BeanWrapperImpl(Object target, Map properties) {
        super(target);
        if (properties != null) {
            // Each map key is a property path of the target; Spring throws when a property cannot
            // be found or set.
            setPropertyValues(properties);
        }
    }
}
