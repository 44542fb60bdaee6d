/*
 * Part of the framework stand-in: the base of the page views a SlidePagerFragment shows. A page
 * fills itself in load(), each time it is shown, so settings made after construction apply.
 */
package com.galrolix.framework.component;

import android.widget.LinearLayout;

import com.galrolix.framework.fragment.BaseFragment;

public abstract class SlidePage extends LinearLayout {

    protected final BaseFragment<?> fragment;

    protected SlidePage(BaseFragment<?> fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
        setOrientation(VERTICAL);
    }

    public abstract void load();
}
