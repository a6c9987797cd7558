/*
 * Builds the app's SQLite database once from a bundled SQL script and answers read queries on it.
 * onCreate and onUpgrade do nothing, so the tables exist only after createDataBase has run. It
 * must be the first call on a fresh install, because any query before it would create an empty
 * file that createDataBase then takes as done. Each query returns a live cursor; the caller closes
 * it, for instance through close(Cursor).
 */
package com.LorviRo.tapmaca;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the riddle database. createDataBase builds it once from assets/tapmaca.sql; the tables
 * are Tapmaca (the riddles, by qrup) and Sozluk (the dictionary).
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "tapmaca.db";
	private final Context context;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/** Runs the shipped script the first time only. An existing database is left alone. */
	public void createDataBase() throws IOException {
		// The file's existence alone marks the script as run; getWritableDatabase below creates
		// that file, so every later call returns here.
		if (context.getDatabasePath(DB_NAME).exists())
			return;
		InputStream in = context.getAssets().open("tapmaca.sql");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		in.close();
		SQLiteDatabase db = getWritableDatabase();
		// The script is split wherever a semicolon ends a line, so each statement must end its
		// line with ';'. Blank pieces, such as the tail after the last statement, are skipped.
		for (String sql : out.toString("UTF-8").split(";\n"))
			if (sql.trim().length() > 0)
				db.execSQL(sql);
		// Closes the connection that the script used; queries reopen it as they need.
		close();
	}

	/** Closes a screen's cursor, if it has one, and then this helper. */
	public void close(Cursor c) {
		if (c != null)
			c.close();
		close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Every row of the table. */
	public Cursor getDataAll(String table) {
		return getReadableDatabase().query(table, null, null, null, null, null, null);
	}

	/** The Tapmaca rows of one qrup, in id order. */
	public Cursor getData(String qrup) {
		return getReadableDatabase().query("Tapmaca", null, "qrup = ?",
				new String[] { qrup }, null, null, "id");
	}

	/** The Sozluk rows whose Sozcuk starts with the text; an empty text gives every row. */
	public Cursor findWords(String text) {
		// The appended % makes the match a prefix: "ab" becomes "ab%". A % or _ inside the text
		// also acts as a LIKE wildcard.
		return getReadableDatabase().query("Sozluk", null, "Sozcuk LIKE ?",
				new String[] { text + "%" }, null, null, null);
	}
}
