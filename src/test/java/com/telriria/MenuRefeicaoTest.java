/*
 * Goes from a campus tap to its meal screen and checks that touching the lunch or dinner image
 * loads that week into the static list MenuCampus.comida_sm and starts MostraCardapio with key1
 * set to 1. A second case turns on StrictMode leak detection for SQLite objects to show that
 * loading the week closes its cursors.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.StrictMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuRefeicaoTest extends TesteComServidor {

	/** Busca a semana do campus pelo botão e abre a tela de refeição que a escolha do campus inicia. */
	Activity abreRefeicao(int botao, String arquivo, String marca) throws Exception {
		grava("cardapio.example", "almoco_" + arquivo + ".php", semana(marca + " almoço").toString());
		grava("cardapio.example", "janta_" + arquivo + ".php", semana(marca + " jantar").toString());
		// tocaCampus returns once the fetch dialog closes; the intent it left is then opened as a
		// real activity.
		return abre(shadowOf(tocaCampus(botao)).getNextStartedActivity());
	}

	@Test
	public void almocoEJantarCarregamSuaSemanaEAbremOCardapio() throws Exception {
		Object[][] campi = { { R.id.bt_sm, "sta_monica", "SM" }, { R.id.bt_umu, "umuarama", "UMU" },
				{ R.id.bt_pt, "pontal", "PONT" } };
		for (Object[] c : campi) {
			Activity refeicao = abreRefeicao((Integer) c[0], (String) c[1], (String) c[2]);
			// Lunch then dinner on the same screen: after the second click comida_sm must hold
			// only the dinner week, so the list is replaced, not appended to, as the size of five
			// shows.
			for (int imagem : new int[] { R.id.imageLunch, R.id.imageDinner }) {
				refeicao.findViewById(imagem).performClick();
				String marca = c[2] + (imagem == R.id.imageLunch ? " almoço" : " jantar");
				assertEquals(DIAS.length, MenuCampus.comida_sm.size());
				for (int i = 0; i < DIAS.length; i++) {
					assertEquals(DIAS[i], MenuCampus.comida_sm.get(i).getDia());
					assertEquals("arroz " + marca + " " + DIAS[i], MenuCampus.comida_sm.get(i).getArroz());
				}
				Intent cardapio = shadowOf(refeicao).getNextStartedActivity();
				assertEquals(MostraCardapio.class.getName(), cardapio.getComponent().getClassName());
				assertEquals(1, cardapio.getExtras().getInt("key1"));
			}
		}
	}

	/** Cada cursor que a carga da semana deixa aberto é apontado pelo StrictMode quando é finalizado. */
	@Test
	public void carregarASemanaFechaOsCursores() throws Exception {
		String banco = RuntimeEnvironment.getApplication().getDatabasePath(ContextoDados.NOME_BD).getPath();
		// Copy-on-write because the penalty listener runs on whichever thread finalizes the
		// cursor, while the test thread reads the list.
		List<String> vazados = new CopyOnWriteArrayList<String>();
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects()
				.penaltyListener(Runnable::run, v -> {
					// Only violations naming this app's database file count.
					if (String.valueOf(v.getMessage()).contains(banco))
						vazados.add(v.getMessage());
				}).build());
		try {
			abreRefeicao(R.id.bt_sm, "sta_monica", "SM").findViewById(R.id.imageLunch).performClick();
			// A leaked cursor is only reported when finalized, so gc is retried up to ten times
			// until one shows up; a clean run goes through all ten passes.
			for (int i = 0; i < 10 && vazados.isEmpty(); i++) {
				System.gc();
				System.runFinalization();
			}
		} finally {
			// Reset in finally so the leak policy does not reach later tests.
			StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
		}
		assertEquals(0, vazados.size());
	}
}
