/*
 * Stand-in for the framework's profile form, which can't be had: the "myinformations" fields (the
 * "subscription" ones, titled by the login title, for the sign-in form), filled from the own
 * profile. Saving refuses an empty required field, and on sign-in an empty mail when the login
 * configuration requires it; it writes the own profile, ends guest mode on sign-in, and goes back.
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.configuration.InformationsContentConfiguration;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyInformationFragment extends BaseFragment<Void> {

    /** The parameter that makes the form the sign-in form. */
    public static final String SIGN_IN = "signIn";

    private boolean signIn() {
        return getParameter().getBoolean(SIGN_IN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Configuration configuration = GalrolixApp.getInstance().getConfiguration();
        InformationsContentConfiguration form = configuration.getInformationsContentConfiguration(signIn() ? "subscription" : "myinformations");
        Server server = Server.getInstance();
        JSONObject me = server.getProfile(server.getMeId());
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        Map<InformationsContentConfiguration.Field, EditText> boxes = new LinkedHashMap<>();
        for (InformationsContentConfiguration.Field field : form.getFields()) {
            root.addView(GalrolixTextView.create(getActivity(), field.label, true));
            EditText box = new EditText(getActivity());
            box.setText(me == null ? null : me.optString(field.name, null));
            root.addView(box);
            boxes.put(field, box);
        }
        Button save = new Button(getActivity());
        save.setText(Resources.StringResources.SAVE);
        save.setOnClickListener(v -> {
            Map<String, String> values = new LinkedHashMap<>();
            for (Map.Entry<InformationsContentConfiguration.Field, EditText> box : boxes.entrySet()) {
                InformationsContentConfiguration.Field field = box.getKey();
                String value = box.getValue().getText().toString().trim();
                boolean mail = signIn() && configuration.getLoginConfiguration().isMailRequired() && field.name.equals("email");
                if (value.isEmpty() && (field.required || mail)) {
                    Util.showDialog(Resources.StringResources.REQUIRED + " " + field.label);
                    return;
                }
                values.put(field.name, value);
            }
            if (values.containsKey("firstname") || values.containsKey("lastname")) {
                values.put("displayName", (values.getOrDefault("firstname", "") + " " + values.getOrDefault("lastname", "")).trim());
            }
            server.updateProfile(server.getMeId(), values);
            if (signIn()) server.setGuest(false);
            getBaseActivity().onBackPressed();
        });
        root.addView(save);
        return root;
    }

    @Override
    public String getTitle() {
        return signIn() ? GalrolixApp.getInstance().getConfiguration().getLoginConfiguration().getLoginTitle()
                : Resources.StringResources.MODIFY_MY_PROFILE;
    }
}
