package sk.bellelio.android.cfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sk.bellelio.android.cactus.fn.launcher.online.R;
import sk.bellelio.android.cfn.ui.screen.SearchScreen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchShowsTheSearchScreenWithItsBoundViewsAndVersion() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity.findViewById(R.id.editText_Search), SearchScreen.SearchField.searchBox);
        assertSame(activity.findViewById(R.id.editText_Genus), SearchScreen.FieldViews.genus);
        assertEquals(View.VISIBLE, SearchScreen.FieldViews.fieldNo.getVisibility());
        assertEquals("1.0.0", SearchScreen.OutputViews.versionText.getText().toString());
        assertEquals(activity.getString(R.string.string_EditText_Hint_EnterFieldNumber),
                SearchScreen.SearchField.searchBox.getHint().toString());
    }
}
