/*
 * Runs the machine form shared by adding and editing. onCreate inflates the binding and the wait
 * dialog before calling initViews, so subclass overrides can use both once they call super.
 * provider holds the MachineDetail being built: the pickers and onActivityResult write each choice
 * into it and onto the matching view, showData copies it back to the form, and canSubmit checks it
 * before the subclass's doNetWork sends it. isEdit, set by subclasses, gates image picking and the
 * exit prompt, while changeStatus redraws the form for that mode.
 */
package com.raldania.commander.module.machine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.R;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.common.selector.SelectRoute;
import com.raldania.commander.common.selector.activityselector.SelectorResult;
import com.raldania.commander.common.user.Avatar;
import com.raldania.commander.common.utils.DialogHelper;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.databinding.ActivityMachineEditBinding;
import com.raldania.commander.module.machine.MachineIndex;
import com.raldania.commander.module.machine.MachineRoute;
import com.raldania.commander.module.machine.model.MachineDetail;
import com.raldania.commander.module.machine.model.MachineDetailProvider;
import com.raldania.commander.module.machine.model.MachineSource;
import com.raldania.commander.module.machine.repo.MachineApiRepo;
import com.raldania.commander.module.machine.repo.MachineParamsRepo;
import com.raldania.commander.module.machine.view.MoreInfoView;
import com.raldania.library.picker.ImagePicker;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.views.dialog.load.SpotsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 机械信息表单(新增与编辑共用)：图片上传、类型/品牌选择、出厂日期、来源，以及编辑状态切换
 */
public abstract class MachineInfoBaseActivity extends BaseActivity {
    /**
     * Request code for the brand selector; the category selector uses MachineRoute.GO_CATEGORY,
     * and onActivityResult tells them apart by it.
     */
    private static final int GO_BRAND = 103;
    /**
     * SOURCES holds the labels and SOURCE_CODES the codes in the same order, so one index links
     * them: index 1 is CN_RENTED on screen and RENTED in the detail.
     */
    private static final List<String> SOURCES = Arrays.asList(MachineSource.CN_BOUGHT, MachineSource.CN_RENTED, MachineSource.CN_COOPERATION);
    private static final List<String> SOURCE_CODES = Arrays.asList(MachineSource.BOUGHT, MachineSource.RENTED, MachineSource.COOPERATION);

    protected ActivityMachineEditBinding binding;
    /**
     * False at start, so the form opens in view mode until a subclass flips it and calls
     * changeStatus.
     */
    boolean isEdit;
    MachineDetailProvider provider = new MachineDetailProvider();
    MachineApiRepo machineApi = MachineIndex.getRepo();
    MachineParamsRepo params = MachineIndex.getParams();
    AlertDialog dialog;
    private boolean showMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setContent(R.layout.activity_machine_edit);
        // Created before initViews so network calls started from it can show and dismiss the
        // dialog.
        dialog = new SpotsDialog(act, "请稍候...");
        initViews();
    }

    @Override
    protected void initViews() {
        initToolbar(binding.toolBarView.toolBar, "");
        binding.toolBarView.toolBarTitle.setText("机械信息");
        // In edit mode, leaving asks for confirmation first; in view mode it finishes at once.
        binding.toolBarView.toolBar.setNavigationOnClickListener(v -> {
            if (isEdit) {
                DialogHelper.showWornDialog(act, "确认退出此次编辑？", d -> {
                    d.dismiss();
                    finish();
                });
            } else {
                finish();
            }
        });
        // Sets length limits of 15 and 50 on the name and assets code inputs.
        binding.machineName.setMaxLenght(15);
        binding.machineAssetsCode.setMaxLenght(50);
        binding.rlMore.setOnClickListener(v -> {
            showMore = !showMore;
            binding.setShowMore(showMore);
        });
        // Image picking only starts in edit mode; the result arrives in onActivityResult.
        binding.machineImage.setOnClickListener(v -> {
            if (isEdit) {
                MachineRoute.goImagePicker(act);
            }
        });
        binding.machineCategory.setOnItemClickListener(v -> SelectRoute.machineCategorySelect(act, MachineRoute.GO_CATEGORY));
        binding.machineBrand.setOnItemClickListener(v -> {
            // Brand choices depend on the category, so the category id is passed to the selector;
            // an id of zero or less means none is chosen yet.
            if (provider.getData().getCategory() <= 0) {
                showToast("请先选择机械类型");
            } else {
                SelectRoute.machineBrandSelect(act, provider.getData().getCategory(), GO_BRAND);
            }
        });
        binding.machineFactoryTime.setOnItemClickListener(v -> showTimePicker());
        binding.machineSource.setOnItemClickListener(v -> showSourcePicker());
        binding.btnSave.setOnClickListener(v -> doNetWork());
    }

    /**
     * 按 isEdit 切换可编辑状态；选择类的行只能点选，不能直接输入
     */
    void changeStatus() {
        binding.toolBarView.editBtn.setText(isEdit ? "取消" : "编辑");
        binding.saveView.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the arrow's space, so the row layout doesn't shift
        // between modes.
        binding.itemArrow.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        for (EditItemView item : new EditItemView[]{binding.machineName, binding.machineAssetsCode,
                binding.machineFactory, binding.machineFactoryCode}) {
            item.setEnabledEdit(isEdit);
        }
        // Category, brand, factory date and source are only set by pickers, so typing stays off in
        // both modes; their arrows show just while editing.
        for (EditItemView item : new EditItemView[]{binding.machineCategory, binding.machineBrand,
                binding.machineFactoryTime, binding.machineSource}) {
            item.setEnabledEdit(false);
            if (isEdit) {
                item.setArrowVisible();
            } else {
                item.setArrowInvisible();
            }
        }
        for (MoreInfoView item : new MoreInfoView[]{binding.machineWeight, binding.machineHeight, binding.machineWidth,
                binding.machineLength, binding.machinePower, binding.machineAge, binding.machineOriginWorth,
                binding.machineNetWorth}) {
            item.setEnabledEdit(isEdit);
        }
    }

    /**
     * 名称、机械类型、品牌为必填；通过时把名称写入 provider
     */
    boolean canSubmit() {
        // Trimming makes a name of only spaces count as empty.
        String name = binding.machineName.getInputContent().trim();
        if (TUtils.isEmpty(name)) {
            showToast("请输入机械名称");
            return false;
        }
        // Category and brand ids of zero or less, including the -1 set after a category change,
        // count as not chosen.
        if (provider.getData().getCategory() <= 0) {
            showToast("请选择机械类型");
            return false;
        }
        if (provider.getData().getBrand() <= 0) {
            showToast("请选择品牌型号");
            return false;
        }
        // The name is written only after every check passes, so a failed check leaves the
        // provider's name unchanged.
        provider.getData().setMachineName(name);
        return true;
    }

    abstract void doNetWork();

    /**
     * 把 provider 中的数据显示到表单
     */
    void showData() {
        MachineDetail detail = provider.getData();
        ImageLoader.getInstance().displayWithDefault(detail.getImageCoverUrl(), binding.itemContent, R.mipmap.map_image_default);
        binding.machineName.setContent(detail.getMachineName());
        binding.machineCategory.setContent(detail.getCategoryName());
        binding.machineBrand.setContent(brandText(detail.getBrandName(), detail.getModelName()));
        binding.machineAssetsCode.setContent(detail.getAssetsCode());
        binding.machineFactoryTime.setContent(detail.getFactoryDate());
        // A null or unknown source code gives index -1 and an empty label instead of an exception.
        int source = SOURCE_CODES.indexOf(detail.getSource());
        binding.machineSource.setContent(source < 0 ? "" : SOURCES.get(source));
        binding.machineFactory.setContent(detail.getFactoryCompany());
        binding.machineFactoryCode.setContent(detail.getFactoryCode());
        binding.machineWeight.setContent(detail.getMachineWeight());
        binding.machineHeight.setContent(detail.getHeight());
        binding.machineWidth.setContent(detail.getWidth());
        binding.machineLength.setContent(detail.getLength());
        binding.machinePower.setContent(detail.getMachinePower());
        binding.machineAge.setContent(detail.getMachineAge());
        binding.machineOriginWorth.setContent(detail.getOriginWorth());
        binding.machineNetWorth.setContent(detail.getNetWorth());
    }

    /**
     * Joins brand and model with a space, or returns the brand alone when the model is empty;
     * brand A with model B gives "A B".
     */
    private String brandText(String brand, String model) {
        return TUtils.isEmpty(model) ? brand : brand + " " + model;
    }

    /**
     * Picks year, month and day only, from 50 years before the current year up to it, starting at
     * today, and stores the date as yyyy-MM-dd in both the provider and the view.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        TimePickerView picker = new TimePickerView.Builder(act, (date, v) -> {
            String time = GeneralTools.formatDate(date, "yyyy-MM-dd");
            provider.getData().setFactoryDate(time);
            binding.machineFactoryTime.setContent(time);
        })
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRange(calendar.get(Calendar.YEAR) - 50, calendar.get(Calendar.YEAR))
                .setDate(calendar)
                .build();
        picker.show();
    }

    private void showSourcePicker() {
        OptionsPickerView<String> picker = new OptionsPickerView.Builder(act, (options1, options2, options3, v) -> {
            // options1 indexes both parallel lists, so the detail gets the code and the row gets
            // its label.
            provider.getData().setSource(SOURCE_CODES.get(options1));
            binding.machineSource.setContent(SOURCES.get(options1));
        }).setTitleText("机械来源").build();
        picker.setPicker(SOURCES);
        picker.show();
    }

    /**
     * Uploads the picked file; on success the server path becomes the cover and the local path is
     * kept and shown, so the preview needs no download.
     */
    private void uploadImage(final String path) {
        machineApi.uploadImage(params.uploadImageParams(path), new SimpleNetCallback<Avatar>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onSuccess(Avatar avatar) {
                dialog.dismiss();
                provider.getData().setImageCover(avatar.getPath());
                provider.getData().setImageLocal(path);
                ImageLoader.getInstance().displayLocalImage(path, binding.itemContent);
            }

            @Override
            public void onError(ApiInfo error) {
                dialog.dismiss();
                showToast(error.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no Intent are ignored before any request code is checked.
        if (data == null) {
            return;
        }
        // The image picker reports success with its own result code instead of RESULT_OK.
        if (requestCode == MachineRoute.IMAGE_PICKER && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null && images.size() > 0) {
                // Only the first picked image is uploaded.
                uploadImage(images.get(0).path);
            }
        } else if (resultCode == RESULT_OK && (requestCode == MachineRoute.GO_CATEGORY || requestCode == GO_BRAND)) {
            // The selector returns its choice as JSON under a shared key; a result that decodes to
            // null is dropped.
            SelectorResult result = JsonUtil.decodeJson(data.getStringExtra(SelectRoute.getSelectorActivityResultKey()), SelectorResult.class);
            if (result == null) {
                return;
            }
            MachineDetail detail = provider.getData();
            if (requestCode == MachineRoute.GO_CATEGORY) {
                // 换了类型，原品牌型号不再适用
                if (detail.getCategory() != result.getCategoryId()) {
                    // -1 resets brand and model, so canSubmit rejects the form until a new brand
                    // is picked; choosing the same category again keeps them.
                    detail.setBrand(-1);
                    detail.setMachineModel(-1);
                    detail.setBrandName("");
                    detail.setModelName("");
                    binding.machineBrand.setContent("");
                }
                detail.setCategory(result.getCategoryId());
                detail.setCategoryName(result.getCategoryName());
                binding.machineCategory.setContent(result.getCategoryName());
            } else {
                // The brand selector returns brand and model together, so both ids and names are
                // replaced at once.
                detail.setBrand(result.getBrandId());
                detail.setBrandName(result.getBrandName());
                detail.setMachineModel(result.getMachineModelId());
                detail.setModelName(result.getMachineModelName());
                binding.machineBrand.setContent(brandText(result.getBrandName(), result.getMachineModelName()));
            }
        }
    }
}
