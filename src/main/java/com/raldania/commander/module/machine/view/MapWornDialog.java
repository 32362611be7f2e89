/*
 * Modal notice over the map, with a rounded picture and one OK button. It can only be closed with
 * that button: touches outside are ignored and the back key is consumed. Pressing OK closes it and
 * stores true under "map_worn_dialog" in SPManager.
 */
package com.raldania.commander.module.machine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.raldania.commander.R;
import com.raldania.commander.common.utils.DisplayUtils;
import com.raldania.library.utils.FlexibleRoundedBitmapDisplayer;
import com.raldania.library.utils.SPManager;

public class MapWornDialog extends Dialog implements DialogInterface.OnKeyListener {

    private Context ctx;

    public MapWornDialog(@NonNull Context context) {
        super(context, R.style.Gcb_AlertDialogTheme);
        ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_worn_dialog);
        // Together with the key listener below, this leaves the OK button as the only way to close
        // the dialog.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(this);

        // The attributes are set again with the lighter dim so that the window picks up the
        // change.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.3f;
        getWindow().setAttributes(params);
        getWindow().getAttributes().width = DisplayUtils.dip2px(ctx, 295);

        Button btn = (Button) findViewById(R.id.map_worn_ok);
        ImageView img = (ImageView) findViewById(R.id.map_worn_image);

        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.map_pop);
        // The bitmap is wrapped in a rounded drawable with a 5 dp radius converted to pixels.
        img.setImageDrawable(new FlexibleRoundedBitmapDisplayer.FlexibleRoundedDrawable(bitmap, DisplayUtils.dip2px(ctx, 5), 3));

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                // The flag is written only on OK, so closing the dialog any other way would not
                // record it.
                SPManager.setBoolean(ctx, "map_worn_dialog", true);
            }
        });
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true on the back key's release consumes the event, so back never cancels the
        // dialog; the key press itself and all other keys pass through.
        return (KeyEvent.KEYCODE_BACK == keyCode && KeyEvent.ACTION_UP == event.getAction());
    }
}
