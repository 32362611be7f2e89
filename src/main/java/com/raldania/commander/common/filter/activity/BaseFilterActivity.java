/*
 * Shared base for filter screens that keep a MachineFilterModel and let the user pick one type
 * criterion from a two-level picker. onCreate takes the model from the "machine_filter" extra or
 * starts a new one, asks the server for the category tree, and builds the picker. The tree
 * response fills the two option lists, which subclasses hand to the picker before showing it. A
 * pick writes an id and title into the model and passes the title to typeContent. The formatDate
 * helpers turn dates into day strings for subclasses.
 */
package com.raldania.commander.common.filter.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.raldania.commander.base.BaseActivity;
import com.raldania.commander.common.filter.model.MachineFilterModel;
import com.raldania.commander.common.http.ApiInfo;
import com.raldania.commander.common.http.callback.SimpleNetCallback;
import com.raldania.commander.common.utils.GeneralTools;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.commander.module.ranking.RankingIndex;
import com.raldania.commander.module.ranking.model.Category;
import com.raldania.commander.module.ranking.model.CategoryTree;
import com.raldania.library.utils.prompt.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseFilterActivity extends BaseActivity {

    protected TimePickerView pvTime;
    protected OptionsPickerView typePickerView;
    /**
     * First picker column. It is empty until the category request succeeds, when it is replaced by
     * the server's top-level list.
     */
    protected List<Category> typeOptions1Items = new ArrayList<>();
    /**
     * Second picker column, holding one child list per top-level entry in the same order, so index
     * i here belongs to typeOptions1Items index i.
     */
    protected List<List<Category>> typeOptions2Items = new ArrayList<>();
    /**
     * Filter state that this class and its subclasses read and write; it is not null once onCreate
     * has run.
     */
    protected MachineFilterModel filterModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null, so a fresh model is made below.
        filterModel = (MachineFilterModel) getIntent().getSerializableExtra("machine_filter");
        if (filterModel == null) {
            filterModel = new MachineFilterModel();
        }
        // The request is asynchronous, so the picker built on the next line starts with no data;
        // the option lists fill only when onSuccess arrives.
        getCategory();
        initTypePickerView();
    }


    /**
     * 获取分类
     */
    private void getCategory() {
        RankingIndex
                .getApi()
                .getCategory(RankingIndex.getParams().getCategoryParams(),new SimpleNetCallback<CategoryTree>(){
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(CategoryTree category) {
                        initCategoryData(category);
                    }

                    @Override
                    public void onError(ApiInfo error) {
                        // On failure both option lists keep their earlier contents, so the type
                        // row later reports that no types were found.
                        ToastUtil.toastColor(act,"获取类型数据失败");
                    }
                });
    }


    /**
     * 初始化数据
     */
    private void initCategoryData(CategoryTree category) {
        // The server's top-level list object is taken as it is and is not copied.
        typeOptions1Items = category.getData();
        for (int i = 0; i < category.getData().size(); i++) {//遍历第一级
            List<Category> children = category.getData().get(i).getChildren();
            Category child = new Category();
            for (int j = 0; j < child.getChildren().size(); j++) {
                children.add(child.getChildren().get(j));
            }
            // Each top-level entry adds exactly one list here, which keeps both columns aligned by
            // index.
            typeOptions2Items.add(children);
        }
    }

    /**
     * Called with the title of the chosen second-level item so the subclass can display it.
     */
    abstract void typeContent(String string);


    /**
     * 初始化类型选择
     */
    private void initTypePickerView() {
        // 二级联动效果
        typePickerView = new OptionsPickerView.Builder(
                act,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes the first column and options2 the child list under it.
                        // The child's label holds its id as a string and its title holds the text
                        // shown.
                        String id = typeOptions2Items.get(options1).get(options2).getLabel();
                        String content = typeOptions2Items.get(options1).get(options2).getTitle();
                        typeContent(content);

                        // The first-level position decides which criterion is set: 0 is category,
                        // 1 is project, 2 is work group. Each branch resets the other two to id -1
                        // and an empty title, so the model holds at most one type criterion. Any
                        // other position only updates the shown text.
                        switch (options1) {
                            case 0://分类
                                if (!TUtils.isEmpty(id)) {
                                    // A non-empty label must be all digits, since Integer.valueOf
                                    // throws otherwise. An empty label stores -1, the id used for
                                    // no selection.
                                    filterModel.getCategory().setId(Integer.valueOf(id));
                                } else {
                                    filterModel.getCategory().setId(-1);
                                }
                                filterModel.getProject().setId(-1);
                                filterModel.getProject().setTitle("");
                                filterModel.getWorkGroup().setId(-1);
                                filterModel.getWorkGroup().setTitle("");
                                filterModel.getCategory().setTitle(content);
                                break;
                            case 1://项目
                                if (!TUtils.isEmpty(id)) {
                                    filterModel.getProject().setId(Integer.valueOf(id));
                                } else {
                                    filterModel.getProject().setId(-1);
                                }
                                filterModel.getProject().setTitle(content);
                                filterModel.getCategory().setId(-1);
                                filterModel.getCategory().setTitle("");
                                filterModel.getWorkGroup().setId(-1);
                                filterModel.getWorkGroup().setTitle("");
                                break;
                            case 2://工作组
                                if (!TUtils.isEmpty(id)) {
                                    filterModel.getWorkGroup().setId(Integer.valueOf(id));
                                } else {
                                    filterModel.getWorkGroup().setId(-1);
                                }
                                filterModel.getWorkGroup().setTitle(content);
                                filterModel.getProject().setId(-1);
                                filterModel.getProject().setTitle("");
                                filterModel.getCategory().setId(-1);
                                filterModel.getCategory().setTitle("");
                                break;
                        }
                    }
                })
                .setTitleText("类型").setDividerColor(Color.parseColor("#E5E5E5"))
                .build();
    }


    /**
     * 常用日期格式化
     */
    protected String formatDate(Date date) {
        // Day-only pattern; a null date gives an empty string through the overload below.
        return formatDate(date, "yyyy-MM-dd");
    }

    /**
     * 日期格式化
     */
    protected String formatDate(Date date, String pattern) {
        // A null date maps to "" instead of being passed to GeneralTools.
        return date == null ? "" : GeneralTools.formatDate(date, pattern);
    }

}
