/*
 * Stand-in for the framework's single activity, which can't be had. It is the launcher: a bar
 * ("Menu", the title, "My space" when a NotificationCenterTask is configured, a right button), the
 * slide menu (banner and one row per MenuSection) and a content frame for the fragments. At start
 * it syncs the Server's settings into the default SharedPreferences, logs in as guest when the
 * login configuration says so, then shows the configured first fragment.
 */
package com.galrolix.framework.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.PictoView;
import com.galrolix.framework.configuration.Configuration;
import com.galrolix.framework.configuration.LoginConfiguration;
import com.galrolix.framework.configuration.MenuSection;
import com.galrolix.framework.configuration.navigation.NavigationConfiguration;
import com.galrolix.framework.configuration.navigation.NavigationConfigurationItems;
import com.galrolix.framework.controller.Task;
import com.galrolix.framework.fragment.BaseFragment;
import com.galrolix.framework.main.GalrolixApp;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;

public class BaseActivity extends Activity {

    private static BaseActivity current;

    private TextView titleView;
    private TextView rightButton;
    private LinearLayout menu;
    private FrameLayout content;
    private BaseFragment<?> currentFragment;
    private String navigationKey = NavigationConfiguration.TypeNavigationConfiguration.STANDARD.toString();
    private String titleOverride;

    public static BaseActivity getCurrent() {
        return current;
    }

    private Configuration configuration() {
        return GalrolixApp.getInstance().getConfiguration();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        Server.getInstance().syncSettings(this);
        LoginConfiguration login = configuration().getLoginConfiguration();
        if (login.isAllowGuestMode() && login.isAutoLoginGuest()) Server.getInstance().setGuest(true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(buildBar());
        root.addView(menu = buildMenu());
        content = new FrameLayout(this);
        content.setId(View.generateViewId());
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        try {
            showFragment((BaseFragment<?>) configuration().getFirstFragment().getDeclaredConstructor().newInstance(), false, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot show the first fragment", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        current = this;
    }

    private LinearLayout buildBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(Resources.ColorResources.MAIN_COLOR);
        if (configuration().isSlideMenuEnabled()) {
            bar.addView(barButton(Resources.StringResources.MENU, v -> setMenuShown(menu.getVisibility() != View.VISIBLE)));
        }
        titleView = new GalrolixTextView(this);
        titleView.setTextColor(0xFFFFFFFF);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Class<?> notificationCenter = configuration().getNavigationConfiguration().getNotificationCenterTask();
        if (notificationCenter != null) {
            bar.addView(barButton(Resources.StringResources.MY_SPACE, v -> {
                try {
                    ((Task<?>) notificationCenter.getConstructor(BaseActivity.class).newInstance(this)).executeAsync(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }));
        }
        bar.addView(rightButton = barButton("", v -> {
            if (currentFragment != null && currentFragment.getRightButtonAction() != null) currentFragment.getRightButtonAction().onClick(v);
        }));
        return bar;
    }

    private TextView barButton(String text, View.OnClickListener listener) {
        TextView button = new GalrolixTextView(this);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setPadding(16, 16, 16, 16);
        button.setOnClickListener(listener);
        return button;
    }

    private LinearLayout buildMenu() {
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setVisibility(View.GONE);
        ImageView banner = new ImageView(this);
        banner.setImageResource(configuration().getMenuConfiguration().getBannerHeaderMenuResource());
        menu.addView(banner);
        for (MenuSection section : configuration().getMenuSections()) {
            LinearLayout row = new LinearLayout(this);
            row.setPadding(16, 16, 16, 16);
            if (section.getPictoConfiguration() != null) {
                PictoView picto = new PictoView(this);
                picto.applyPictoConf(section.getPictoConfiguration());
                row.addView(picto);
            }
            TextView title = new GalrolixTextView(this);
            title.setText(section.getTitle());
            row.addView(title);
            if (section.isClickable()) {
                row.setOnClickListener(v -> {
                    setMenuShown(false);
                    try {
                        section.open(this);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
            menu.addView(row);
        }
        return menu;
    }

    private void setMenuShown(boolean shown) {
        menu.setVisibility(shown ? View.VISIBLE : View.GONE);
        content.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    /** Replaces the content with the fragment, on the STANDARD bar until the fragment sets its own. */
    public void showFragment(BaseFragment<?> fragment, boolean addToBackStack, boolean animate) {
        currentFragment = fragment;
        navigationKey = NavigationConfiguration.TypeNavigationConfiguration.STANDARD.toString();
        titleOverride = null;
        setMenuShown(false);
        FragmentTransaction transaction = getFragmentManager().beginTransaction().replace(content.getId(), fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
        getFragmentManager().executePendingTransactions();
        refreshBar();
    }

    public static void showActivityForResult(Activity activity, BaseFragment<?> fragment, int requestCode) {
        ((BaseActivity) activity).showFragment(fragment, true, true);
    }

    @Override
    public void onBackPressed() {
        // pops the back stack itself, as Android's Activity does (Robolectric's only finishes)
        if (!getFragmentManager().popBackStackImmediate()) super.onBackPressed();
        Fragment shown = getFragmentManager().findFragmentById(content.getId());
        if (shown instanceof BaseFragment) {
            currentFragment = (BaseFragment<?>) shown;
            refreshBar();
        }
    }

    public void setTypeNavigationConfiguration(NavigationConfiguration.TypeNavigationConfiguration type) {
        setTypeNavigationConfiguration(type.toString());
    }

    public void setTypeNavigationConfiguration(String key) {
        navigationKey = key;
        titleOverride = null;
        refreshBar();
    }

    public void setNavigationBarTitle(String title) {
        titleOverride = title;
        refreshBar();
    }

    /**
     * The title: the override, else the fragment's title (TITLE_FRAGMENT) or the setup's own. The
     * right button: the setup's icon word, else a plain button when the fragment has an action.
     */
    private void refreshBar() {
        NavigationConfigurationItems items = configuration().getNavigationConfiguration()
                .getHashMap_navigationConfigurationItems().get(navigationKey);
        String title = titleOverride;
        if (title == null && items != null) {
            boolean fromFragment = items.getMiddleText() == NavigationConfiguration.TypeNavigationMiddleText.TITLE_FRAGMENT;
            title = fromFragment ? (currentFragment == null ? null : currentFragment.getTitle()) : items.getTitle();
        }
        titleView.setText(title);
        String right = items == null ? null : items.getRightPicto();
        if (right == null && currentFragment != null && currentFragment.getRightButtonAction() != null) {
            right = Resources.StringResources.MORE;
        }
        rightButton.setText(right);
        rightButton.setVisibility(right == null ? View.GONE : View.VISIBLE);
    }
}
