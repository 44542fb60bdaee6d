/*
 * Part of the framework stand-in: the base of the list cells. A cell is made through its
 * (BaseActivity, LayoutInflater, ViewGroup, ImageModel, Bundle) constructor, bound to an item,
 * and a tap on it runs onClickAction(), which opens the profile.
 */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.configuration.ProfileTypeConfiguration;
import com.galrolix.framework.controller.ShowProfileTask;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public abstract class ProfileBaseCell {

    protected final BaseActivity context;
    protected final LinearLayout view;
    protected ProfileSummary item;

    protected ProfileBaseCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        this.context = context;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setPadding(0, 8, 0, 8);
        view.setOnClickListener(v -> onClickAction());
    }

    /** A bound cell of the given class, else of the class configured for the item's type, else a ProfileFullCell. */
    public static ProfileBaseCell create(Class<?> cellClass, ProfileSummary item, BaseActivity context, ViewGroup parent) {
        ProfileTypeConfiguration type = GalrolixApp.getInstance().getConfiguration().getProfileTypeConfiguration(item.getType());
        if (cellClass == null && type != null) cellClass = type.getCellClass();
        if (cellClass == null) cellClass = ProfileFullCell.class;
        try {
            ProfileBaseCell cell = (ProfileBaseCell) cellClass.getConstructor(BaseActivity.class, LayoutInflater.class,
                    ViewGroup.class, ImageModel.class, Bundle.class).newInstance(context, LayoutInflater.from(context), parent, new ImageModel(), null);
            cell.bind(item);
            return cell;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the cell " + cellClass, e);
        }
    }

    public View getView() {
        return view;
    }

    public void bind(ProfileSummary item) {
        this.item = item;
    }

    protected void onClickAction() {
        new ShowProfileTask(item.getProfileId(), null, context).executeAsync(null);
    }
}
