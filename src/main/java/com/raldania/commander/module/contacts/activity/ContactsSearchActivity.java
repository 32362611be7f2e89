/*
 * Searches contacts on the server by name or phone and opens a detail screen for a tapped result.
 * It overrides doSearch and initViews of BaseSearchActivity and fills the inherited adapter and
 * binding fields. getNetData sends the request and moves the result list through loadStart and
 * loadFinish.
 */
package com.raldania.commander.module.contacts.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.element.ContactsAdapter;
import com.raldania.commander.module.contacts.model.ContactsList;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;

public class ContactsSearchActivity extends BaseSearchActivity {
    private ContactsApiRepo contactsApi;
    private ContactsParamsRepo params;

    @Override
    protected void doSearch(String t, boolean getMore) {
        // Empty input shows a prompt toast and sends no request.
        if (TUtils.isEmpty(t)) {
            ToastUtil.toastColor(act, "请输入要搜索的姓名或手机号");
        } else {
            getNetData(t);
        }
    }

    @Override
    protected void initViews() {
        contactsApi = ContactsIndex.getApi();
        params = ContactsIndex.getParams();

        adapter = new ContactsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(adapter);

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("没有找到相关联系人");
        binding.searchList.addEmptyView(emptyView);

        adapter.setOnItemClick(new BaseAdapter.OnItemClick<Employee>() {
            @Override
            public void itemClick(Employee e, int position) {
                // The employee id is narrowed from long to int for the detail route.
                ContactsRoute.goContactsDetail(act, (int) e.getId());
            }
        });
    }

    private void getNetData(String text) {
        contactsApi.searchContacts(params.searchContactsParams(text), new SimpleNetCallback<ContactsList>() {
            @Override
            public void onStart() {
                binding.searchList.loadStart();
            }

            @Override
            public void onSuccess(ContactsList list) {
                binding.searchList.loadFinish(list.getData());
            }

            @Override
            public void onError(ApiInfo error) {
                ToastUtil.toastColor(act, error.getMessage());
                // Passing null still ends the list's loading state after a failed request.
                binding.searchList.loadFinish(null);
            }
        });
    }
}
