/*
 * Searches the Sozluk table and opens a tapped word in WebActivitySozluk. The list starts with
 * every row. Each edit of the search box closes the current cursor, replaces it with the result of
 * DBHelper.findWords, and rebuilds the list through fill_list. Extra buttons append fixed
 * characters to the box, and every append fires the same search. The item listener reads the
 * cursor by tap position, so the list and the cursor must always be built from the same query, in
 * the same order.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

public class sozluk extends Activity {
	public Cursor c;
	DBHelper dbhelper;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sozluk);

		dbhelper = new DBHelper(sozluk.this);
		
		try {
            dbhelper.createDataBase();

        } catch (IOException e) {
            Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // After a failure the layout is shown but c stays null, and no listeners are set.
            return;
        }
				
		dbhelper.getReadableDatabase();

		// Starts with every row. Each search edit closes c and replaces it with the findWords
		// result.
		c = dbhelper.getDataAll("Sozluk");
			
		// fill_list reads c, so c must be assigned before this call.
		fill_list();

		final EditText search = (EditText) findViewById(R.id.editText1);
		
		//Start Custom Az keyboard
				
				Button btn_U = (Button)findViewById(R.id.btnU);
				// Appending changes the text, so each of these buttons also runs a new search
				// through the watcher.
				btn_U.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							search.getText().append("\u06c7");
						}			 
			}); 
				Button btn_UU = (Button)findViewById(R.id.btnUU);
				btn_UU.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							search.getText().append("\u06c6");
						}			 
			}); 
				Button btnSil = (Button)findViewById(R.id.btnSil);
				btnSil.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							// Clearing the text also fires the watcher, so findWords runs with
							// an empty string.
							search.setText("");
						}			 
			}); 
				Button btn_E = (Button)findViewById(R.id.btnE);
				btn_E.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							search.getText().append("\u0626");
						}			 
			}); 
				Button btn_O = (Button)findViewById(R.id.btnO);
				btn_O.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							search.getText().append("\u0648\u0652");
						}			 
			}); 
				Button btn_I = (Button)findViewById(R.id.btnI);
				btn_I.setOnClickListener(new View.OnClickListener(){
					public void onClick(View arg0) {
							search.getText().append("\u064a\u0652");
						}			 
			}); 
				
				
		
				//  End Custom Az keyboard
				
				
		
		search.addTextChangedListener(new TextWatcher() {     
		    public void afterTextChanged(Editable s) 
		    {   
		    	String str_edt = search.getText().toString();
		    	// The old cursor is closed before c is replaced, so only the newest query stays
		    	// open.
		    	c.close();
		    	c = dbhelper.findWords(str_edt);
		    	// The list is rebuilt from the new cursor, which keeps list positions aligned with
		    	// cursor rows.
		    	fill_list();
		  
		    }   
		    public void beforeTextChanged(CharSequence s, int start,int count, int after) 
		    {
		    }   
		    public void onTextChanged(CharSequence s, int start, int before,int count) 
		    {
		    }   
		
		});

		 ListView lw=(ListView)findViewById(R.id.listView1);
		 
		
		 
		 lw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				// One Intent is created with the listener and reused for every tap; each putExtra
				// replaces the previous value for the same key.
				Intent intent = new Intent(getBaseContext(), WebActivitySozluk.class);
		        @Override
		        public void onItemClick(AdapterView<?> a, View v, int i, long l) {
	
					// The tap index equals the cursor row because fill_list adds the rows in
					// cursor order.
					c.moveToPosition(i);
					
						// Columns are read by position: 0 for id, 2 for Sozcuk, 3 for Latince, 4
						// for Anlam and 1 for ImageNo. Reordering the table's columns changes
						// which values are sent.
						this.intent.putExtra("id",
								c.getString(c.getColumnIndex(c
										.getColumnName(0))));
						
						this.intent.putExtra("Sozcuk",
								c.getString(c.getColumnIndex(c
										.getColumnName(2))));
						this.intent.putExtra("Latince", c
									.getString(c.getColumnIndex(c
											.getColumnName(3))));
						
						this.intent.putExtra("Anlam",
								c.getString(c.getColumnIndex(c
										.getColumnName(4))));
						this.intent.putExtra("ImageNo",
								c.getString(c.getColumnIndex(c
										.getColumnName(1))));
					
						sozluk.this.startActivity(intent);
				}
		    });
		 
		 
		 
		 
		  
	} // end of onCreate

	@Override
	protected void onDestroy() {
		dbhelper.close(c);
		super.onDestroy();
	}

	/**
	 * Rebuilds the list adapter from the current cursor. It is called after the first query and
	 * after each search.
	 */
	public void fill_list() { 
			
		
		 ListView lw=(ListView)findViewById(R.id.listView1);
		    
	
		
	       // Rewinds first, because the cursor may be left past its last row or at a row chosen by
	       // a tap.
	       c.moveToPosition(0);
	        
		 ArrayList<String> items = new ArrayList<String>(); 
	     while (!c.isAfterLast()){
	    	 	// Only the Sozcuk column is shown; the other columns are read on tap.
	    	 	items.add(c.getString(c.getColumnIndex("Sozcuk")));
	         	c.moveToNext();
	        }
	    
	 
		 // A new adapter replaces the old one, so the list shows exactly the rows of the current
		 // cursor.
		 ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, items);
		 
		 lw.setAdapter(adapter);
	   
	}
} // End class
