/*
 * Stand-in for the framework's sign-in, which can't be had. Sign-in services are not rebuilt: it
 * shows the sign-in form (MyInformationFragment on the "subscription" fields), and saving that
 * form ends guest mode.
 */
package com.galrolix.framework.controller;

import android.os.Bundle;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.fragment.MyInformationFragment;

public class AuthenticateTask extends Task<Void> {

    public AuthenticateTask(boolean showSubscription, boolean allowGuest, boolean cancelable, BaseActivity context) {
        super(context);
    }

    public void execute(ITaskListener<Void> listener) {
        executeAsync(listener);
    }

    @Override
    public Void executeTask() {
        MyInformationFragment form = new MyInformationFragment();
        Bundle parameter = new Bundle();
        parameter.putBoolean(MyInformationFragment.SIGN_IN, true);
        form.setParameter(parameter);
        getContext().showFragment(form, true, true);
        return null;
    }
}
