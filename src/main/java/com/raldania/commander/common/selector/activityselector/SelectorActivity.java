/*
 * Hosts a one- or two-column selection screen whose behaviour depends on an int type from the
 * launching Intent. The flow moves through category, brand, model and attribute steps and collects
 * the choices in a SelectorResult. onCreate reads the type and categoryId, then initViews sets up
 * the toolbar and both RecyclerViews and calls refreshData, which picks a data source and a column
 * layout for the current type. Row taps come back through ASelectorViewHolder into the step
 * methods, which either change type and call refreshData again or finish with the result. Pressing
 * back on the model step returns to category selection instead of closing.
 */
package com.raldania.commander.common.selector.activityselector;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raldania.commander.R;
import com.raldania.commander.common.selector.SelectorDataInterface;
import com.raldania.commander.common.source.resource.BrandSelect;
import com.raldania.commander.common.source.resource.CategorySelect;
import com.raldania.commander.common.source.resource.LeaseSelect;
import com.raldania.commander.common.source.resource.model.Attr;
import com.raldania.commander.common.source.resource.model.CategoryAttr;
import com.raldania.commander.common.source.resource.model.ResourceItem;
import com.raldania.commander.common.utils.JsonUtil;
import com.raldania.commander.common.views.RetryDialog;
import com.raldania.commander.databinding.ActivitySelectorBinding;
import com.raldania.library.base.XActivity;
import com.raldania.library.utils.XViewHelper;
import com.raldania.library.utils.log.MLog;
import com.raldania.library.utils.prompt.ToastUtil;
import com.raldania.library.views.dialog.DialogInterface;
import com.raldania.widget.SimpleDividerItemDecoration;

public class SelectorActivity extends XActivity {
    public static final String INTENT_SELECT_TYPE = "intent_select_type";
    public static final String INTENT_CATEGORY_ID = "intent_category_id";
    public static final String INTENT_RESULT = "intent_result";
    public static final int TYPE_LEASE_RESOURCE = 1;
    public static final int TYPE_MACHINE_CATEGORY = 2;
    public static final int TYPE_MACHINE_MODEL = 3;
    public static final int TYPE_ATTR_CATEGORY = 4;
    public static final int TYPE_TENANT_BRAND = 5;
    public static final int TYPE_TENANT_CATEGORY = 6;
    public static final int TYPE_SUBSCRIBE_CATEGORY = 7;
    public static final int TYPE_MACHINE_BRAND = 8;


    private SelectorActivity act;

    /**
     * Holds the items for the parent column. For the model and tenant brand types it must be set
     * before refreshData runs, as categoryNext does.
     */
    private SelectorDataInterface[] data;
    private int type;
    /**
     * Read from the Intent with a default of 0; it is used to find the matching brand group for
     * TYPE_MACHINE_BRAND.
     */
    int categoryId;

    /**
     * attrs and attrIndex drive TYPE_ATTR_CATEGORY: attrIndex is the attribute now shown, and
     * attrSelect moves it forward.
     */
    CategoryAttr[] attrs;
    int attrIndex;

    /**
     * Package-private so ASelectorViewHolder can read and create it. Null means nothing has been
     * picked yet, and several steps then restart at category selection.
     */
    SelectorResult selectorResult;

    /**
     * refreshData replaces these through initParentChild or initParent, so the selection highlight
     * starts fresh for each step.
     */
    ASelectorAdapter parentAdapter;
    ASelectorAdapter childAdapter;
    private ActivitySelectorBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        binding = DataBindingUtil.setContentView(act, R.layout.activity_selector);
        // A missing type becomes 0, which refreshData sends to its default branch and finishes.
        type = getIntent().getIntExtra(INTENT_SELECT_TYPE, 0);
        categoryId = getIntent().getIntExtra(INTENT_CATEGORY_ID, 0);
        MLog.e("mzw", "category id === " + categoryId);
        initViews();
    }

    private void refreshData() {
        switch (type) {
            // The lease and category types read a cached list. If it is empty, a RetryDialog lets
            // the user read it once more; a second failure shows a toast and finishes.
            case TYPE_LEASE_RESOURCE:
                setTitle(getResources().getString(R.string.choose_machine_style));
                initParentChild();
                data = LeaseSelect.singleton().get();
                if (data != null && data.length >= 1)
                    refreshUI(data, null);
                else
                    new RetryDialog(this, null, new DialogInterface.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            data = LeaseSelect.singleton().get();
                            if (data != null && data.length >= 1)
                                refreshUI(data, null);
                            else {
                                ToastUtil.toastColor(act, "数据加载失败，请重新打开该页面");
                                finish();
                            }
                        }
                    }, new DialogInterface.NegativeClickListener() {
                        @Override
                        public void onNegativeClick(Dialog dialog) {
                            finish();
                        }
                    });
                break;
            case TYPE_SUBSCRIBE_CATEGORY:
            case TYPE_TENANT_CATEGORY:
            case TYPE_MACHINE_CATEGORY:
                setTitle(getResources().getString(R.string.choose_machine_style));
                initParentChild();
                data = CategorySelect.singleton().get();
                if (data != null && data.length >= 1)
                    refreshUI(data, null);
                else
                    new RetryDialog(this, null, new DialogInterface.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            data = CategorySelect.singleton().get();
                            if (data != null && data.length >= 1)
                                refreshUI(data, null);
                            else {
                                ToastUtil.toastColor(act, "数据加载失败，请重新打开该页面");
                                finish();
                            }
                        }
                    }, new DialogInterface.NegativeClickListener() {
                        @Override
                        public void onNegativeClick(Dialog dialog) {
                           finish();
                        }
                    });
                break;
            // The model and tenant brand types show the data that categoryNext already set.
            case TYPE_MACHINE_MODEL:
                initParentChild();
                setTitle(getResources().getString(R.string.choose_brand_model));
                refreshUI(data, null);
                break;
            // Attribute mode uses one column. refreshUI ignores its arguments here because a
            // non-empty attrs shows the values of attrs[attrIndex].
            case TYPE_ATTR_CATEGORY:
                initParent();
                setTitle(attrs[attrIndex].getAttr_name());
                refreshUI(null, null);
                break;
            case TYPE_TENANT_BRAND:
                initParent();
                setTitle(getResources().getString(R.string.choose_brand));
                refreshUI(data, null);
                break;
            case TYPE_MACHINE_BRAND:
                // getBrandDataByCategoryId builds the UI itself when it finds children, so this
                // branch only handles the empty case with a retry dialog.
                getBrandDataByCategoryId();
                if (data == null || data.length < 1) {
                    new RetryDialog(this, null, new DialogInterface.PositiveClickListener() {
                        @Override
                        public void onPositiveClick(Dialog dialog) {
                            getBrandDataByCategoryId();
                            if (data == null || data.length < 1) {
                                ToastUtil.toastColor(act, "数据加载失败，请重新打开该页面");
                                finish();
                            }
                        }
                    }, new DialogInterface.NegativeClickListener() {
                        @Override
                        public void onNegativeClick(Dialog dialog) {
                            finish();
                        }
                    });
                }
                break;
            default:
                finish();
                break;
        }
    }

    private void getBrandDataByCategoryId() {
        // Takes the first brand group whose id equals categoryId; for example, categoryId 12 uses
        // the children of the group with id 12. If no group matches, data keeps its earlier value.
        ResourceItem resourceItems[] = BrandSelect.singleton().get();
        if (resourceItems != null && resourceItems.length >= 1) {
            for (ResourceItem v : resourceItems)
                if (v.getId() == categoryId) {
                    data = v.getChildren();
                    break;
                }
            if (data != null && data.length > 0) {
                initParentChild();
                setTitle(getResources().getString(R.string.choose_brand_model));
                refreshUI(data, null);
            }
        }
    }


    /**
     * A non-empty attrs overrides the passed items, so once attribute mode is loaded, every
     * refresh shows attribute values.
     */
    private void refreshUI(SelectorDataInterface[] selectDatas, SelectorDataInterface selectorDataInterface) {
        if (attrs != null && attrs.length > 0)
            parentAdapter.setAttr(attrs[attrIndex].getAttr_values());
        else
            parentAdapter.setData(selectDatas, selectorDataInterface);
        parentAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        binding.selector1.setLayoutManager(layoutManager1);
        binding.selector2.setLayoutManager(layoutManager2);
        binding.selector1.setHasFixedSize(true);
        binding.selector2.setHasFixedSize(true);
        // Both lists share one divider decoration.
        SimpleDividerItemDecoration line = new SimpleDividerItemDecoration(false, this);
        binding.selector1.addItemDecoration(line);
        binding.selector2.addItemDecoration(line);

    }


    /**
     * The child adapter is built first because the parent adapter hands it to each holder to fill
     * on click.
     */
    private void initParentChild() {
        childAdapter = new ASelectorAdapter(null, this);
        binding.selector2.setAdapter(childAdapter);
        parentAdapter = new ASelectorAdapter(childAdapter, this);
        binding.selector1.setAdapter(parentAdapter);
        XViewHelper.Show(binding.selector1);
        XViewHelper.Show(binding.selector2);
    }

    /**
     * With no child adapter, rows never show a selected background and leaf taps go straight to
     * the activity.
     */
    private void initParent() {
        parentAdapter = new ASelectorAdapter(null, this);
        binding.selector1.setAdapter(parentAdapter);
        XViewHelper.Show(binding.selector1);
        XViewHelper.Hide(binding.selector2);
    }

    void categoryNext(String name, int cId, boolean isTenant) {
        if (selectorResult == null) {
            selectorResult = new SelectorResult();
        }
        selectorResult.setCategoryId(cId);
        selectorResult.setCategoryName(name);
        // Only positive ids go on. The machine category type returns at once; the other category
        // types look up the brands for the category and switch to model or tenant brand selection.
        if (cId > 0) {
            SelectorDataInterface[] datas = null;
            if (type == TYPE_MACHINE_CATEGORY) {
                returnSelectorData();
            } else {
                ResourceItem resourceItems[] = BrandSelect.singleton().get();
                // The brand cache is read a second time before giving up with a toast.
                if (resourceItems == null || resourceItems.length < 1) {
                    resourceItems = BrandSelect.singleton().get();
                    if (resourceItems == null || resourceItems.length < 1) {
                        ToastUtil.toastColor(this,"数据加载失败");
                        return;
                    }
                }
                for (ResourceItem v : resourceItems)
                    if (v.getId() == cId) {
                        datas = v.getChildren();
                        break;
                    }
                // A category with no brands keeps the user on the category list and shows a toast.
                if (datas != null && datas.length > 0) {
                    if (!isTenant) {
                        type = TYPE_MACHINE_MODEL;
                        data = datas;
                    } else {
                        type = TYPE_TENANT_BRAND;
                        data = datas;
                    }
                    refreshData();
                } else {
                    ToastUtil.toastColor(this,"该机械类型暂无品牌选择");
                }
            }
        }
    }

    void subCategoryNext(String name, int cId) {
        if (selectorResult == null) {
            selectorResult = new SelectorResult();
        }
        selectorResult.setCategoryId(cId);
        selectorResult.setCategoryName(name);
        if (cId > 0) {
            returnSelectorData();
        }
    }

    /**
     * With no earlier result, the tapped item is taken as the brand and the model is set to a
     * fixed text with id 0. Otherwise hasChildClick has already recorded the brand, and the tapped
     * item becomes the model.
     */
    void machineBrandNext(String name, int id) {
        if (selectorResult == null) {
            selectorResult = new SelectorResult();
            selectorResult.setBrandName(name);
            selectorResult.setBrandId(id);
            selectorResult.setMachineModelName("其他");
            selectorResult.setMachineModelId(0);
        } else {
            selectorResult.setMachineModelName(name);
            selectorResult.setMachineModelId(id);

        }
        returnSelectorData();
    }

    /**
     * A missing result means no category was chosen, so the flow falls back to category selection.
     */
    void modelNext(String name, int id) {
        if (selectorResult == null) {
            type = TYPE_MACHINE_CATEGORY;
            refreshData();
        } else {
            selectorResult.setMachineModelName(name);
            selectorResult.setMachineModelId(id);
            returnSelectorData();
        }
    }

    void machineBrandNext(int id, String name) {
        if (selectorResult == null) {
            selectorResult = new SelectorResult();
        }
        selectorResult.setBrandId(id);
        selectorResult.setBrandName(name);
    }

    /**
     * Stores the chosen value under the current attribute's key, then shows the next attribute or
     * returns after the last one. For example, with 3 attrs, picks at index 0 and 1 refresh the
     * screen and the pick at index 2 returns.
     */
    void attrSelect(Attr attr) {
        if (selectorResult == null) {
            ToastUtil.toastColor(this,"请重新选择机械类型");
            type = TYPE_TENANT_CATEGORY;
            refreshData();
        } else {
            selectorResult.addAttr(attrs[attrIndex].getAttr_key(), attr);
            if (attrIndex + 1 < attrs.length) {
                attrIndex++;
                refreshData();
            } else {
                returnSelectorData();
            }
        }
    }

    /**
     * A tenant brand choice clears any model before the result is returned.
     */
    void brandSelect(int id, String name) {
        if (selectorResult == null) {
            type = TYPE_TENANT_CATEGORY;
            refreshData();
        } else {
            selectorResult.setBrandId(id);
            selectorResult.setBrandName(name);
            selectorResult.setMachineModelName("");
            selectorResult.setMachineModelId(0);
            returnSelectorData();
        }
    }

    /**
     * The result travels as a JSON string under INTENT_RESULT, with RESULT_OK.
     */
    private void returnSelectorData() {
        Intent intent = new Intent();
        intent.putExtra(INTENT_RESULT, JsonUtil.encodeJsonString(selectorResult));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        logicBack();
    }

    /**
     * Only the model step goes back inside the activity: it clears the brand and model fields and
     * shows the categories again. Every other type closes.
     */
    private void logicBack() {
        switch (type) {
            case TYPE_LEASE_RESOURCE:
                finish();
                break;
            case TYPE_MACHINE_CATEGORY:
                finish();
                break;
            case TYPE_MACHINE_MODEL:
                type = TYPE_MACHINE_CATEGORY;
                selectorResult.setBrandId(0);
                selectorResult.setBrandName("");
                selectorResult.setMachineModelName("");
                selectorResult.setMachineModelId(0);
                refreshData();
                break;
            default:
                finish();
        }
    }

    public int getType() {
        return type;
    }

    private void initViews() {
        // Only the machine category and machine brand types get a toolbar title here; refreshData
        // may then set the activity title too.
        String title = "";
        switch (type) {
            case TYPE_MACHINE_CATEGORY:
                title = getString(R.string.choose_machine_style);
                break;
            case TYPE_MACHINE_BRAND:
                title = getString(R.string.choose_brand_model);
                break;
        }
        binding.toolBarView.toolBar.setTitle(title);
        setSupportActionBar(binding.toolBarView.toolBar);
        binding.toolBarView.toolBar.setNavigationIcon(R.mipmap.ic_back);
        binding.toolBarView.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The layout managers must be in place before refreshData attaches the adapters.
        initRecyclerView();
        refreshData();
    }
}
