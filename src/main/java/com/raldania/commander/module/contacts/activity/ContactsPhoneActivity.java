/*
 * Lets the user pick entries from the device's phone contacts and submit the checked ones to the
 * server as employees. initViews gives the list adapter and the bottom bar one shared
 * ContactsProvider. It then calls checkPermission, which either reads the contacts at once or asks
 * for READ_CONTACTS and reads them in onRequestPermissionsResult. Pull-to-refresh repeats that
 * check, and the bottom bar's finish button sends the provider's checked employees through
 * addEmplopyee. goSearch hands both lists to a local search screen, onActivityResult takes back
 * what it returns, and an EventBus subscription kept from onCreate to onDestroy can close the
 * screen.
 */
package com.raldania.commander.module.contacts.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.common.views.MoreRecyclerView;
import com.raldania.commander.databinding.ActivityContactsPhoneBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.element.PhoneContactsAdapter;
import com.raldania.commander.module.contacts.model.ContactsList;
import com.raldania.commander.module.contacts.model.ContactsProvider;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsPhoneActivity extends BaseActivity {
    private ActivityContactsPhoneBinding binding;
    private PhoneContactsAdapter adapter;
    private ContactsApiRepo contactsApi;
    private ContactsParamsRepo params;
    /**
     * Holds the full and checked contact lists; the same instance is given to the adapter, the
     * bottom bar and the search screen, so all of them work on the same lists.
     */
    private ContactsProvider contactsProvider = new ContactsProvider();
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_contacts_phone);
        // Registered before initViews; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "手机通讯录");

        contactsApi = ContactsIndex.getApi();
        params = ContactsIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");

        adapter = new PhoneContactsAdapter();
        adapter.setContactsProvider(contactsProvider);
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.phoneList.setLayoutManager(manager);
        binding.phoneList.setAdapter(adapter);
        binding.phoneList.enableRefresh();

        binding.bottomView.setProvider(contactsProvider);

        // Loads contacts on first display; the refresh callback below runs the same check again.
        checkPermission();

        binding.phoneList.addScrollListener(new MoreRecyclerView.getMoreListener() {
            @Override
            public void getMore() {
            }

            @Override
            public void refresh() {
                // Goes through checkPermission rather than getPhoneList, so a refresh after a
                // refusal asks for the permission again instead of querying without it.
                checkPermission();
            }
        });

        // Whenever the provider's list changes, both the page binding and the bottom bar are given
        // the provider again so their bound values are re-read.
        contactsProvider.setOnlistChangeListener(new ContactsProvider.OnListChangeListener() {
            @Override
            public void listChange(List<Employee> employees) {
                binding.setProvider(contactsProvider);

                binding.bottomView.setProvider(contactsProvider);
            }
        });

        binding.bottomView.selectFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEmplopyee();
            }
        });
    }

    private void addEmplopyee() {
        // Sends only the checked employees; the loading dialog is shown in onStart and dismissed
        // in both onSuccess and onError.
        contactsApi.addEmployeeList(params.addEmployeeListParams(contactsProvider.getCheckedEmployees()), new SimpleNetCallback<ContactsList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(ContactsList contactsList) {
                dialog.dismiss();
                String tipString;
                // Picks the message from the two counts: success 3 and fail 2 gives the mixed
                // message, success 3 and fail 0 gives the success-only one, and success 0 falls to
                // the failure-only message even when the fail count is also 0.
                if (contactsList.getSuccessCount() > 0 && contactsList.getFailCount() > 0) {
                    tipString = String.format("%1$s名联系人添加成功，%2$s联系人添加失败", contactsList.getSuccessCount(), contactsList.getFailCount());
                } else if (contactsList.getSuccessCount() > 0 && contactsList.getFailCount() <= 0) {
                    tipString = String.format("%1$s名联系人添加成功", contactsList.getSuccessCount());
                } else {
                    tipString = String.format("%1$s名联系人添加失败", contactsList.getFailCount());
                }
                showToast(tipString);
                // Posted on every successful response, whatever the counts.
                EventBus.getDefault().post(FreshMessage.contactsFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    /**
     * Reads every row of Phone.CONTENT_URI on the calling thread and gives the result to both the
     * provider and the list. A contact with several numbers yields one Employee per number, all
     * with the same contact id. A new EmptyView is added on each call, and refresh makes further
     * calls.
     */
    private void getPhoneList() {
        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("没有找到相关联系人");
        binding.phoneList.addEmptyView(emptyView);
        binding.phoneList.loadStart();
        ContentResolver resolver = getContentResolver();
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);
        // When the query returns null, neither the provider nor the list is updated and loadFinish
        // is not called.
        if (phoneCursor != null) {
            List<Employee> employees = new ArrayList<>();
            while (phoneCursor.moveToNext()) {
                //得到手机号码
                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                //当手机号码为空的或者为空字段 跳过当前循环
                if (TUtils.isEmpty(phoneNumber)) continue;
                //得到联系人名称
                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
                //得到联系人ID
                Long contactid = phoneCursor.getLong(PHONES_CONTACT_ID_INDEX);
                // Strips spaces and hyphens: " 138-0000 1111 " becomes "138-0000 1111" after trim,
                // "138-00001111" after removing spaces, then "13800001111".
                phoneNumber = phoneNumber.trim().replace(" ", "").trim().replace("-", "");

                Employee employee = new Employee();
                employee.setReal_name(contactName);
                employee.setPhone(phoneNumber);
                // The id is the local contact id from the phone's contacts, not a server id.
                employee.setId(contactid);

                employees.add(employee);
            }
            // Closed once the loop has copied every value it needs into Employee objects.
            phoneCursor.close();
            contactsProvider.setEmployees(employees);
            binding.phoneList.loadFinish(employees);
        }
    }

    /**
     * Request code 1 must match the check in onRequestPermissionsResult. When the permission is
     * already granted the contacts are read now; otherwise reading waits for that callback.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        } else {
            getPhoneList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == 1) {
            // An empty grantResults array, which Android returns when the request is interrupted,
            // is treated as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getPhoneList();
            } else {
                // On refusal the list gets a no-permission empty view and ends loading with null.
                EmptyView emptyView = new EmptyView(act);
                emptyView.setEmptyImage(R.mipmap.list_ic_address_book);
                emptyView.setEmptyText("没有权限访问你的通讯录");
                binding.phoneList.addEmptyView(emptyView);
                binding.phoneList.loadFinish(null);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Columns requested from Phone.CONTENT_URI; the index constants below are positions in this
     * array, so reordering it means updating them.
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID, Phone.CONTACT_ID};

    private static final int PHONES_DISPLAY_NAME_INDEX = 0;
    private static final int PHONES_NUMBER_INDEX = 1;
    private static final int PHONES_CONTACT_ID_INDEX = 3;

    public void goSearch(View v) {
        // Passes the current checked and full lists, so the search screen filters the same data.
        ContactsRoute.goLocalSearch(act, contactsProvider.getCheckedEmployees(), contactsProvider.getEmployees());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 with RESULT_OK is handled. The extras "local_check" and "local_all"
        // are the keys LocalSearchContactsActivity.finishSearch writes, and nothing changes when
        // the checked list is missing, even if the full list is present.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                List<Employee> employees = (List<Employee>) data.getSerializableExtra("local_check");
                List<Employee> all = (List<Employee>) data.getSerializableExtra("local_all");
                if (employees != null) {
                    contactsProvider.setCheckedEmployees(employees);
                    contactsProvider.setEmployees(all);
                    binding.bottomView.setProvider(contactsProvider);
                    adapter.setData(all);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFresh(FreshMessage msg) {
        // Closes this screen only for message code 4 and ignores other FreshMessage values;
        // ThreadMode.MAIN delivers on the main thread, where finish is called.
        if (4 == msg.getMessage()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
