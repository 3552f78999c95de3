/*
 * The start: runs the app as its host would. The catalogue stand-in (stubs/host) starts, then
 * MainActivity under Robolectric; a field number (-DfieldNumber, "WR 123" unless given) is typed
 * in the search box and searched with the keyboard's search action, and the toast the app showed,
 * if any, and what the search screen shows are printed. Started by the README's start command; not part of the test suite.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import catalog.CatalogServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.main.MainActivity;
import sk.bellelio.android.cfn.ui.screen.SearchScreen;
import sk.bellelio.android.res.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        CatalogServer catalog = CatalogServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println(activity.getString(R.string.app_name) + " "
                    + SearchScreen.OutputViews.versionText.getText());

            TextView searchBox = SearchScreen.SearchField.searchBox;
            searchBox.setText(System.getProperty("fieldNumber", "WR 123"));
            searchBox.onEditorAction(KeyEvent.KEYCODE_ENTER);
            Dialog progress = ShadowDialog.getLatestDialog();
            while (progress != null && progress.isShowing()) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            Toast toast = ShadowToast.getLatestToast();
            if (toast != null) {
                TextView message = toast.getView().findViewById(ResourceIds.ToastViewIds.customToast_text);
                System.out.println(message.getText());
            }
            System.out.println(searchBox.getHint() + ": " + searchBox.getText());
            for (int id : new int[] {R.id.editText_FieldNo, R.id.editText_Collector, R.id.editText_Genus,
                    R.id.editText_SpecificName, R.id.editText_Locality, R.id.editText_Family}) {
                TextView field = activity.findViewById(id);
                System.out.println("  " + field.getHint() + ": " + field.getText());
            }
        } finally {
            catalog.stop();
        }
    }
}
