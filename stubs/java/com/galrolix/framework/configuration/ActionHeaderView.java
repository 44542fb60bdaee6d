/* Stand-in for the framework's extra header settings, which can't be had: header classes per screen kind. */
package com.galrolix.framework.configuration;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ActionHeaderView {

    public enum Type {
        TALK_PROFILE, FEEDS_PROFILE
    }

    private final Map<Type, List<Class<?>>> actionHeaders = new EnumMap<>(Type.class);

    public void addActionHeader(Type type, Class<?> headerClass) {
        getActionHeaders(type).add(headerClass);
    }

    public List<Class<?>> getActionHeaders(Type type) {
        return actionHeaders.computeIfAbsent(type, t -> new ArrayList<>());
    }
}
