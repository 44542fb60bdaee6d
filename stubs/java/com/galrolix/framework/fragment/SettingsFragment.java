/*
 * Stand-in for the framework's settings screen, which can't be had: the app's name and languages,
 * and the rows that SettingsConfiguration leaves on (the CGU link, the about logo and text).
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.configuration.SettingsConfiguration;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SettingsFragment extends BaseFragment<Void> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Configuration configuration = GalrolixApp.getInstance().getConfiguration();
        SettingsConfiguration settings = configuration.getSettingsConfiguration();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(GalrolixTextView.create(getActivity(), Resources.StringResources.APPLICATION_NAME, true));
        List<String> languages = new ArrayList<>();
        for (Locale locale : GalrolixApp.getInstance().getAvailableLocales()) languages.add(locale.getDisplayLanguage(Locale.ENGLISH));
        root.addView(GalrolixTextView.create(getActivity(), Resources.StringResources.LANGUAGES + " " + TextUtils.join(", ", languages), false));
        if (settings.isCGU()) {
            TextView cgu = GalrolixTextView.create(getActivity(), Resources.StringResources.CGU, false);
            cgu.setOnClickListener(v -> Util.openWebsite(configuration.getCGUUrl(), true));
            root.addView(cgu);
        }
        if (settings.isAboutLogo()) {
            ImageView logo = new ImageView(getActivity());
            logo.setImageResource(configuration.getMenuConfiguration().getBannerHeaderMenuResource());
            root.addView(logo);
        }
        if (settings.isAboutDescription()) root.addView(GalrolixTextView.create(getActivity(), Resources.StringResources.ABOUT, false));
        return root;
    }

    @Override
    public String getTitle() {
        return Resources.StringResources.SETTINGS;
    }
}
