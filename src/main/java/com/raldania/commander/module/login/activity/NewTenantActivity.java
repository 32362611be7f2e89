/*
 * Form for creating a new tenant as a person or a company. A radio group writes "personal" or
 * "company" into the NewTenantProvider's data, and the submit button runs checkInput. upData runs
 * only when both the contact name and the enterprise name fields contain text; it sends the
 * provider through TenantIndex's API and shows a loading dialog until the callback arrives.
 * Success opens home, and failures go through convertError. showPerson and showCompany install
 * click listeners that copy the contact name into the enterprise name field and lock it, or unlock
 * it again.
 */
package com.raldania.commander.module.login.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.base.BaseModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.databinding.ActivityNewTenantBinding;
import com.raldania.commander.module.login.LoginRouter;
import com.raldania.commander.module.login.model.NewTenantProvider;
import com.raldania.commander.module.login.repo.TenantIndex;
import com.raldania.library.views.dialog.load.SpotsDialog;

public class NewTenantActivity extends BaseActivity {

    private ActivityNewTenantBinding binding;
    private NewTenantProvider enterpriseProviser = new NewTenantProvider();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_new_tenant);
        binding.setEnterprise(enterpriseProviser);
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.mewEnterpriseToobar,getString(R.string.new_enterprise));
        // The personal button is checked before the listener is attached, so the listener does not
        // fire for it and the type must be set explicitly on the next line.
        binding.newPersonal.setChecked(true);
        enterpriseProviser.getData().setType("personal");
        binding.newEnterpriseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any checked button other than the personal one maps to "company".
                if (group.getCheckedRadioButtonId() ==  binding.newPersonal.getId()){
                    enterpriseProviser.getData().setType("personal");
                }else {
                    enterpriseProviser.getData().setType("company");
                }
            }
        });
        binding.newEnterpriseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInput();
            }
        });
    }

    private void checkInput() {
        // Reads the text of the fields directly rather than the provider. If both fields are
        // filled, the form is submitted; if both are empty, one combined prompt is shown;
        // otherwise the prompt names the one missing field.
        if (!TUtils.isEmpty(binding.newContactName.getText().toString()) &&
                !TUtils.isEmpty(binding.newEnterpriseApellate.getText().toString())){
            upData();
        }else if (TUtils.isEmpty(binding.newContactName.getText().toString()) &&
                TUtils.isEmpty(binding.newEnterpriseApellate.getText().toString())){
            showToast(getString(R.string.new_enterprise_un));
        }else if (TUtils.isEmpty(binding.newContactName.getText().toString())){
            showToast(getString(R.string.new_enterprise_un_contacts));
        }else if (TUtils.isEmpty(binding.newEnterpriseApellate.getText().toString())){
            showToast(getString(R.string.new_enterprise_un_name));
        }
    }

    private void upData() {
        // A new dialog is created for each submission and dismissed in both the success and the
        // error callback.
        final AlertDialog dialog = new SpotsDialog(act,getString(R.string.new_enterprise_dialog));
        TenantIndex.getApi().uploadEnterpriseuse(TenantIndex.getParams().uploadEnterpriseuse(enterpriseProviser),
                new SimpleNetCallback() {
                    @Override
                    public void onStart() {
                        dialog.show();
                    }

                    @Override
                    public void onSuccess(BaseModel model) {
                        dialog.dismiss();
                        LoginRouter.goHome(act);
                    }

                    @Override
                    public void onError(ApiInfo info) {
                        dialog.dismiss();
                        convertError(info);
                    }
                });
    }


    private void convertError(ApiInfo info) {
        // 210 与 120 不提示
        if(info.getCode() == 210) {

        }else if(info.getCode() == 300 || info.getCode() == 320){
            showToast("手机号或密码不正确");
        }else if (info.getCode() == 120){

        }else if (info.getCode() == 600){
            showToast("创建企业失败");
        }
        else{
            showToast(info.getMessage());
        }
    }

    private void showPerson() {
        binding.newPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed contact name at the moment of the click and disables editing,
                // so for a personal tenant the enterprise name comes from the contact field.
                binding.newEnterpriseApellate.setText(binding.newContactName.getText().toString().trim());
                binding.newEnterpriseApellate.setEnabled(false);
            }
        });
    }

    private void showCompany() {
        binding.newEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-enables editing but leaves in place any text that the personal click copied.
                binding.newEnterpriseApellate.setEnabled(true);
            }
        });
    }
}
