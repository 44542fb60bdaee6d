/* Stand-in for the framework's "recommend the app" menu entry, which can't be had: a tap sends an ACTION_SEND. */
package com.galrolix.framework.configuration;

import android.content.Intent;

import com.galrolix.framework.activity.BaseActivity;
import com.galrolix.framework.utils.Resources;

public class MenuSectionRecommend extends MenuSection {

    public MenuSectionRecommend(String title, boolean header, boolean clickable) {
        super(title, header, clickable, null, null, null, false);
    }

    @Override
    public void open(BaseActivity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, Resources.StringResources.RECOMMEND_TEXT + " " + Resources.StringResources.APPLICATION_NAME);
        activity.startActivity(Intent.createChooser(send, getTitle()));
    }
}
