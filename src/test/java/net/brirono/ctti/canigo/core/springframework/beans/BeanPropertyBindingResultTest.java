package net.brirono.ctti.canigo.core.springframework.beans;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.beans.PropertyEditorSupport;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BeanPropertyBindingResultTest
{
    public static class Form
    {
        private String name;
        private Integer count;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getCount() { return count; }
        public void setCount(Integer count) { this.count = count; }
    }

    @Test
    void bindsTheGivenPropertiesAndFormatsWithTheOtherWrappersEditors()
    {
        Form form = new Form();
        Map<String, Object> properties = new HashMap<>();
        properties.put("name", "invoice");
        properties.put("count", "7");
        BeanPropertyBindingResult result = new BeanPropertyBindingResult(form, "form", properties);

        org.springframework.beans.BeanWrapperImpl other = new org.springframework.beans.BeanWrapperImpl(form);
        other.registerCustomEditor(Integer.class, "count", new PropertyEditorSupport()
        {
            public String getAsText() { return "#" + getValue(); }
        });
        result.setBeanWrapper(other);

        assertEquals("invoice", result.getFieldValue("name"));
        assertEquals("invoice", form.getName());
        assertEquals(Integer.valueOf(7), form.getCount());
        assertEquals("#7", result.getFieldValue("count"));
    }
}
