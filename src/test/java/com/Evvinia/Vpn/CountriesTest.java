/*
 * Robolectric tests for the Countries list, which stores a picked location under "country" and
 * "position" in SharedPreferences "Country_Info" and then opens ConnectVPN. Each of the 28 rows is
 * checked against ConnectVPN.setCountryFlag and Countries.getCountryName. Row 0 opens nothing and
 * row 3 stores at once, while rows 12 and 19 ask through a dialog first and store only after the
 * reward arrives.
 */
package com.Evvinia.Vpn;

import static com.Evvinia.Vpn.MainActivityTest.image;
import static com.Evvinia.Vpn.MainActivityTest.opened;
import static com.Evvinia.Vpn.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CountriesTest {
    /**
     * The preferences file that the screens share; Robolectric starts each test with it empty.
     */
    private final SharedPreferences countryInfo =
            RuntimeEnvironment.getApplication().getSharedPreferences("Country_Info", 0);

    private ListView list(Countries countries) {
        ListView list = countries.findViewById(R.id.listCountries);
        // Builds the list's row views, so item clicks and getView work without a real layout pass.
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void listsTheLocationsAndStoresAFreeRow() {
        Countries countries = Robolectric.setupActivity(Countries.class);
        ListView list = list(countries);
        ListAdapter adapter = list.getAdapter();
        assertEquals(28, adapter.getCount());
        // Each row, drawn into the view of the row before it, agrees with the dialog's and ConnectVPN's tables.
        ConnectVPN connect = Robolectric.setupActivity(ConnectVPN.class);
        View row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            row = adapter.getView(i, row, list);
            // setCountryFlag both returns the name and sets ConnectVPN's logoIcon, so the flag
            // compared below is the one for index i.
            String name = connect.setCountryFlag(String.valueOf(i));
            assertEquals(name, text(row, R.id.txtCountry));
            assertEquals(name, countries.getCountryName(String.valueOf(i)));
            assertEquals(image(connect.getWindow().getDecorView(), R.id.logoIcon), image(row, R.id.logoIcon));
        }

        // Row 0 starts no activity; row 3 lies below the rewarded range, so it stores ru and its
        // position at once.
        shadowOf(list).performItemClick(0);
        assertNull(shadowOf(countries).getNextStartedActivity());
        shadowOf(list).performItemClick(3);
        assertEquals("ru", countryInfo.getString("country", null));
        assertEquals("3", countryInfo.getString("position", null));
        opened(countries, ConnectVPN.class);
    }

    @Test
    public void rowAboveTenStoresOnlyAfterTheReward() {
        Countries countries = Robolectric.setupActivity(Countries.class);
        ListView list = list(countries);
        shadowOf(list).performItemClick(19);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Row 19 asks first; pressing the negative button and running the posted work must leave
        // the preferences untouched.
        assertEquals("Want to connect with Italy?", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(countryInfo.contains("country"));

        shadowOf(list).performItemClick(12);
        // The positive button alone stores nothing, because the reward depends on work posted to
        // the main looper. Only after the idle below do gb and 12 appear and ConnectVPN open.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(countryInfo.contains("country"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("gb", countryInfo.getString("country", null));
        assertEquals("12", countryInfo.getString("position", null));
        opened(countries, ConnectVPN.class);
    }
}
