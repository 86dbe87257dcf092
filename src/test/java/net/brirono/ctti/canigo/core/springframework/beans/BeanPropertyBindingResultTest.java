/*
 * Checks that BeanPropertyBindingResult binds a map of property paths onto a form when it is
 * constructed, including the nested path adreca.ciutat. After setBeanWrapper, field values are
 * rendered through the custom editors registered on that other BeanWrapperImpl, and this also
 * works under a pushed nested path.
 */
package net.brirono.ctti.canigo.core.springframework.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.PropertyEditorSupport;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BeanPropertyBindingResultTest
{
    /**
     * adreca starts out as a new Adreca and has no setter, so the nested path always has an object
     * to write into.
     */
    public static class Form
    {
        private String name;
        private Integer count;
        private Adreca adreca = new Adreca();

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getCount() { return count; }
        public void setCount(Integer count) { this.count = count; }
        public Adreca getAdreca() { return adreca; }
    }

    public static class Adreca
    {
        private String ciutat;

        public String getCiutat() { return ciutat; }
        public void setCiutat(String ciutat) { this.ciutat = ciutat; }
    }

    @Test
    void bindsTheGivenPropertiesAndFormatsWithTheOtherWrappersEditors()
    {
        Form form = new Form();
        Map<String, Object> properties = new HashMap<>();
        properties.put("name", "invoice");
        // count is given as the text "7" and must be converted to Integer 7 on the form.
        properties.put("count", "7");
        properties.put("adreca.ciutat", "Girona");
        // Binding happens here: the assertions on the form below pass with no further call.
        BeanPropertyBindingResult result = new BeanPropertyBindingResult(form, "form", properties);

        org.springframework.beans.BeanWrapperImpl other = new org.springframework.beans.BeanWrapperImpl(form);
        // Editors are registered only on the other wrapper and for one path each, so each one
        // affects just that field's display.
        other.registerCustomEditor(Integer.class, "count", new PropertyEditorSupport()
        {
            public String getAsText() { return "#" + getValue(); }
        });
        other.registerCustomEditor(String.class, "adreca.ciutat", new PropertyEditorSupport()
        {
            public String getAsText() { return "[" + getValue() + "]"; }
        });
        result.setBeanWrapper(other);

        // name has no editor registered, so its raw value is returned.
        assertEquals("invoice", result.getFieldValue("name"));
        assertEquals("invoice", form.getName());
        assertEquals(Integer.valueOf(7), form.getCount());
        assertEquals("#7", result.getFieldValue("count"));
        assertEquals("[Girona]", result.getFieldValue("adreca.ciutat"));
        // After pushNestedPath("adreca"), the short path "ciutat" resolves to adreca.ciutat and
        // still uses the editor registered for the full path.
        result.pushNestedPath("adreca");
        assertEquals("[Girona]", result.getFieldValue("ciutat"));
    }
}
