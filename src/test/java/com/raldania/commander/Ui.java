package com.raldania.commander;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.raldania.commander.common.views.EditItemView;
import com.raldania.commander.module.home.HomeActivity;
import com.raldania.commander.module.machinedetail.service.FilesDownloadService;
import com.raldania.library.picker.bean.ImageItem;
import com.raldania.library.picker.ui.ImageGridActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Driving screens as a user does: start, tap, type, pick, follow the screen a tap opens. */
public final class Ui {

    // ---- screens ----

    /** Starts the activity an intent names (or resolves, as Android does) and lets it load its data. */
    public static Activity launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            assertNotNull("no activity for " + intent, info);
            intent.setClassName(app, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            TestServer.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return type.cast(launch(intent));
    }

    /** Home, then the worktable tile with this id: the screen it opens. */
    public static Activity fromWorktable(int tile) {
        Activity home = launch(HomeActivity.class, new Intent());
        click(home.findViewById(tile));
        return follow();
    }

    /** The screen the app started last (waiting for the reply that starts it); the others are dropped. */
    public static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            TestServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no activity was started");
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        shadowOf(app).clearNextStartedActivities();
        return next;
    }

    /** The screen the app started, which must be of the given class. */
    public static Intent started(Class<? extends Activity> type) {
        Intent next = next();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the app started, started in its turn. */
    public static Activity follow() {
        return launch(next());
    }

    public static <T extends Activity> T follow(Class<T> type) {
        return type.cast(launch(started(type)));
    }

    /** A screen that finished with a result hands it to the screen that started it, as Android does. */
    public static void finishTo(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        TestServer.settle();
    }

    /** The image picker the screen opened gives back one picked image. */
    public static void pickImage(Activity screen, File image) {
        Intent picker = started(ImageGridActivity.class);
        ImageItem item = new ImageItem();
        item.path = image.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        shadowOf(screen).receiveResult(picker, 1004, new Intent().putExtra("extra_result_items", picked));
        TestServer.settle();
    }

    /** Android creates the declared download service that the file screens bind. */
    public static void bindFilesDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FilesDownloadService.class),
                Robolectric.buildService(FilesDownloadService.class).create().get().onBind(new Intent()));
    }

    // ---- input ----

    /** Taps the view and waits for the replies the tap asked for. */
    public static void click(View view) {
        view.performClick();
        TestServer.settle();
    }

    /** Taps the text where it shows: the view under it that takes the tap. */
    public static void tap(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void tap(Activity activity, String text) {
        tap(root(activity), text);
    }

    /** Types into a field (an EditText or an EditItemView); the screen's bindings catch up on the next frames. */
    public static void type(View field, String text) {
        (field instanceof EditItemView ? ((EditItemView) field).getEditText() : (EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.settle();
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.findViewById(id), text);
    }

    /** Types into a search screen and sends the search from the keyboard. */
    public static void search(Activity activity, String text) {
        EditText edit = activity.findViewById(R.id.search_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.settle();
    }

    /** Turns the wheels of the picker dialog on top to these values, as a user does, and confirms. */
    public static void pick(int... values) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null && old != wheel.getValue()) listener.onValueChange(wheel, old, wheel.getValue());
        }
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Taps an item of the pop-up menu just shown. */
    public static void menu(String item) {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        click(text(pop.getContentView(), item));
    }

    /** The dialog on top. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Taps the button of the dialog on top that shows the text. */
    public static void tapDialog(String text) {
        click(text(dialog(), text));
    }

    /** The text of the last toast ("" if none; the app's toasts have their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView()).replace("|", "");
    }

    /** Waits for the toast that shows the text (it may follow a server reply). */
    public static void awaitToast(String text) {
        try {
            TestServer.await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + ", the last: " + toast());
        }
    }

    // ---- what the screen shows ----

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The shown view whose text is the given text. */
    public static TextView text(View root, String text) {
        TextView found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    /** The text of a TextView of the screen. */
    public static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until the screen shows the text. */
    public static TextView shows(Activity activity, String text) {
        try {
            TestServer.await(() -> find(root(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("the screen does not show " + text + ": " + texts(root(activity)));
        }
        return find(root(activity), text);
    }

    /** The shown view whose text is the given text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown texts under a view, each followed by "|". */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Where each view (the first of each id under within) shows once the screen is laid out again at its window's size. */
    public static Rect[] shownAt(Activity activity, View within, int... ids) {
        View root = root(activity);
        for (View view : Ui.<View>views(root, View.class)) view.forceLayout();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Rect[] shown = new Rect[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = new Rect();
            View view = within.findViewById(ids[i]);
            if (!view.isShown() || !view.getGlobalVisibleRect(shown[i])) shown[i].setEmpty();
        }
        return shown;
    }

    /** The views of a type under a view, in order. */
    @SuppressWarnings("unchecked")
    public static <V> List<V> views(View root, Class<? super V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add((V) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    // ---- lists ----

    /** The list at (or inside) a view, laid out tall as on a long screen, its rows bound. */
    public static RecyclerView list(View view) {
        List<RecyclerView> lists = views(view, RecyclerView.class);
        assertTrue("no list in " + view, !lists.isEmpty());
        return layOut(lists.get(0));
    }

    /** Lays a view out tall, as on a long screen, so that a list binds all its rows (the bindings run on the next frames). */
    public static <V extends View> V layOut(V view) {
        for (int pass = 0; pass < 2; pass++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
            for (RecyclerView list : Ui.<RecyclerView>views(view, RecyclerView.class)) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                    if (binding != null) binding.executePendingBindings();
                }
            }
            TestServer.await(() -> true);
        }
        return view;
    }

    /** The shown texts of each row of a list. */
    public static List<String> rows(View list) {
        RecyclerView shown = list(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) rows.add(texts(shown.getChildAt(i)));
        return rows;
    }

    public static List<String> rows(Activity activity, int id) {
        return rows(activity.findViewById(id));
    }

    /** The row that shows the text, of the list at (or of any list inside) a view, once the list has it. */
    public static View row(View within, String text) {
        View[] found = new View[1];
        try {
            TestServer.await(() -> (found[0] = rowNow(within, text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row shows " + text + ": " + texts(within));
        }
        return found[0];
    }

    public static View row(Activity activity, int id, String text) {
        return row(activity.findViewById(id), text);
    }

    /** Taps the row of a list of the screen that shows the text. */
    public static void tapRow(Activity activity, String text) {
        click(row(root(activity), text));
    }

    private static View rowNow(View within, String text) {
        for (RecyclerView list : Ui.<RecyclerView>views(within, RecyclerView.class)) {
            if (!list.isShown() && list != within) continue;
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The row at a position of a list, once the list has it. */
    public static View item(View list, int position) {
        TestServer.await(() -> list(list).findViewHolderForAdapterPosition(position) != null);
        return list(list).findViewHolderForAdapterPosition(position).itemView;
    }

    public static View item(Activity activity, int id, int position) {
        return item(activity.findViewById(id), position);
    }

    /** A content provider of the host that the tests fill: reads only. */
    public abstract static class HostProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
