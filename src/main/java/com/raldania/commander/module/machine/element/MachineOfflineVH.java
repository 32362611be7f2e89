/*
 * Binds one MachineLib to a not-yet-networked machine row. A provider feeds the layout and the
 * cover image loads into machineImg. The status badge is set in code from the machine's online
 * state, both its text and its background.
 */
package com.raldania.commander.module.machine.element;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.common.filter.model.MachineStatus;
import com.raldania.commander.common.imageloader.ImageLoader;
import com.raldania.commander.databinding.ItemMachineOfflineBinding;
import com.raldania.commander.module.machine.model.MachineLib;
import com.raldania.commander.module.machine.model.MachineLibProvider;

public class MachineOfflineVH extends BaseViewHolder<MachineLib, ItemMachineOfflineBinding> {

    public MachineOfflineVH(ItemMachineOfflineBinding binding) {
        super(binding);
    }

    @Override
    public void setData(MachineLib machineLib) {
        MachineLibProvider provider = new MachineLibProvider();
        provider.setData(machineLib);
        binding.setProvider(provider);
        ImageLoader.getInstance().displayAlphaImage(machineLib.getImageCoverUrl(), binding.machineImg);
        // 入网状态：文字与底色都取自 online_state.state
        binding.machineStatus.setText(MachineStatus.statusOffline2CN(machineLib.getOnlineState().getState()));
        // The drawable id comes from the provider that was filled just above, so this call must
        // come after provider.setData.
        binding.machineStatus.setBackgroundResource(provider.getStatusOfflineBg());
    }
}
