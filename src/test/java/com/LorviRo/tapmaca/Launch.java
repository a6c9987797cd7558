/*
 * Asks the package manager which activity launches the app, builds that activity through
 * Robolectric's full lifecycle and prints each menu row with its index. The cast to MainActivity
 * fails the run if the launcher is any other activity, and a null launch intent fails it at the
 * next line.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part under Robolectric: starts the app's launcher activity and prints its menu
 * rows. Run it as the README says; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		MainActivity menu = (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
		ListAdapter rows = menu.getListView().getAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println(i + ". " + rows.getItem(i));
	}
}
