/*
 * Lists the questions of one group, chosen by the "qrup" letter that MainActivity sends, and opens
 * the tapped one in WebActivity. onCreate loads a cursor through DBHelper.getData and builds a
 * numbered list from its sorquAr column. The cursor stays open so that onListItemClick can read
 * the tapped row, and onDestroy hands it back to DBHelper.
 */
package com.LorviRo.tapmaca;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class second extends ListActivity {
	public Cursor c;
	DBHelper dbhelper;

	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		dbhelper = new DBHelper(second.this);
		try {
            dbhelper.createDataBase();

        } catch (IOException e) {
            Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // If preparing the database fails, the list stays empty and c stays null.
            return;
        }
		dbhelper.getReadableDatabase();
		
		Bundle bundle = getIntent().getExtras();
		// The group letter is passed to getData unchanged.
		String qrup = bundle.getString("qrup");
		
		c = dbhelper.getData(qrup);
		
		// A null cursor shows a toast and leaves an empty list.
		if (c == null) {
			Toast.makeText(this, "Null!!!", Toast.LENGTH_SHORT).show();
			return;
		}
		c.moveToPosition(0);
		
		
		ArrayList<String> items = new ArrayList<String>();
		
		// Numbering starts at 1; for example, the first row becomes "1.  " followed by its sorquAr
		// text.
		int s = 1;
		
		// The loop walks the cursor from row 0, so list position n always holds cursor row n.
		while (!c.isAfterLast()) {
			items.add(String.valueOf(s) + ".  " + c.getString(c.getColumnIndex("sorquAr")));
			s++;
			c.moveToNext();
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
			R.layout.second_rowlayout, R.id.label, items);
		setListAdapter(adapter);
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Because the list follows cursor order, the tap position selects the matching row
		// directly.
		c.moveToPosition(position);
		String item = c.getString(c.getColumnIndex("cavabAr"));
		// Shows the answer briefly before opening the full page.
		Toast.makeText(this, item, Toast.LENGTH_SHORT).show();
		
		Intent intent = new Intent(second.this, WebActivity.class);
		
		intent.putExtra("id", c.getString(c.getColumnIndex("id")));
		intent.putExtra("sorquAr", c.getString(c.getColumnIndex("sorquAr")));
		intent.putExtra("sorquLa", c.getString(c.getColumnIndex("sorquLa")));
		intent.putExtra("cavabAr",c.getString(c.getColumnIndex("cavabAr")));
		intent.putExtra("cavabLa", c.getString(c.getColumnIndex("cavabLa")));
		intent.putExtra("sozluk", c.getString(c.getColumnIndex("sozluk")));
		// ImageNo goes as the raw column string, and WebActivity parses it.
		intent.putExtra("ImageNo", c.getString(c.getColumnIndex("ImageNo")));
		
		startActivity(intent);
		
	}

	@Override
	protected void onDestroy() {
		// Releases the cursor through DBHelper when the screen closes.
		dbhelper.close(c);
		super.onDestroy();
	}
	
} // End class
