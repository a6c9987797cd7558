/*
 * Shows the app's main menu and opens a different screen for each entry. It prepares the database
 * through DBHelper.createDataBase, then fills the list from thirteen string resources.
 * onListItemClick maps the row position to an action: row 0 opens WebActivityOnSoz, row 1 opens
 * the random question screen, row 2 opens the dictionary search, rows 3 to 11 open second with a
 * one-letter "qrup" extra, and row 12 closes the menu.
 */
package com.LorviRo.tapmaca;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;

public class MainActivity extends ListActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The database is prepared here so that the screens opened from the menu find it ready.
		DBHelper dbhelper = new DBHelper(MainActivity.this);
		try {
            dbhelper.createDataBase();

        } catch (IOException e) {
            // A failure only shows a toast, and the menu is still built below.
            Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // The order of this array sets the row positions that onListItemClick tests, so moving an
        // entry changes which screen it opens. For example, item2 sits at index 3 and opens second
        // with "qrup" "a".
        String[] values = new String[] {
        		getString(R.string.item1),
        		getString(R.string.item11),
        		getString(R.string.item12),
        		getString(R.string.item2),
        		getString(R.string.item3),
        		getString(R.string.item4),
        		getString(R.string.item5),
        		getString(R.string.item6),
        		getString(R.string.item7),
        		getString(R.string.item8),
        		getString(R.string.item9),
        		getString(R.string.item10),
        		getString(R.string.item13)
        		
        };
        // Each row inflates rowlayout, and the string goes into its view with id label.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.rowlayout, R.id.label, values);
        setListAdapter(adapter);
	}
	

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		// Each test is independent, but the positions never overlap, so only one branch runs for
		// each tap.
		if(position==0){
			Intent intent1 = new Intent(MainActivity.this, WebActivityOnSoz.class);
			startActivity(intent1);
		}
		if(position==1){
			Intent intent = new Intent(MainActivity.this, rasgele.class);
			startActivity(intent);
		}
		if(position==2){
			Intent intent = new Intent(MainActivity.this, sozluk.class);
			startActivity(intent);
		}
		
		// Rows 3 to 11 all open the same list screen; only the "qrup" letter differs, and second
		// passes it to DBHelper.getData.
		if(position==3){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "a");
			startActivity(intent);
		}
		if(position==4){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "b");
			startActivity(intent);
		}
		if(position==5){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "p");
			startActivity(intent);
		}
		if(position==6){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "e");
			startActivity(intent);
		}
		if(position==7){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "q");
			startActivity(intent);
		}
		if(position==8){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "i");
			startActivity(intent);
		}
		if(position==9){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "j");
			startActivity(intent);
		}
		if(position==10){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "k");
			startActivity(intent);
		}
		if(position==11){
			Intent intent = new Intent(MainActivity.this, second.class);
			intent.putExtra("qrup", "r");
			startActivity(intent);
		}
		// The last row closes the menu instead of opening a screen.
		if(position==12){
			finish();
		}

	  }

} //end class
