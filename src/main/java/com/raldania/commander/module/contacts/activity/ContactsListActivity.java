/*
 * Lists contacts, acting as a browsable list or as a picker depending on the "contact_type" and
 * "add_driver" extras read in initViews. In select mode a tapped employee goes back to the caller
 * as the "data" extra with RESULT_OK. Otherwise a tap opens the detail screen. When add_driver is
 * set, the first load, pull-to-refresh and refresh events all call getNoDriverData instead of
 * getNetData. Both loaders drive the list through loadStart and loadFinish. The add button toggles
 * a menu offering import from the phone or manual entry, and the activity listens on EventBus
 * between onCreate and onDestroy.
 */
package com.raldania.commander.module.contacts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.user.Session;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MenuPop;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityContactsListBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.element.ContactsAdapter;
import com.raldania.commander.module.contacts.model.ContactsList;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsListActivity extends BaseActivity {
    private ActivityContactsListBinding binding;
    private ContactsApiRepo contactsApi;
    private ContactsParamsRepo params;
    private ContactsAdapter adapter;
    private View addView;
    /**
     * Chooses the data source: true loads through getNoDriverContacts, false through getContacts.
     */
    private boolean addDriver;
    /**
     * True only for contact_type "select"; a tap then returns the employee instead of opening its
     * detail.
     */
    private boolean isSelect = false;
    private MenuPop menuPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setContent(R.layout.activity_contacts_list);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            String type = intent.getStringExtra("contact_type");
            addDriver = intent.getBooleanExtra("add_driver", false);
            if ("select".equals(type)) {
                isSelect = true;
            }
        }
        String title;
        // Either picking mode hides search and the add button and uses the selection title.
        if (isSelect || addDriver) {
            title = "选择联系人";
            binding.rlSearchView.setVisibility(View.GONE);
            binding.contactsToolbarView.addBtn.setVisibility(View.GONE);
        } else {
            title = "联系人";
            binding.contactsToolbarView.addBtn.setVisibility(View.VISIBLE);
        }
        // 员工首页去除添加联系人
        if (Session.getInstance(act).isNormal()) {
            binding.contactsToolbarView.addBtn.setVisibility(View.GONE);
        }
        binding.contactsToolbarView.toolBarTitle.setText(title);
        binding.contactsToolbarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        setSupportActionBar(binding.contactsToolbarView.toolBar);
        binding.contactsToolbarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        contactsApi = ContactsIndex.getApi();
        params = ContactsIndex.getParams();

        adapter = new ContactsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);

        binding.contactsList.setLayoutManager(manager);
        binding.contactsList.setAdapter(adapter);

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("还没有联系人");
        emptyView.setEmptyImage(R.mipmap.ic_no_note);
        binding.contactsList.addEmptyView(emptyView);

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Employee>() {
            @Override
            public void itemClick(Employee e, int position) {

                if (isSelect) {
                    Intent intent = new Intent();
                    // The Employee travels as an intent extra, so it must be Serializable or
                    // Parcelable for this call to compile.
                    intent.putExtra("data", e);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The long id is narrowed to int for the detail route.
                    ContactsRoute.goContactsDetail(act, (int) e.getId());
                }
            }
        });

        binding.contactsList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {

            }

            @Override
            public void refresh() {
                // Refresh uses the same source as the first load, so a no-driver picker never
                // switches to the full list.
                if (addDriver) {
                    getNoDriverData();
                } else {
                    getNetData();
                }
            }
        });

        binding.contactsToolbarView.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrDismissPop(binding.contactsToolbarView.toolBar);
            }
        });

        initMenuPop();

        // The first load runs last, after the adapter, empty view and listeners are in place for
        // loadStart and loadFinish.
        if (addDriver) {
            getNoDriverData();
        } else {
            getNetData();
        }
    }

    private void initMenuPop() {
        // The menu width is 200dp converted to pixels for this device.
        menuPop = new MenuPop(act, DisplayUtils.dip2px(act, 200));
        menuPop.addContent("从手机通讯录添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item first toggles the menu, which is showing at that point, so it closes
                // before navigating.
                showOrDismissPop(binding.contactsToolbarView.toolBar);
                ContactsRoute.goPhoneContacts(act);
            }
        });

        menuPop.addContent("手动输入添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrDismissPop(binding.contactsToolbarView.toolBar);
                // Passes null instead of a provider, for entering a new contact by hand.
                ContactsRoute.contactsAdd(act, null);
            }
        });
    }

    private void showOrDismissPop(View parent) {
        // When hidden, the menu is placed at the toolbar's screen position, which
        // getLocationOnScreen writes into location as x then y, anchored top-right. When showing,
        // it is dismissed.
        if (!menuPop.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            menuPop.showAtLocation(parent, Gravity.TOP | Gravity.RIGHT, location[0], location[1]);
        } else {
            menuPop.dismiss();
        }
    }

    /**
     * Takes a View because that is the signature a layout onClick attribute needs.
     */
    public void contactsSearch(View view) {
        ContactsRoute.goContactsSearch(act);
    }

    private void getNetData() {
        contactsApi.getContacts(params.contactsParams(), new SimpleNetCallback<ContactsList>() {
            @Override
            public void onStart() {
                binding.contactsList.loadStart();
            }

            @Override
            public void onSuccess(ContactsList list) {
                // Hands the fetched rows to the list, which ends its loading state.
                binding.contactsList.loadFinish(list.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // Passing null on error still ends the loading state, just without rows.
                binding.contactsList.loadFinish(null);
            }
        });
    }

    public void getNoDriverData() {
        // Same callback handling as getNetData; only the endpoint and params differ.
        contactsApi.getNoDriverContacts(params.noDriverParams(), new SimpleNetCallback<ContactsList>() {
            @Override
            public void onStart() {
                binding.contactsList.loadStart();
            }

            @Override
            public void onSuccess(ContactsList list) {
                binding.contactsList.loadFinish(list.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                binding.contactsList.loadFinish(null);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {

        // Only code 4 reloads, from the same source as the first load.
        switch (msg.getMessage()) {
            case 4:
                if (addDriver) {
                    getNoDriverData();
                } else {
                    getNetData();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters in onDestroy, pairing with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
