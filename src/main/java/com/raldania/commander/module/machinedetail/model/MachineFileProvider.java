/*
 * Wraps one MachineFile for display. It picks an icon from the file's type suffix, formats either
 * its size or its download progress, and checks whether a saved local copy still exists.
 * getFormatList separately turns a list of server files into rows by attaching a MachineFileChild
 * copy to each one, and it reuses the single list held in machineFiles. The single-file methods
 * read whatever object was last passed to setData.
 */
package com.raldania.commander.module.machinedetail.model;

import com.raldania.commander.R;
import com.raldania.commander.app.CmdApplication;
import com.raldania.commander.base.BaseProvider;
import com.raldania.commander.common.utils.FileUtils;
import com.raldania.commander.common.utils.TUtils;
import com.raldania.library.utils.SPManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * pdf,doc,docx,wps,dps,ppt,pptx,xls,xlsx,jpg,rar,png
 */
public class MachineFileProvider implements BaseProvider<MachineFile> {
    /**
     * The types are lowercase suffixes with a leading dot. getAvatarImg compares them exactly, so
     * ".PDF" or "pdf" gets the unknown-file icon.
     */
    public static final String PDF = ".pdf";
    public static final String DOC = ".doc";
    public static final String DOCX = ".docx";
    public static final String WPS = ".wps";
    public static final String DPS = ".dps";
    public static final String JPG = ".jpg";
    public static final String PNG = ".png";
    public static final String RAR = ".rar";
    public static final String XLS = ".xls";
    public static final String XLSX = ".xlsx";
    public static final String PPT = ".ppt";
    public static final String PPTX = ".pptx";


    private MachineFile file = new MachineFile();
    private List<MachineFile> machineFiles = new ArrayList<>();

    @Override
    public void setData(MachineFile machineFile) {
        this.file = machineFile;
    }

    @Override
    public MachineFile getData() {
        return file;
    }

    /**
     * Downloaded, failed and not-started files show only the total size. Any other status,
     * including null, shows the current size, a slash and the total size, as progress.
     */
    public String fileInfo() {
        if ("downloaded".equals(file.getDownloadStatus())) {
            return FileUtils.formetFileSize(getData().getSize());
        } else if ("download_error".equals(file.getDownloadStatus())
                || "not_download".equals(file.getDownloadStatus())) {
            return FileUtils.formetFileSize(getData().getSize()) ;
        } else {
            return FileUtils.formetFileSize(getData().getCurrentSize()) + "/" + FileUtils.formetFileSize(getData().getSize());
        }
    }

    public int getAvatarImg() {
        // getType() must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (getData().getType()) {
            case PDF:
                return R.mipmap.ic_pdf;
            case DOC:
            case DOCX:
            case WPS:
            case DPS:
                return R.mipmap.ic_word;
            case JPG:
            case PNG:
                return R.mipmap.ic_jpg;
            case RAR:
                return R.mipmap.ic_rar;
            case XLS:
            case XLSX:
                return R.mipmap.ic_xls;
            case PPT:
            case PPTX:
                return R.mipmap.ic_ppt;
            default:
                return R.mipmap.ic_unknown_file;
        }
    }

    /**
     * Clears and refills the same list object on every call, so a list returned by an earlier call
     * changes too. The input beans themselves are added after each is given a child with download
     * type 200 and copies of its id, name, size, type, URL and dates.
     */
    public List<MachineFile> getFormatList(List<MachineFile> data) {
        machineFiles.clear();
        for (MachineFile bean : data) {
            MachineFileChild machineFile = new MachineFileChild();
            machineFile.setDownloadType(200);
            machineFile.setId(bean.getId());
            machineFile.setCreatedAt(bean.getCreatedAt());
            machineFile.setDownloadUrl(bean.getDownloadUrl());
            machineFile.setMachineId(bean.getMachineId());
            machineFile.setName(bean.getName());
            machineFile.setPublic(bean.isPublic());
            machineFile.setSize(bean.getSize());
            machineFile.setType(bean.getType());
            machineFile.setUpdated_at(bean.getUpdated_at());
            bean.setFileChild(machineFile);
            machineFiles.add(bean);
        }
        return machineFiles;
    }

    public List<MachineFile> getMachineFiles() {
        return machineFiles;
    }

    public void setMachineFiles(List<MachineFile> machineFiles) {
        this.machineFiles = machineFiles;
    }


    public boolean hasDownload() {
        // The download URL is the key under which a local path is stored. The method returns true
        // only when a path is stored and that file still exists, so a deleted file counts as not
        // downloaded.
        String result = SPManager.getString(CmdApplication.getInstance(), getData().getDownloadUrl());
        boolean download = false;
        if (!TUtils.isEmpty(result)) {
            File file = new File(result);
            if (file.exists()) {
                download = true;
            }
        }

        return download;
    }
}
