/*
 * Drives the campus chooser against the local menu service: each case writes the lunch and dinner
 * JSON files a button fetches, taps the campus, waits for the search dialog to close, then checks
 * the stored rows or the started activity. Tables are named by campus code plus _ALMO or _JANT,
 * one row per weekday. Failure cases check toasts, MenuCampus.controle and that no meal screen was
 * started.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuCampusTest extends TesteComServidor {

	/**
	 * A fresh ContextoDados on the given table each call; the cases call the cursor's getters
	 * without moving it, so retornaCardapios hands it back on that day's row.
	 */
	static ContextoDados.CardapioCursor linha(String tabela, String dia) {
		return new ContextoDados(RuntimeEnvironment.getApplication(), tabela).retornaCardapios(dia);
	}

	@Test
	public void cadaCampusGuardaAlmocoEJantarEAbreSuaRefeicao() throws Exception {
		// Each row: button id, file name part, table prefix and the meal activity that campus must
		// start.
		Object[][] campi = { { R.id.bt_sm, "sta_monica", "SM", MenuRefeicaoSM.class },
				{ R.id.bt_umu, "umuarama", "UMU", MenuRefeicaoUMU.class },
				{ R.id.bt_pt, "pontal", "PONT", MenuRefeicaoPONT.class } };
		for (Object[] c : campi) {
			// Marks combine campus and meal, e.g. 'SM almoço', so every stored value shows which
			// file and table it came from.
			grava("cardapio.example", "almoco_" + c[1] + ".php", semana(c[2] + " almoço").toString());
			grava("cardapio.example", "janta_" + c[1] + ".php", semana(c[2] + " jantar").toString());
			MenuCampus campus = tocaCampus((Integer) c[0]);

			assertEquals(((Class<?>) c[3]).getName(),
					shadowOf(campus).getNextStartedActivity().getComponent().getClassName());
			for (String refeicao : new String[] { "ALMO", "JANT" }) {
				String marca = c[2] + (refeicao.equals("ALMO") ? " almoço" : " jantar");
				// Worked values: i=0 is segunda with date 14/12, i=4 is sexta with 18/12, as
				// semana builds them.
				for (int i = 0; i < DIAS.length; i++) {
					String dia = DIAS[i];
					ContextoDados.CardapioCursor l = linha(c[2] + "_" + refeicao, dia);
					assertEquals((14 + i) + "/12", l.getdata());
					// The two main-dish entries of the JSON array end up joined by a slash in one
					// column, e.g. 'carne SM almoço segunda/opção SM almoço segunda'.
					assertEquals("carne " + marca + " " + dia + "/opção " + marca + " " + dia, l.getCarne());
					assertEquals("arroz " + marca + " " + dia, l.getArroz());
					assertEquals("feijão " + marca + " " + dia, l.getFeijao());
					assertEquals("guarnição " + marca + " " + dia, l.getGuarnicao());
					assertEquals("salada " + marca + " " + dia, l.getSalada());
					// In the JSON array sobremesa comes before suco, yet each lands in its own
					// column.
					assertEquals("suco " + marca + " " + dia, l.getSuco());
					assertEquals("sobremesa " + marca + " " + dia, l.getSobremesa());
				}
			}
		}
	}

	@Test
	public void semRedeSoMostraAviso() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network every tap must stop at the toast, before any dialog or request.
		shadowOf(cm).setActiveNetworkInfo(null);
		MenuCampus campus = Robolectric.buildActivity(MenuCampus.class).setup().get();
		for (int botao : new int[] { R.id.bt_sm, R.id.bt_umu, R.id.bt_pt }) {
			campus.findViewById(botao).performClick();
			// The same toast for all three buttons, hence the count of 3 below.
			assertEquals("Você não está conectado à internet, tente mais tarde", ShadowToast.getTextOfLatestToast());
		}
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(3, ShadowToast.shownToastCount());
		// About half a second of looper turns lets any stray Volley reply arrive before checking
		// that nothing was started.
		for (int i = 0; i < 10; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertNull(shadowOf(campus).getNextStartedActivity());
	}

	@Test
	public void diaVazioGuardaCardapioNaoDisponivel() throws Exception {
		JSONObject almoco = semana("almoço");
		// An empty array for quarta must put the placeholder in every column of that row.
		almoco.put("quarta", new JSONArray());
		grava("cardapio.example", "almoco_sta_monica.php", almoco.toString());
		grava("cardapio.example", "janta_sta_monica.php", semana("jantar").toString());
		tocaCampus(R.id.bt_sm);

		ContextoDados.CardapioCursor l = linha("SM_ALMO", "quarta");
		for (String valor : new String[] { l.getdata(), l.getCarne(), l.getArroz(), l.getFeijao(), l.getGuarnicao(),
				l.getSalada(), l.getSuco(), l.getSobremesa() })
			assertEquals("Cardápio não disponível", valor);
		// quinta, which follows the empty day, is still stored normally.
		assertEquals("arroz almoço quinta", linha("SM_ALMO", "quinta").getArroz());
	}

	@Test
	public void dataSemVirgulaGuardaOTextoInteiroEAbreRefeicao() throws Exception {
		JSONObject almoco = semana("almoço");
		// Entry 0 is normally 'day,date'; with no comma the whole text becomes the date, and the
		// meal screen still opens.
		almoco.getJSONArray("sexta").put(0, "Feriado");
		grava("cardapio.example", "almoco_sta_monica.php", almoco.toString());
		grava("cardapio.example", "janta_sta_monica.php", semana("jantar").toString());
		MenuCampus campus = tocaCampus(R.id.bt_sm);

		assertEquals("Feriado", linha("SM_ALMO", "sexta").getdata());
		assertEquals(MenuRefeicaoSM.class.getName(),
				shadowOf(campus).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void diaFaltandoMostraErroENaoAbreRefeicao() throws Exception {
		JSONObject almoco = semana("almoço");
		almoco.remove("quinta");
		grava("cardapio.example", "almoco_umuarama.php", almoco.toString());
		grava("cardapio.example", "janta_umuarama.php", semana("jantar").toString());
		MenuCampus campus = tocaCampus(R.id.bt_umu);
		// tocaCampus only waits for the dialog; this keeps turning the looper until controle reads
		// 1 and exactly one toast was shown.
		espera(() -> MenuCampus.controle == 1 && ShadowToast.shownToastCount() == 1);

		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ERROR: "));
		assertNull(shadowOf(campus).getNextStartedActivity());
	}

	@Test
	public void requisicaoQueFalhaMostraAvisoENaoAbreRefeicao() throws Exception {
		grava("cardapio.example", "almoco_pontal.php", semana("almoço").toString());
		MenuCampus campus = tocaCampus(R.id.bt_pt); // sem o jantar: o serviço responde 404
		espera(() -> MenuCampus.controle == 1 && ShadowToast.shownToastCount() == 1);

		assertNull(shadowOf(campus).getNextStartedActivity());
	}

	@Test
	public void novaBuscaSobrescreveASemana() throws Exception {
		grava("cardapio.example", "almoco_sta_monica.php", semana("velho").toString());
		grava("cardapio.example", "janta_sta_monica.php", semana("velho").toString());
		tocaCampus(R.id.bt_sm);
		// Only lunch changes; the second tap must overwrite, leaving five rows rather than ten.
		grava("cardapio.example", "almoco_sta_monica.php", semana("novo").toString());
		tocaCampus(R.id.bt_sm);

		assertEquals("arroz novo segunda", linha("SM_ALMO", "segunda").getArroz());
		// Counting every row catches duplicates that a lookup by day would hide.
		android.database.Cursor total = new ContextoDados(RuntimeEnvironment.getApplication(), "SM_ALMO")
				.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM SM_ALMO", null);
		total.moveToFirst();
		assertEquals(DIAS.length, total.getInt(0));
	}
}
