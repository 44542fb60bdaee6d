/*
 * Stand-in for the framework's screen base class, which can't be had: a fragment with a parameter
 * Bundle, a title for the bar and the action that the bar's right button runs.
 */
package com.galrolix.framework.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.model.ImageModel;

public abstract class BaseFragment<T> extends Fragment {

    protected View.OnClickListener rightButtonAction;
    private Bundle parameter = new Bundle();
    private final ImageModel imageModel = new ImageModel();

    public void setParameter(Bundle parameter) {
        this.parameter = parameter == null ? new Bundle() : parameter;
    }

    public Bundle getParameter() {
        return parameter;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public ImageModel getImageModel() {
        return imageModel;
    }

    public View.OnClickListener getRightButtonAction() {
        return rightButtonAction;
    }

    public String getTitle() {
        return null;
    }

    /** Whether the screen fills itself again when it comes back to the front. */
    public boolean canBeReload() {
        return true;
    }

    /** Called first when the screen builds its view. */
    public void init() {
    }
}
