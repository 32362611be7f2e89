/*
 * Drives an expandable file list in which each MachineFile row can open one detail row beneath it.
 * Each row's download type serves as its view type: 100 builds a parent with MachineFilesVH and
 * 200 builds a child with MachineFilesChildVH. A parent's tap reaches itemClickListener, which
 * either inserts a type-200 copy of the file just after it or removes the row after it, and may
 * ask the host to scroll. Child rows receive the download connection and click listener held here.
 */
package com.raldania.commander.module.machinedetail.element;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.raldania.commander.R;
import com.raldania.commander.base.BaseAdapter;
import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineFileChildBinding;
import com.raldania.commander.databinding.ItemMachineFilesBinding;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.commander.module.machinedetail.model.MachineFileChild;
import com.raldania.commander.module.machinedetail.service.DownloadServiceConnection;
import com.raldania.commander.module.machinedetail.utils.ItemClickListener;

import java.util.List;

public class MachineFilesAdapter extends BaseAdapter<MachineFile> {
    private OnScrollListener mOnScrollListener;
    private DownloadServiceConnection connection;
    private DownloadClickListener clickListener;

    /**
     * Handed to every parent holder. It edits tList in place and notifies single insertions or
     * removals, so the other rows keep their bound views.
     */
    private ItemClickListener itemClickListener = new ItemClickListener<MachineFile>() {
        @Override
        public void onExpandChildren(MachineFile machineFile) {
            // The child copies its parent's id, so the lookup returns the first row with that id,
            // which is the parent because the child is inserted directly after it. An id that
            // matches no row gives -1.
            int position = getCurrentPosition("" + machineFile.getId());
            MachineFile beanChild = getChildData(machineFile);

            if (beanChild != null) {
                add(beanChild, position + 1);
                // If the parent was the last row, the new child is now last and may sit off
                // screen, so the host is asked to scroll to it. For example, a parent at 2 in a
                // 3-row list gives size 4 and 2 == 4 - 2, so it scrolls to 3.
                if (position == tList.size() - 2 && mOnScrollListener != null) {
                    mOnScrollListener.scrollTo(position + 1);
                }
            }
        }

        @Override
        public void onHideChildren(MachineFile machineFile) {
            int position = getCurrentPosition("" + machineFile.getId());
            MachineFileChild machineFileChild = machineFile.getFileChild();
            // The row after the parent is removed only when the file has a MachineFileChild, and
            // then the list scrolls back to the parent's position.
            if (machineFileChild != null) {
                remove(position + 1);
                if (mOnScrollListener != null) {
                    mOnScrollListener.scrollTo(position);
                }
            }
        }
    };

    @Override
    public void setData(List<MachineFile> files) {
        // Replaces the list and redraws every row in one pass, without per-row notifications.
        tList = files;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<MachineFile, ? extends ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder vh = null;
        ItemMachineFilesBinding bindingFilesParent;

        switch (viewType) {
            case 100:
                bindingFilesParent = inflate(parent, R.layout.item_machine_files);
                vh = new MachineFilesVH(bindingFilesParent);
                break;
            case 200:
                ItemMachineFileChildBinding machineFileChildBinding = inflate(parent, R.layout.item_machine_file_child);
                MachineFilesChildVH machineFilesVH = new MachineFilesChildVH(machineFileChildBinding);
                vh = machineFilesVH;
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the file's download type, so parent rows must carry 100, while
        // getChildData gives inserted children 200.
        MachineFile data = tList.get(position);
        return data.getDownloadType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final MachineFile bean = tList.get(position);
        holder.setItemPostion(position);
        switch (getItemViewType(position)) {
            case 100:
                // setData must come before setOnClick, because setOnClick reads the file back from
                // the holder's provider to set the arrow angle.
                holder.setData(bean);
                ((MachineFilesVH) holder).setOnClick(itemClickListener);
                break;
            case 200:
                ((MachineFilesChildVH) holder).setConnection(connection);
                ((MachineFilesChildVH) holder).setDownloadClickListener(clickListener);
                holder.setData(bean);
                break;
            default:
                break;
        }
    }


    public void setConnection(DownloadServiceConnection conn) {
        connection = conn;
    }


    public void add(MachineFile beanChild, int position) {
        tList.add(position, beanChild);
        notifyItemInserted(position);
    }

    /**
     * 移除
     *
     * @param position
     */
    protected void remove(int position) {
        tList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 根据父项构造二级列表的数据
     *
     * @param machineFile
     * @return
     */
    private MachineFile getChildData(MachineFile machineFile) {
        // Builds a detail row that copies the parent's file fields, including its id, and marks it
        // 200 so it binds as a child row.
        MachineFile childBean = new MachineFile();
        childBean.setDownloadType(200);
        childBean.setDownloadStatus(machineFile.getDownloadStatus());
        childBean.setId(machineFile.getId());
        childBean.setCreatedAt(machineFile.getCreatedAt());
        childBean.setDownloadUrl(machineFile.getDownloadUrl());
        childBean.setMachineId(machineFile.getMachineId());
        childBean.setName(machineFile.getName());
        childBean.setPublic(machineFile.isPublic());
        childBean.setSize(machineFile.getSize());
        childBean.setType(machineFile.getType());
        childBean.setUpdated_at(machineFile.getUpdated_at());
        return childBean;
    }

    /**
     * 获得当前的positon
     *
     * @param id
     * @return
     */
    protected int getCurrentPosition(String id) {
        for (int i = 0; i < tList.size(); i++) {
            // Ids are compared as strings, ignoring case.
            if (id.equalsIgnoreCase(String.valueOf(tList.get(i).getId()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 回调监听
     */
    public interface OnScrollListener {
        public void scrollTo(int position);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public void setDownloadClickListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface DownloadClickListener {
        void downloadClick(MachineFile machineFile);
    }
}
