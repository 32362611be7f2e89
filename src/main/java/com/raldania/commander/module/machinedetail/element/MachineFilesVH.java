/*
 * Binds a parent file row and toggles its detail row on tap. The holder keeps one
 * MachineFileProvider for its whole life. The file's expand flag decides both the arrow's resting
 * angle and whether a tap asks the listener to show or hide the child.
 */
package com.raldania.commander.module.machinedetail.element;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.raldania.commander.base.BaseViewHolder;
import com.raldania.commander.databinding.ItemMachineFilesBinding;
import com.raldania.commander.module.machinedetail.model.MachineFile;
import com.raldania.commander.module.machinedetail.model.MachineFileProvider;
import com.raldania.commander.module.machinedetail.utils.ItemClickListener;

public class MachineFilesVH extends BaseViewHolder<MachineFile, ItemMachineFilesBinding> {

    private MachineFileProvider provider = new MachineFileProvider();

    public MachineFilesVH(ItemMachineFilesBinding binding) {
        super(binding);
    }

    public void setOnClick(final ItemClickListener listener) {
        // Setting the angle on every bind puts a recycled holder's arrow at 180 when expanded and
        // 0 when collapsed, whatever it showed for the previous row.
        if (provider.getData().isExpand()) {
            binding.fileArrow.setRotation(180);
        } else {
            binding.fileArrow.setRotation(0);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener runs before the flag flips. The arrow then animates from 180 to
                    // 0 when hiding, and from 0 to 180 when showing.
                    if (provider.getData().isExpand()) {
                        listener.onHideChildren(provider.getData());
                        provider.getData().setExpand(false);
                        rotationExpandIcon(180, 0);
                    } else {
                        listener.onExpandChildren(provider.getData());
                        provider.getData().setExpand(true);
                        rotationExpandIcon(0, 180);
                    }
                }
            }
        });
    }

    /**
     * 设置展开和收起的动画,3.0才能展示出动画效果
     *
     * @param from
     * @param to
     */
    private void rotationExpandIcon(float from, float to) {
        // Turns the arrow over 500 ms on a decelerating curve. Below Honeycomb nothing animates,
        // and the arrow keeps its current angle until the next bind sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    binding.fileArrow.setRotation((Float) valueAnimator.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }

    }

    @Override
    public void setData(MachineFile machineFile) {
        provider.setData(machineFile);
        binding.fileIcon.setImageResource(provider.getAvatarImg());
        binding.setProvider(provider);
    }
}
