package net.brirono.ctti.canigo.core.springframework.beans;

import java.beans.PropertyEditor;
import java.util.Map;

import org.springframework.beans.BeanWrapper;

/**
 * Bean property binding result.
 * 
 * A similar class of
 * <code>org.springframework.validation.BeanPropertyBindingResult</code> but
 * with initialization parameters, and whose custom editors are looked up in
 * another BeanWrapper.
 */
public class BeanPropertyBindingResult extends
        org.springframework.validation.BeanPropertyBindingResult {
    private BeanWrapper anotherBeanWrapper;
    private Map bindingProperties;

    /**
     * Constructor.
     * 
     * @param target
     *            the target bean to bind onto
     * @param objectName
     *            the name of the target object
     * @param properties
     *            Map pairs property, value
     */
    public BeanPropertyBindingResult(Object target, String objectName,
            Map properties) {
        super(target, objectName);
        this.bindingProperties = properties;
    }

    protected BeanWrapper createBeanWrapper() {
        // Uses this package's BeanWrapperImpl so the wrapper is built with the binding properties
        // given to the constructor.
        return new BeanWrapperImpl(super.getTarget(), bindingProperties);
    }

    /**
     * Find a custom property editor for the given field, using the other
     * BeanWrapper.
     * 
     * @param field
     *            the field to find the editor for
     * @return the custom editor, or {@code null} if none specific for this
     *         property
     */
    public PropertyEditor getCustomEditor(String field) {
        // setBeanWrapper must be called first; until then anotherBeanWrapper is null and this
        // method throws NullPointerException. The caller hands in the field already expanded to
        // its full path under the current nested path.
        // Custom editor for this type?
        Class type = anotherBeanWrapper.getPropertyType(field);
        // Returns null when the other wrapper has no editor registered for this type and path.
        return anotherBeanWrapper.findCustomEditor(type, field);
    }

    /**
     * Set the other BeanWrapper used to find custom editors.
     * 
     * @param beanWrapper
     *            the BeanWrapper to use
     */
    public void setBeanWrapper(BeanWrapper beanWrapper) {
        anotherBeanWrapper = beanWrapper;
    }
}
