/* Stand-in for the framework's question cell, which can't be had: the question; a tap shows or hides the answer. */
package com.galrolix.framework.adapter.cell;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.model.ImageModel;
import com.galrolix.framework.model.vo.ProfileSummary;

public class FAQCell extends ProfileBaseCell {

    private final TextView question;
    private final TextView answer;

    public FAQCell(BaseActivity context, LayoutInflater inflater, ViewGroup parent, ImageModel imageModel, Bundle bundle) {
        super(context, inflater, parent, imageModel, bundle);
        view.addView(question = GalrolixTextView.create(context, null, true));
        view.addView(answer = GalrolixTextView.create(context, null, false));
        answer.setVisibility(View.GONE);
    }

    @Override
    public void bind(ProfileSummary item) {
        super.bind(item);
        question.setText(item.getDisplayName());
        answer.setText(item.getDescription());
    }

    @Override
    protected void onClickAction() {
        answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
