/*
 * Stand-in for the framework's pager screen, which can't be had: a tab strip (SlidingTabLayout)
 * over the selected page of getPageElements(). setFilter adds a choice of the default text and the
 * profiles of a key; choosing one keeps, in the pages' lists, the profiles of that parent.
 */
package com.galrolix.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrolix.framework.component.GalrolixTextView;
import com.galrolix.framework.component.SlidePage;
import com.galrolix.framework.component.SlidingTabLayout;
import com.galrolix.framework.service.Server;
import com.galrolix.framework.utils.Resources;
import com.galrolix.framework.utils.Util;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class SlidePagerFragment extends BaseFragment<Void> {

    public enum PageElementType {
        TITLE, PICTO
    }

    public static class PageElement {
        private final String title;
        private final String name;
        private final View pageView;

        public PageElement(String title, String name, View pageView) {
            this(PageElementType.TITLE, title, name, pageView);
        }

        /** A TITLE page shows its title on the tab, a PICTO page its picto word. */
        public PageElement(PageElementType type, String titleOrPicto, String name, View pageView) {
            this.title = titleOrPicto;
            this.name = name;
            this.pageView = pageView;
        }

        public String getTitle() {
            return title;
        }

        public View getPageView() {
            return pageView;
        }
    }

    protected SlidingTabLayout tabLayout;
    private SlidingTabLayout.SlidingTabLayoutMode slidingTabLayoutMode;
    private List<PageElement> pages;
    private FrameLayout pageFrame;
    private int selected;
    private boolean shown;
    private String filterKey;
    private String filterDefaultText;
    private Long filterParentId;

    public SlidePagerFragment() {
        this(SlidingTabLayout.SlidingTabLayoutMode.FIXED);
    }

    public SlidePagerFragment(SlidingTabLayout.SlidingTabLayoutMode slidingTabLayoutMode) {
        this.slidingTabLayoutMode = slidingTabLayoutMode;
    }

    protected abstract List<PageElement> getPageElements();

    /** The pages that the screen shows: its page elements. */
    protected List<PageElement> buildPages() {
        return getPageElements();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        init();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        pages = buildPages();
        if (filterKey != null) root.addView(buildFilter());
        tabLayout = new SlidingTabLayout(getActivity());
        initTabLayout();
        List<String> titles = new ArrayList<>();
        for (PageElement page : pages) titles.add(page.getTitle());
        tabLayout.setTabs(titles, this::select);
        root.addView(tabLayout);
        root.addView(pageFrame = new FrameLayout(getActivity()));
        shown = false;
        if (!pages.isEmpty()) select(0);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shown && canBeReload() && !pages.isEmpty()) select(selected);
        shown = true;
    }

    public void initTabLayout() {
        tabLayout.init(slidingTabLayoutMode, Resources.ColorResources.GRAY_LIGHT, Resources.ColorResources.GRAY,
                Resources.ColorResources.GRAY, Resources.ColorResources.MAIN_COLOR, Resources.ColorResources.MAIN_COLOR,
                Resources.ColorResources.GRAY_LIGHT);
    }

    /** Shows a page, filling it again. */
    public void select(int index) {
        selected = index;
        tabLayout.select(index);
        pageFrame.removeAllViews();
        View page = pages.get(index).getPageView();
        if (page.getParent() != null) ((ViewGroup) page.getParent()).removeView(page);
        pageFrame.addView(page);
        if (page instanceof SlidePage) ((SlidePage) page).load();
    }

    public SlidingTabLayout.SlidingTabLayoutMode getSlidingTabLayoutMode() {
        return slidingTabLayoutMode;
    }

    public void setSlidingTabLayoutMode(SlidingTabLayout.SlidingTabLayoutMode slidingTabLayoutMode) {
        this.slidingTabLayoutMode = slidingTabLayoutMode;
    }

    public void setMaxLinesAllowedInTab(int maxLines) {
        tabLayout.setMaxLines(maxLines);
    }

    public void setFilter(String key, String defaultText) {
        filterKey = key;
        filterDefaultText = defaultText;
    }

    /** The parent that the lists keep, or null for all. */
    public Long getFilterParentId() {
        return filterParentId;
    }

    private View buildFilter() {
        TextView filter = GalrolixTextView.create(getActivity(), filterDefaultText, true);
        filter.setPadding(16, 16, 16, 16);
        filter.setOnClickListener(v -> {
            List<JSONObject> parents = Server.getInstance().getKey(filterKey);
            List<String> choices = new ArrayList<>(List.of(filterDefaultText));
            for (JSONObject parent : parents == null ? List.<JSONObject>of() : parents) choices.add(parent.optString("displayName"));
            Util.createListDialog(getActivity(), choices.toArray(new String[0]), (dialog, which) -> {
                filterParentId = which == 0 ? null : parents.get(which - 1).optLong("profileId");
                filter.setText(choices.get(which));
                select(selected);
            }).show();
        });
        return filter;
    }
}
