/*
 * Opens ContextoDados over a database left at version 2 with an old-shaped SM_ALMO table, then
 * checks that the old row is gone and that inserting the same day twice leaves one row holding the
 * later values.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextoDadosTest {

	@Test
	public void atualizacaoDeVersaoAntigaRecriaAsTabelas() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		app.getDatabasePath(ContextoDados.NOME_BD).getParentFile().mkdirs();
		SQLiteDatabase antigo = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(ContextoDados.NOME_BD), null);
		antigo.execSQL("CREATE TABLE SM_ALMO (dia TEXT, arroz TEXT)");
		antigo.execSQL("INSERT INTO SM_ALMO VALUES ('segunda', 'velho')");
		// Relies on 2 being below the version ContextoDados declares, so its upgrade runs when bd
		// first opens the file.
		antigo.setVersion(2);
		antigo.close();

		ContextoDados bd = new ContextoDados(app, "SM_ALMO");
		assertEquals(0, bd.retornaCardapios("segunda").getCount());
		bd.InserirDias("segunda", "14/12", "c", "a", "f", "g", "s", "su", "so");
		bd.InserirDias("segunda", "14/12", "c", "novo", "f", "g", "s", "su", "so");
		ContextoDados.CardapioCursor linhas = bd.retornaCardapios("segunda");
		assertEquals(1, linhas.getCount());
		assertEquals("novo", linhas.getArroz());
	}
}
