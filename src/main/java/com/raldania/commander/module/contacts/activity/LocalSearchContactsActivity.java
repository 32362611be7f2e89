/*
 * Filters an in-memory list of phone contacts by name or number and lets the user change which are
 * checked. The user can then submit the checked ones to the server or return both lists to the
 * caller. initViews loads the "local_all" and "local_check" extras into its own ContactsProvider,
 * builds the list, adds a bottom bar in code and watches the search field. Typing schedules a
 * search through the Handler 500 ms after the last change, while doSearch runs one at once, and
 * both run PhoneAsyncTask over the provider's list. finishSearch returns both lists with RESULT_OK
 * under the same extra keys.
 */
package com.raldania.commander.module.contacts.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.base.BaseSearchActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.message.FreshMessage;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EmptyView;
import com.raldania.commander.databinding.ContactsBottomViewBinding;
import com.raldania.commander.module.contacts.ContactsIndex;
import com.raldania.commander.module.contacts.element.PhoneContactsAdapter;
import com.raldania.commander.module.contacts.model.ContactsProvider;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.contacts.repo.ContactsApiRepo;
import com.raldania.commander.module.contacts.repo.ContactsParamsRepo;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalSearchContactsActivity extends BaseSearchActivity {
    private ContactsApiRepo contactsApi;
    private ContactsParamsRepo params;
    private ContactsBottomViewBinding bottom;
    private ContactsProvider contactsProvider = new ContactsProvider();

    /**
     * Reused by every PhoneAsyncTask: it is cleared and refilled on each run, and the same
     * instance is passed to loadFinish.
     */
    private List<Employee> searchEmployees = new ArrayList<>();

    private AlertDialog dialog;

    @Override
    protected void doSearch(String t, boolean getMore) {
        if (TUtils.isEmpty(t)) {
            ToastUtil.toastColor(act, "请输入要搜索的姓名或手机号");
        } else {
            // Runs immediately; a pending auto search scheduled by typing is not cancelled here,
            // so it can still run afterwards.
            new PhoneAsyncTask().execute(t);
        }
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            List<Employee> all = (List<Employee>) intent.getSerializableExtra("local_all");
            List<Employee> check = (List<Employee>) intent.getSerializableExtra("local_check");
            // Each list is applied only when present, so a missing extra leaves the provider's own
            // list in place.
            if (check != null) {
                contactsProvider.setCheckedEmployees(check);
            }
            if (all != null) {
                contactsProvider.setEmployees(all);
            }
        }
        contactsApi = ContactsIndex.getApi();
        params = ContactsIndex.getParams();
        dialog = new SpotsDialog(act, "请稍候...");
        adapter = new PhoneContactsAdapter();
        ((PhoneContactsAdapter) adapter).setContactsProvider(contactsProvider);
        LinearLayoutManager manager = new LinearLayoutManager(act);
        binding.searchList.setLayoutManager(manager);
        binding.searchList.setAdapter(adapter);

        EmptyView emptyView = new EmptyView(act);
        emptyView.setEmptyText("没有找到相关联系人");
        binding.searchList.addEmptyView(emptyView);
        binding.searchList.enableRefresh();

        // The listener uses bottom, which is assigned only in addBottomView below, so that call
        // must happen before anything changes the provider's lists.
        contactsProvider.setOnlistChangeListener(new ContactsProvider.OnListChangeListener() {
            @Override
            public void listChange(List<Employee> employees) {
                bottom.setProvider(contactsProvider);
            }
        });

        addBottomView();

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change cancels the pending AUTO_SEARCH and schedules a new one 500 ms
                // later, so typing "abc" quickly gives one search for "abc"; clearing the field
                // cancels without searching.
                handler.removeMessages(AUTO_SEARCH);
                if (s.length() > 0) {
                    handler.sendEmptyMessageDelayed(AUTO_SEARCH, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addEmplopyee() {
        // On success it shows a generic message rather than success and failure counts, closes
        // this screen and posts the contacts refresh message.
        contactsApi.addEmployeeList(params.addEmployeeListParams(contactsProvider.getCheckedEmployees()), new SimpleNetCallback() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(BaseModel baseModel) {
                dialog.dismiss();
                ToastUtil.toastColor(act, "操作成功");
                finish();
                EventBus.getDefault().post(FreshMessage.contactsFresh());
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                ToastUtil.toastColor(act, error.getMessage());
            }
        });
    }

    private void addBottomView() {
        // Inflated without a parent, so its layout params are set by hand: full width, 48 dp tall
        // and pinned to the bottom. ALIGN_PARENT_BOTTOM only takes effect when rootView is a
        // RelativeLayout.
        bottom = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.contacts_bottom_view, null, false);
        bottom.setProvider(contactsProvider);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(act, 48));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottom.getRoot().setLayoutParams(params);
        bottom.selectFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEmplopyee();
            }
        });
        binding.rootView.addView(bottom.getRoot());
    }

    class PhoneAsyncTask extends AsyncTask<String, Integer, List<Employee>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.searchList.loadStart();
        }

        @Override
        protected List<Employee> doInBackground(String... params) {
            // Case-sensitive substring match on name or phone: for the query "138", an employee
            // with phone "13800001111" matches. This runs off the main thread over the provider's
            // list.
            searchEmployees.clear();
            for (Employee e : contactsProvider.getEmployees()) {
                if (e.getReal_name().contains(params[0]) || e.getPhone().contains(params[0])) {
                    searchEmployees.add(e);
                }
            }
            return searchEmployees;
        }

        @Override
        protected void onPostExecute(List<Employee> list) {
            super.onPostExecute(list);
            binding.searchList.loadFinish(list);
        }
    }

    /**
     * Created on the thread that builds the activity, so its messages are handled on the main
     * thread, where the views can be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTO_SEARCH: {
                    // Trimmed but not checked for emptiness: typing only spaces schedules a search
                    // for "", and since every string contains "", the whole list is shown.
                    String t = binding.searchEdit.getText().toString().trim();
                    new PhoneAsyncTask().execute(t);
                }
                break;
            }
        }
    };

    private static final int AUTO_SEARCH = 1;

    @Override
    protected void onDestroy() {
        // Drops a pending auto search so it cannot run after the activity is destroyed.
        handler.removeMessages(AUTO_SEARCH);
        super.onDestroy();
    }

    @Override
    public void finishSearch(View view) {
        Intent intent = new Intent();
        // These keys are the ones ContactsPhoneActivity.onActivityResult reads; the casts throw
        // ClassCastException if the provider's lists are not Serializable.
        intent.putExtra("local_check", (Serializable) contactsProvider.getCheckedEmployees());
        intent.putExtra("local_all", (Serializable) contactsProvider.getEmployees());
        setResult(RESULT_OK, intent);
        finish();
    }
}
