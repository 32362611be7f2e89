/*
 * Provides the two tabs and the moving indicator for a TabStripHorizontalWithAnimation and ties it
 * to a ViewPager. getCount fixes the strip at two tabs, getView builds one labelled tab per index,
 * and getIndicateView builds the indicator. A tab click moves the pager to the strip's current
 * position.
 */
package com.raldania.commander.module.alarm.element;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.TabStripHorizontalWithAnimation;

public class AlarmStripAdapter implements TabStripHorizontalWithAnimation.TabStripWithAnimationAdapter {

    private ViewPager vp;
    private TabStripHorizontalWithAnimation tabStrip;
    private Context ctx;

    public AlarmStripAdapter(Context ctx, ViewPager viewPager, TabStripHorizontalWithAnimation tabStrip) {
        this.vp = viewPager;
        this.tabStrip = tabStrip;
        this.ctx = ctx;
    }

    @Override
    public View getView(int postion) {
        Holder holder = new Holder();
        // The strip is passed as parent with attach set to false, so layout params come from the
        // strip while the strip itself adds the view.
        View itemv = LayoutInflater.from(ctx).inflate(R.layout.adapteritem_striptab_with_anim, tabStrip, false);
        holder.tv_tab_strip = (TextView) itemv.findViewById(R.id.tv_tab_strip);
        itemv.setTag(holder);
        //填充数据
        if (postion == 0) {
            holder.tv_tab_strip.setText("待处理");
        } else if (postion == 1) {
            holder.tv_tab_strip.setText("已处理");
        }
        return itemv;
    }

    @Override
    public View getIndicateView() {
        return LayoutInflater.from(ctx).inflate(R.layout.adapteritem_striptab_indicate_with_anim, tabStrip, false);
    }

    @Override
    public void onClick(int postion) {
        // The clicked index argument is not used; the pager follows whatever position the strip
        // reports at this moment.
        int pos = tabStrip.getCurrentPosition();
        vp.setCurrentItem(pos);
    }

    @Override
    public void updateTabStyles(int currentpos, int otherpos, View view) {

    }

    @Override
    public int getCount() {
        return 2;
    }


    class Holder {
        public TextView tv_tab_strip;
    }
}
