/*
 * Builds the launcher list from a DashboardListAdapter and, on a tap, uses the row's position to
 * pick a title and a class name from two string arrays, then hands both to ActivityLauncher. The
 * create, start and stop callbacks are forwarded to ActivityHooks. The adapter is recycled on
 * destroy and refreshes its resources on a configuration change.
 */
package net.mivorio.dev421413.app552189;

import android.app.ListActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * The launcher screen: one row for each screen of the app, opened by its class name on a tap.
 */
public final class Dashboard extends ListActivity implements ClassNameProvider {
    private DashboardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHooks.dispatchActivityCreate(this);
        adapter = new DashboardListAdapter(this);
        setListAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHooks.dispatchActivityStart(this);
    }

    @Override
    protected void onStop() {
        ActivityHooks.dispatchActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        adapter.recycle();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for changes the manifest declares as handled; any other change
        // recreates the activity, and onCreate builds a fresh adapter.
        adapter.refreshResources(this);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The titles and classes arrays must list the screens in the same order and be at least as
        // long as the list, since one position indexes both.
        final String title = getResources().getStringArray(R.array.activity_000_titles)[position];
        ActivityLauncher.launchActivityByName(this, getClassNamesArray(this)[position], title);
    }

    @Override
    public String[] getClassNamesArray(Context ctx) {
        return ctx.getResources().getStringArray(R.array.activity_000_classes);
    }
}
