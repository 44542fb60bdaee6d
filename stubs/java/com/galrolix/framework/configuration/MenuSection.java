/*
 * Stand-in for the framework's slide menu entry, which can't be had: a title, an optional picto
 * and the fragment (with its parameter Bundle) that a tap on the row shows. The other flags are
 * only kept.
 */
package com.galrolix.framework.configuration;

import android.os.Bundle;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.fragment.BaseFragment;

public class MenuSection {

    private final String title;
    private final PictoConfiguration pictoConfiguration;
    private final Class<?> fragmentClass;
    private final Bundle parameter;
    private final boolean header;
    private boolean clickable;

    public MenuSection(String title, boolean header, boolean clickable, PictoConfiguration pictoConfiguration,
                       Class<?> fragmentClass, Bundle parameter, boolean inNavigation) {
        this.title = title;
        this.header = header;
        this.clickable = clickable;
        this.pictoConfiguration = pictoConfiguration;
        this.fragmentClass = fragmentClass;
        this.parameter = parameter;
    }

    public MenuSection(String title, boolean header, boolean clickable, PictoConfiguration pictoConfiguration,
                       Class<?> fragmentClass, Bundle parameter, boolean inNavigation, boolean resetStack) {
        this(title, header, clickable, pictoConfiguration, fragmentClass, parameter, inNavigation);
    }

    public String getTitle() {
        return title;
    }

    public PictoConfiguration getPictoConfiguration() {
        return pictoConfiguration;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** What a tap on the row does: shows the section's fragment with its parameter. */
    public void open(BaseActivity activity) throws ReflectiveOperationException {
        BaseFragment<?> fragment = (BaseFragment<?>) fragmentClass.getDeclaredConstructor().newInstance();
        fragment.setParameter(parameter);
        activity.showFragment(fragment, false, false);
    }
}
