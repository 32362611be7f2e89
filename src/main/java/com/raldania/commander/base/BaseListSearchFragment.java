/*
 * Fragment version of the search-list screen that builds its view once and reuses it. The first
 * onCreateView inflates the layout, sets up toolbar, list and search callbacks, loads the first
 * page and subscribes to EventBus. Later calls detach the cached root from its old parent and
 * return it. FreshMessage events are delivered on the main thread and passed to freshMessage,
 * which subclasses may override.
 */
package com.raldania.commander.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.views.SearchView;
import com.raldania.commander.databinding.FragmentListBaseSearchBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListSearchFragment extends BaseListFragment {
    protected FragmentListBaseSearchBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding outlives the view while the fragment instance lives, so setup, the first load
        // and EventBus registration happen once per instance.
        if (binding == null) {
            binding = inflate(R.layout.fragment_list_base_search, container);
            initViews();
            getNetData(false);
            EventBus.getDefault().register(this);
        } else {
            // A view can have only one parent, so it is detached here to avoid an
            // IllegalStateException when the new container adds it.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the once-per-instance registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    protected abstract void addToolbar();

    @Override
    public void initViews() {
        // addToolbar runs first; super.initViews then creates the empty view that initListView
        // needs.
        addToolbar();
        super.initViews();
        initListView(binding.dataList);
        binding.searchView.setOnSearchViewClick(new SearchView.SearchViewClick() {
            @Override
            public void onFilterClick() {
                goFilterPage();
            }

            @Override
            public void onSearchClick() {
                goSearchPage();
            }
        });
    }


    protected abstract void goFilterPage();

    protected abstract void goSearchPage();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        freshMessage(msg);
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void freshMessage(FreshMessage msg) {
    }
}
