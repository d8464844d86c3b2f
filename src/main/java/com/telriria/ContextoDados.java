/*
 * SQLite helper for a menu database whose active table name is held statically and set by each
 * constructor call. The schema is built from string resources run as statement lists.
 * retornaCardapios hands out a CardapioCursor positioned on the first row for a weekday key.
 * InserirDias writes one row per call.
 */
package com.telriria;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;
import android.util.Log;

public class ContextoDados extends SQLiteOpenHelper {

	private final static String LOG_TAG = "RUFU_BD";
	

	public static final String NOME_BD = "RUFUe";
	public static final int VERSAO_BD = 3;
	/**
	 * Static, so constructing a helper for one campus changes the table used by every instance,
	 * including ones already open.
	 */
	private static String tabela="";

	private final Context contexto;

	public ContextoDados(Context context,String tabela) {
		super(context, NOME_BD, null, VERSAO_BD);
		this.contexto = context;
		ContextoDados.tabela=tabela;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = contexto.getString(R.string.ContextoDados_onCreate);
		// The script is split on ";" and all pieces run in one transaction, so a failing statement
		// rolls back the whole schema.
		String[] comandos = sql.split(";");
		Log.i("[sql]", comandos[0]);
		db.beginTransaction();
		try {
			ExecutarComandosSQL(db, comandos);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int versaoAntiga, int versaoNova) {
		Log.w(
				LOG_TAG,
				"Atualizando a base de dados da versao " + versaoAntiga
						+ " para " + versaoNova
						+ ", quedestruirá todos os dados antigos");
		String sql = contexto.getString(R.string.ContextoDados_onUpgrade);
		// The upgrade script is split on newlines instead, so each statement must sit on its own
		// line; after it commits, onCreate builds the schema again.
		String[] comandos = sql.split("\n");
		db.beginTransaction();
		try {
			ExecutarComandosSQL(db, comandos);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		onCreate(db);
	}

	private void ExecutarComandosSQL(SQLiteDatabase db, String[] sql) {
		// Whitespace-only pieces, such as a trailing newline after the last ";", are skipped
		// rather than passed to execSQL.
		for (String s : sql)
			if (s.trim().length() > 0)
				db.execSQL(s);
	}

	public static class CardapioCursor extends SQLiteCursor {

		public enum OrdenarPor {
			NomeCrescente, NomeDecrescente
		};

		/**
		 * Makes rawQueryWithFactory build a CardapioCursor, which is what lets the cast in
		 * retornaCardapios hold.
		 */
		private static class Factory implements SQLiteDatabase.CursorFactory {

			@Override
			public Cursor newCursor(SQLiteDatabase db,
					SQLiteCursorDriver masterQuery, String editTable,
					SQLiteQuery query) {
				return new CardapioCursor(db, masterQuery, editTable, query);
			}

		}

		private CardapioCursor(SQLiteDatabase db, SQLiteCursorDriver driver,
				String editTable, SQLiteQuery query) {
			super(db, driver, editTable, query);
		}

		public String getDia() {
			// Each getter looks its column up by name, throwing IllegalArgumentException if the
			// query lacks it, and reads the current row, so the cursor must be on a row.
			return getString(getColumnIndexOrThrow("dia"));
		}
		
		public String getArroz() {
			return getString(getColumnIndexOrThrow("arroz"));
		}
		
		public String getCarne() {
			return getString(getColumnIndexOrThrow("carne"));
		}
		
		public String getFeijao() {
			return getString(getColumnIndexOrThrow("feijao"));
		}
		public String getGuarnicao() {
			return getString(getColumnIndexOrThrow("guarnicao"));
		}
		public String getSalada() {
			return getString(getColumnIndexOrThrow("salada"));
		}
		
		public String getSobremesa() {
			return getString(getColumnIndexOrThrow("sobremesa"));
		}
		
		public String getdata() {
			return getString(getColumnIndexOrThrow("data"));
		}
		
		public String getSuco() {
			return getString(getColumnIndexOrThrow("suco"));
		}

		
	}

	public CardapioCursor retornaCardapios(String dia) {
		
		// the day is bound as a parameter; the table name cannot be
		String sql = "SELECT * FROM " + tabela+ " where dia=?;";

		SQLiteDatabase bd = getReadableDatabase();

		CardapioCursor cc = (CardapioCursor) bd.rawQueryWithFactory(
				new CardapioCursor.Factory(), sql, new String[] { String.valueOf(dia) }, null);
		
			// moveToFirst returns false when no row has this day, and the getters then throw; the
			// caller owns the cursor and must close it.
			cc.moveToFirst();
		

		return cc;
	}
	
	public long InserirDias(String dia,String data,String carne,String arroz,String feijao,String guarnicao,String salada,String suco,String sobremesa) {
		SQLiteDatabase db = getReadableDatabase();
		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("dia", dia);
			initialValues.put("data", data);
			initialValues.put("carne", carne);
			initialValues.put("arroz", arroz);
			initialValues.put("feijao", feijao);
			initialValues.put("guarnicao", guarnicao);
			initialValues.put("salada", salada);
			initialValues.put("suco", suco);
			initialValues.put("sobremesa", sobremesa);

			// replace inserts or replaces on a key conflict and returns the row id, or -1 on
			// failure; the finally block closes the database, so the next call reopens it.
			return db.replace(tabela, null, initialValues);
		} finally {
			db.close();
		}
	}
	

}
