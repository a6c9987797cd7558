/*
 * Shows a random question from the Tapmaca table and lets the user reveal its answer or open it in
 * full. One cursor over every row is loaded at start and shared by all the button listeners. The
 * start button draws a row and records its position and the flag, the answer button reads the same
 * row, and the dictionary button sends that row's columns to WebActivity. The cursor is handed
 * back to DBHelper when the activity is destroyed.
 */
package com.LorviRo.tapmaca;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.Random;

public class rasgele extends Activity {
	/**
	 * This cursor is read by every listener, so its position always decides which row they see.
	 */
	public Cursor c;
	Random rand = new Random();
	/**
	 * Remembers the row of the last draw, so the dictionary button sends the question now on
	 * screen.
	 */
	int Num4WebActivity = 0;
	/**
	 * Stays 0 until the first draw, which keeps the answer button from reading before any question
	 * is shown.
	 */
	public int flag = 0;
	DBHelper dbhelper;

	public void onCreate(Bundle savedInstanceState) {
		// The database is prepared before super.onCreate. A failure shows a toast and leaves the
		// screen empty.
		dbhelper = new DBHelper(rasgele.this);
		try {
			dbhelper.createDataBase();
		} catch (IOException e) {
			Toast.makeText(this, "Error!!!", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			super.onCreate(savedInstanceState);
			return;
		}

		super.onCreate(savedInstanceState);

		setContentView(R.layout.rasgele);

		dbhelper.getReadableDatabase();
		// Loads every row once; each later draw only moves within this cursor.
		c = dbhelper.getDataAll("Tapmaca");
		c.moveToFirst();
		Button btn_basla = (Button) findViewById(R.id.btnBasla);
		btn_basla.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// pick a random question row
				int min = 0;
				// The draw needs at least one row, since nextInt rejects a bound of zero.
				int max = c.getCount();

				// nextInt(max) gives 0 to max-1, so every draw lands on a row of the cursor.
				int randomNum = rand.nextInt(max - min) + min;
				Num4WebActivity = randomNum;
				c.moveToPosition(randomNum);

				TextView text_sorquAr = (TextView) findViewById(R.id.textSorquAr);
				TextView text_sorquLa = (TextView) findViewById(R.id.textSorquLa);
				TextView text_cavabAr = (TextView) findViewById(R.id.text_cavabAr);
				TextView text_cavabLa = (TextView) findViewById(R.id.text_cavabLa);

				// Clears the answer from the previous draw, so a new question shows unanswered.
				text_cavabAr.setText(" ");
				text_cavabLa.setText(" ");

				text_sorquAr.setText(c.getString(
						c.getColumnIndex("sorquAr")).trim());
				text_sorquLa.setText(c.getString(
						c.getColumnIndex("sorquLa")).trim());

				Button btn_sozluk = (Button) findViewById(R.id.btnSozluk);
				// A null sozluk value disables the button. A value of exactly " " matches neither
				// branch and keeps the enabled state from the previous draw.
				if (c.getString(c.getColumnIndex("sozluk")) == null) {
					btn_sozluk.setEnabled(false);
				} else if (!c.getString(c.getColumnIndex("sozluk")).equals(" ")) {
					btn_sozluk.setEnabled(true);
				}

				flag = 1;

			}

		});

		Button btn_Return = (Button) findViewById(R.id.btnReturn);
		btn_Return.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});

		Button btn_cavab = (Button) findViewById(R.id.btnCavab);
		btn_cavab.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				TextView text_cavabAr = (TextView) findViewById(R.id.text_cavabAr);
				TextView text_cavabLa = (TextView) findViewById(R.id.text_cavabLa);
				// Before the first draw this tap does nothing.
				if (flag == 1) {
					text_cavabAr.setText(c.getString(
							c.getColumnIndex("cavabAr")).trim());
					text_cavabLa.setText(c.getString(
							c.getColumnIndex("cavabLa")).trim());
				}
			}
		});

		Button btn_sozluk = (Button) findViewById(R.id.btnSozluk);
		btn_sozluk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(getBaseContext(), WebActivity.class);
				// Returns to the recorded row before reading, so the extras match the question
				// that was drawn.
				c.moveToPosition(Num4WebActivity);

				intent.putExtra("id",
						c.getString(c.getColumnIndex("id")));
				intent.putExtra("sorquAr",
						c.getString(c.getColumnIndex("sorquAr")));
				intent.putExtra("sorquLa",
						c.getString(c.getColumnIndex("sorquLa")));
				intent.putExtra("cavabAr",
						c.getString(c.getColumnIndex("cavabAr")));
				intent.putExtra("cavabLa",
						c.getString(c.getColumnIndex("cavabLa")));
				intent.putExtra("sozluk",
						c.getString(c.getColumnIndex("sozluk")));

				// ImageNo is sent as a string, and WebActivity parses it.
				intent.putExtra("ImageNo",
						c.getString(c.getColumnIndex("ImageNo")));
				startActivity(intent);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Hands the shared cursor to DBHelper.close before the activity finishes tearing down.
		dbhelper.close(c);
		super.onDestroy();
	}

}
