/*
 * Drives the app's screens under Robolectric against the database built from the shipped script. A
 * test taps a menu row through open, which checks which activity the tap requested and then builds
 * that activity from the same intent. Results are read back from adapters, text views, started
 * intents, toasts and the HTML that a WebView loads. Expectations on particular rows, such as qrup
 * b holding two riddles or the words that a prefix finds, depend on the shipped data.
 */
package com.LorviRo.tapmaca;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each screen run from the menu, as the launcher starts the app, on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class TapmacaTest {
	/**
	 * Built anew for each test method, because JUnit creates a fresh instance of the class per
	 * test.
	 */
	private final MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

	/** Taps a menu row and starts the screen that it asks for. */
	private <T extends Activity> T open(int row, Class<T> screen) {
		// The row serves as both position and id, with no view. Robolectric only records the
		// started intent and does not run it, which is why the screen is built by hand below.
		menu.getListView().performItemClick(null, row, row);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building from the captured intent keeps its extras, such as qrup, visible to the new
		// screen.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static List<String> items(Adapter adapter) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			items.add((String) adapter.getItem(i));
		return items;
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String column(Cursor c, String name) {
		return c.getString(c.getColumnIndexOrThrow(name));
	}

	/**
	 * Extras come as alternating key and value, so their count must be even. The result is the
	 * HTML that the screen last passed to loadDataWithBaseURL.
	 */
	private static String html(Class<? extends Activity> screen, String... extras) {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		Activity a = Robolectric.buildActivity(screen, intent).setup().get();
		return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
	}

	/**
	 * Each part is searched for after the previous match. For page "QAQL" with parts QA and QL, QA
	 * is found at 0, then QL is searched from 1 and found at 2; a part that is missing gives -1
	 * and fails.
	 */
	private static void assertInOrder(String page, String... parts) {
		int at = -1;
		for (String part : parts) {
			int next = page.indexOf(part, at + 1);
			assertTrue(part + " in order in " + page, next > at);
			at = next;
		}
	}

	@Test
	public void menuListsItsThirteenRowsInTheCodesOrder() {
		// The whole list is compared, so adding, removing or reordering a menu row breaks this
		// test.
		assertEquals(List.of("Ön söz", "Təsadüfi tapmaca", "Sözlük", "Qrup A", "Qrup B", "Qrup P",
				"Qrup E", "Qrup Q", "Qrup İ", "Qrup J", "Qrup K", "Qrup R", "Çıxış"),
				items(menu.getListAdapter()));
	}

	@Test
	public void menuRowsStartTheirScreens() {
		open(1, rasgele.class);
		open(2, sozluk.class);
		// Rows 3 to 11 map one to one onto these letters: row 3 gives substring(0, 1), which is a;
		// row 4 gives b; row 11 gives r.
		String groups = "abpeqijkr";
		for (int row = 3; row <= 11; row++)
			assertEquals(groups.substring(row - 3, row - 2),
					open(row, second.class).getIntent().getStringExtra("qrup"));
	}

	@Test
	public void lastRowClosesTheMenu() {
		assertFalse(menu.isFinishing());
		menu.getListView().performItemClick(null, 12, 12);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void forewordShowsItsPage() throws Exception {
		WebActivityOnSoz foreword = open(0, WebActivityOnSoz.class);
		String url = shadowOf((WebView) foreword.findViewById(R.id.webView)).getLastLoadedUrl();
		assertTrue(url.startsWith("file:///android_asset/"));
		String page = new String(foreword.getAssets()
				.open(url.substring("file:///android_asset/".length())).readAllBytes(), UTF_8);
		assertTrue(page.contains("Ön söz"));
	}

	@Test
	public void secondCreateDataBaseLeavesTheRows() throws Exception {
		DBHelper db = new DBHelper(menu);
		// A count above zero shows the script had already run by the time the menu was built. The
		// second createDataBase must then return early and leave the count as it was.
		int riddles = db.getDataAll("Tapmaca").getCount();
		assertTrue(riddles > 0);
		db.createDataBase();
		assertEquals(riddles, db.getDataAll("Tapmaca").getCount());
	}

	@Test
	public void randomRiddleDrawsShowsAnswersAndOpensTheRow() {
		rasgele screen = open(1, rasgele.class);
		screen.findViewById(R.id.btnCavab).performClick();
		// Before the first draw the answer view is still empty.
		assertEquals("", text(screen, R.id.text_cavabAr));

		Cursor all = new DBHelper(screen).getDataAll("Tapmaca");
		// The draws are random, so forty of them cover several rows, but which rows they cover
		// varies between runs.
		for (int draw = 0; draw < 40; draw++) {
			screen.findViewById(R.id.btnBasla).performClick();
			// Each new draw resets both answer views to a single space until btnCavab is pressed.
			assertEquals(" ", text(screen, R.id.text_cavabAr));
			assertEquals(" ", text(screen, R.id.text_cavabLa));
			all.moveToFirst();
			// Walks from the first row to the one whose trimmed sorquAr equals the shown question;
			// the assertion fails if the cursor runs out first.
			while (!column(all, "sorquAr").trim().equals(text(screen, R.id.textSorquAr)))
				assertTrue("the question is a row of Tapmaca", all.moveToNext());
			assertEquals(column(all, "sorquLa").trim(), text(screen, R.id.textSorquLa));

			screen.findViewById(R.id.btnCavab).performClick();
			assertEquals(column(all, "cavabAr").trim(), text(screen, R.id.text_cavabAr));
			assertEquals(column(all, "cavabLa").trim(), text(screen, R.id.text_cavabLa));

			screen.findViewById(R.id.btnSozluk).performClick();
			Intent full = shadowOf(screen).getNextStartedActivity();
			assertEquals(WebActivity.class.getName(), full.getComponent().getClassName());
			// The dictionary button hands the drawn row's id to WebActivity as a String extra.
			assertEquals(column(all, "id"), full.getStringExtra("id"));
		}
		screen.findViewById(R.id.btnReturn).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void groupListsItsQuestionsNumberedAndOpensARow() {
		// Row 4 is the b group.
		second list = open(4, second.class);
		List<String> expected = new ArrayList<String>();
		Cursor all = new DBHelper(list).getDataAll("Tapmaca");
		while (all.moveToNext())
			if (column(all, "qrup").equals("b"))
				expected.add((expected.size() + 1) + ".  " + column(all, "sorquAr"));
		assertEquals(2, expected.size());
		assertEquals(expected, items(list.getListAdapter()));

		list.getListView().performItemClick(null, 1, 1);
		Intent full = shadowOf(list).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), full.getComponent().getClassName());
		// Rebuilding the label from the extra shows that the question is passed without its
		// number.
		assertEquals(expected.get(1), "2.  " + full.getStringExtra("sorquAr"));
		assertEquals(full.getStringExtra("cavabAr"), ShadowToast.getTextOfLatestToast());
		// These fixed values belong to the second b riddle of the shipped data.
		assertEquals("4", full.getStringExtra("id"));
		assertEquals("Balıq", full.getStringExtra("cavabLa"));
		assertEquals("0", full.getStringExtra("ImageNo"));
	}

	@Test
	public void dictionaryFiltersAsTheSearchChanges() {
		sozluk dictionary = open(2, sozluk.class);
		ListView words = dictionary.findViewById(R.id.listView1);
		EditText search = dictionary.findViewById(R.id.editText1);
		List<String> every = items(words.getAdapter());
		assertEquals(new DBHelper(dictionary).getDataAll("Sozluk").getCount(), every.size());

		// The field's cursor is kept so the test can check that the next search closed it.
		Cursor unfiltered = dictionary.c;
		// The list is refiltered at once, so the following assertions already see the new rows.
		search.setText("ب");
		assertTrue("a search edit closes the cursor that it replaces", unfiltered.isClosed());
		assertEquals(List.of("بولود"), items(words.getAdapter()));
		// btnSil clears the search and so brings back the full list.
		dictionary.findViewById(R.id.btnSil).performClick();
		assertEquals(every, items(words.getAdapter()));
		// btnU writes its letter into the search box, and the list follows that new prefix.
		dictionary.findViewById(R.id.btnU).performClick();
		assertEquals("\u06c7", search.getText().toString());
		assertEquals(List.of("\u06c7لدوز"), items(words.getAdapter()));
		// A prefix that matches no word gives an empty list, not an error.
		search.setText("xyz");
		assertEquals(List.of(), items(words.getAdapter()));
	}

	@Test
	public void dictionaryWordOpensItsEntry() {
		sozluk dictionary = open(2, sozluk.class);
		ListView words = dictionary.findViewById(R.id.listView1);
		((EditText) dictionary.findViewById(R.id.editText1)).setText("ق");
		// Position 0 is the first word with that prefix; the expected extras below come from that
		// Sozluk row of the shipped data.
		words.performItemClick(null, 0, 0);
		Intent entry = shadowOf(dictionary).getNextStartedActivity();
		assertEquals(WebActivitySozluk.class.getName(), entry.getComponent().getClassName());
		assertArrayEquals(new String[] { "4", "0", "قار", "Qar", "قیشدا یاغان آغ یاغینتی" },
				new String[] { entry.getStringExtra("id"), entry.getStringExtra("ImageNo"),
						entry.getStringExtra("Sozcuk"), entry.getStringExtra("Latince"),
						entry.getStringExtra("Anlam") });
	}

	@Test
	public void riddleViewShowsTheRowAndItsPicture() throws Exception {
		// Every extra gets its own marker, so its place in the page can be checked.
		String page = html(WebActivity.class, "id", "1", "sorquAr", "QA", "sorquLa", "QL",
				"cavabAr", "CA", "cavabLa", "CL", "sozluk", "NOTE", "ImageNo", "1");
		assertInOrder(page, "QA", "QL", "CA", "CL", "NOTE", "<img src=\"file:///android_asset/pics/1.jpg\"");
		// The image that the page points to must really exist in assets.
		assertNotNull(menu.getAssets().open("pics/1.jpg"));
		// With ImageNo 0 the page carries no img tag.
		assertFalse(html(WebActivity.class, "sorquAr", "QA", "ImageNo", "0").contains("<img"));
	}

	@Test
	public void dictionaryEntryViewShowsTheWordAndItsPicture() {
		String page = html(WebActivitySozluk.class, "id", "1", "Sozcuk", "SOZ", "Latince", "LAT",
				"Anlam", "MEANING", "ImageNo", "1");
		assertInOrder(page, "SOZ", "(LAT)", "MEANING", "pics/1.jpg");
		assertFalse(html(WebActivitySozluk.class, "Sozcuk", "SOZ", "ImageNo", "0").contains("<img"));
	}
}
