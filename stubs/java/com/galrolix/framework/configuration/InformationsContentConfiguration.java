/*
 * Stand-in for the framework's profile form settings, which can't be had: the fields a form
 * shows, in order, each with its label and whether it may be left empty. Each field writes the
 * profile value of the same name.
 */
package com.galrolix.framework.configuration;

import java.util.ArrayList;
import java.util.List;

public class InformationsContentConfiguration {

    public static class Field {
        public final String name;
        public final boolean required;
        public final String label;

        Field(String name, boolean required, String label) {
            this.name = name;
            this.required = required;
            this.label = label;
        }
    }

    private final List<Field> fields = new ArrayList<>();

    private void add(String name, boolean shown, boolean required, String label) {
        if (shown) fields.add(new Field(name, required, label));
    }

    public List<Field> getFields() {
        return fields;
    }

    public void setFirstname(boolean shown, boolean required, String label) {
        add("firstname", shown, required, label);
    }

    public void setLastname(boolean shown, boolean required, String label) {
        add("lastname", shown, required, label);
    }

    public void setName(boolean shown, boolean required, String label) {
        add("profileName", shown, required, label);
    }

    public void setEmail(boolean shown, boolean required, String label) {
        add("email", shown, required, label);
    }

    public void setWebsite(boolean shown, boolean required, String label) {
        add("website", shown, required, label);
    }

    public void setPhone(boolean shown, boolean required, String label) {
        add("phone", shown, required, label);
    }

    public void setDescription(boolean shown, boolean required, String label) {
        add("description", shown, required, label);
    }
}
