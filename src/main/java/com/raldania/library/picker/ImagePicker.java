/*
 * Process-wide picker settings, shared through one lazily created instance: the camera cell,
 * single or multi selection and its limit, and the crop style, frame and output size.
 * ImageGridActivity reads the selection settings and ImageCropActivity reads the crop ones, both
 * through getInstance. Settings must therefore be made before starting the grid, and a value
 * changed for one screen stays in effect for the next.
 */
package com.raldania.library.picker;

import com.raldania.library.picker.view.CropImageView;

/**
 * 图片选择的设置，由 ImageGridActivity 读取。
 * 选择结果以 RESULT_CODE_ITEMS 返回，EXTRA_RESULT_ITEMS 中是 ArrayList&lt;ImageItem&gt;
 */
public class ImagePicker {

    /**
     * Both activities use this code in setResult. The grid forwards a crop result only when it
     * carries this code.
     */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker instance;

    /**
     * 调用方传入的加载器（FrescoImageLoader 没有成员）；缩略图由 ImageGridActivity 自行加载
     */
    private Object imageLoader;
    private boolean showCamera = true;
    private boolean multiMode = true;
    /**
     * Upper bound on multi-select picks; it also appears in the grid's button text, for example
     * "完成(0/9)" with the default.
     */
    private int selectLimit = 9;
    private boolean crop = false;
    private boolean saveRectangle = false;
    /**
     * Crop frame shape. With CIRCLE and saveRectangle false, the crop screen saves a PNG; every
     * other combination gives a JPEG.
     */
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    /**
     * Size of the crop frame on screen, passed to CropImageView.setFocusSize.
     */
    private int focusWidth = 512;
    private int focusHeight = 512;
    /**
     * Pixel size of the saved crop, also written as the result item's width and height.
     */
    private int outPutX = 512;
    private int outPutY = 512;

    /**
     * synchronized, so two threads calling it first cannot create two instances.
     */
    public static synchronized ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void setImageLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /**
     * 只在单选时有效
     */
    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isSaveRectangle() {
        return saveRectangle;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public CropImageView.Style getStyle() {
        return style;
    }

    public void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }
}
