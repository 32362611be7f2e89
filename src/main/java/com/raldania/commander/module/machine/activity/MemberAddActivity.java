/*
 * Builds one crew member from a picked contact and a typed job, then returns it to the caller.
 * Tapping the top row opens the contacts screen in select mode. Its result, accepted only for
 * request code 100, is turned from an Employee into a Driver held by the DriverProvider that the
 * layout is bound to. Save refuses while the provider's driver has a negative id, which the code
 * treats as no contact chosen.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.databinding.ActivityMemberAddBinding;
import com.raldania.commander.module.contacts.ContactsRoute;
import com.raldania.commander.module.contacts.model.Employee;
import com.raldania.commander.module.drivers.model.Driver;
import com.raldania.commander.module.drivers.model.DriverProvider;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.load.SpotsDialog;

/**
 * Picks a contact and returns it as a Driver under the key "data", with the job text as it is
 * when Save is tapped.
 */
public class MemberAddActivity extends BaseActivity {
    private ActivityMemberAddBinding binding;
    /**
     * Holds the driver being built; onActivityResult and the Save handler both read and write its
     * data, and the layout is bound to it.
     */
    private DriverProvider provider = new DriverProvider();
    private String machineId;
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_member_add);
        binding.setProvider(provider);
        // hasCheck starts false and is set to true only once a contact has been picked in
        // onActivityResult.
        binding.setHasCheck(false);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "添加人员");
        dialog = new SpotsDialog(act, "请稍后...");
        Intent intent = getIntent();
        if (intent != null) {
            machineId = intent.getStringExtra("machine_id");
        }
        binding.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactsRoute.goContacts(act, "select", false);
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast path keeps the activity open, and nothing is returned until a contact
                // exists.
                if (provider.getData().getId() < (long) 0) {
                    ToastUtil.toastColor(act, "请先选择联系人");
                } else {
                    Intent i = new Intent();
                    provider.getData().getContact().setJob(binding.etJob.getText().toString());
                    i.putExtra("data", provider.getData());
                    setResult(RESULT_OK, i);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must hold; a cancelled pick, a missing intent or another request code
        // leaves the provider unchanged.
        if (resultCode == RESULT_OK && data != null && requestCode == 100) {
            Employee e = (Employee) data.getSerializableExtra("data");
            Driver driver = new Driver();
            // Only the id, phone and real name are copied from the Employee; other fields of the
            // new Driver keep what its constructor gives them.
            driver.setId(e.getId());
            driver.getContact().setPhone(e.getPhone());
            driver.getContact().setRealName(e.getReal_name());
            // The job typed so far is copied now; Save copies it again, so a job typed after
            // picking is returned too.
            driver.getContact().setJob(binding.etJob.getText().toString());
            provider.setData(driver);
            binding.setHasCheck(true);
            // The colour is read from the provider after its data is replaced, and the provider is
            // bound again so the layout reads the new driver.
            binding.imgContact.setColor(provider.getColor());
            binding.setProvider(provider);
        }
    }
}
