/*
 * Feeds a three-tab animated strip tied to a ViewPager: each tab view is inflated with its status
 * title, one indicator view is supplied, and a click moves the pager to the strip's current
 * position.
 */
package com.raldania.commander.module.worktable.element;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.raldania.commander.R;
import com.raldania.commander.common.views.TabStripHorizontalWithAnimation;

public class TabStripAdapter implements TabStripHorizontalWithAnimation.TabStripWithAnimationAdapter{

    private ViewPager vp;
    private TabStripHorizontalWithAnimation tabStrip;
    private  Context ctx;
    public TabStripAdapter(Context context,ViewPager vp,TabStripHorizontalWithAnimation ts){
        this.vp=vp;
        this.tabStrip=ts;
        ctx=context;
    }

    @Override
    public View getView(int position) {
        // The holder is stored as the view's tag, so later code holding the view can reach its
        // text view without another lookup.
        Holder h=new Holder();
        View itemv= LayoutInflater.from(ctx).inflate(R.layout.adapteritem_striptab_with_anim,tabStrip,false);
        h.tv_tab_strip= (TextView) itemv.findViewById(R.id.tv_tab_strip);
        itemv.setTag(h);

        // Position 0 shows the idle title, 1 the working title, and every other position the off
        // title; with getCount at 3, position 2 is the off tab.
        if(position==0){
            h.tv_tab_strip.setText(ctx.getString(R.string.machine_status_idle));
        }else if(position==1){
            h.tv_tab_strip.setText(ctx.getString(R.string.machien_status_work));
        }else {
            h.tv_tab_strip.setText(ctx.getString(R.string.machine_status_off));
        }
        return itemv;
    }

    @Override
    public View getIndicateView() {
        View indicateView= LayoutInflater.from(ctx).inflate(R.layout.adapteritem_striptab_indicate_with_anim,tabStrip,false);
        return indicateView;
    }

    @Override
    public void updateTabStyles(int currentPosition, int lastPosition, View convertView) {

    }

    @Override
    public void onClick(int position) {
        // The pager index comes from the strip's current position, not from the clicked position
        // argument.
        int pos= tabStrip.getCurrentPosition();
        vp.setCurrentItem(pos);
    }

    @Override
    public int getCount() {
        return 3;
    }




    class Holder{
        public TextView tv_tab_strip;
    }
}
