/*
 * Follows the Santa Mônica chain, campus to meal to MostraCardapio, and inspects the ViewPager:
 * five day pages opening on today's weekday, each a ListFragment whose adapter yields maps with
 * title and subtitle in a fixed order. A holiday friday must get a row view with a background, a
 * normal day none.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MostraCardapioTest extends TesteComServidor {

	/**
	 * Row titles in display order; the main dish comes after Feijão here, unlike its place in the
	 * service's array.
	 */
	static final String[] TITULOS = { "Data", "Arroz", "Feijão", "Prato Principal", "Guarnição", "Salada", "Suco",
			"Sobremesa" };

	/** Do campus Santa Mônica ao paginador da semana do almoço, como o app os encadeia. */
	MostraCardapio abreSemana(JSONObject almoco) throws Exception {
		grava("cardapio.example", "almoco_sta_monica.php", almoco.toString());
		grava("cardapio.example", "janta_sta_monica.php", semana("jantar").toString());
		// The started intent is passed on so each screen gets the extras the previous one set.
		MenuRefeicaoSM refeicao = Robolectric.buildActivity(MenuRefeicaoSM.class,
				shadowOf(tocaCampus(R.id.bt_sm)).getNextStartedActivity()).setup().get();
		refeicao.findViewById(R.id.imageLunch).performClick();
		MostraCardapio cardapio = Robolectric.buildActivity(MostraCardapio.class,
				shadowOf(refeicao).getNextStartedActivity()).setup().get();
		// Lets posted work such as fragment transactions finish before the pager is inspected.
		shadowOf(Looper.getMainLooper()).idle();
		return cardapio;
	}

	ListAdapter pagina(MostraCardapio cardapio, int posicao) {
		// Moving to the page and idling makes the pager attach that page's fragment; its tag has
		// the form android:switcher:<pager id>:<position>, so the lookup gives null if either
		// differs.
		cardapio.mViewPager.setCurrentItem(posicao);
		shadowOf(Looper.getMainLooper()).idle();
		ListFragment dia = (ListFragment) cardapio.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + posicao);
		return dia.getListAdapter();
	}

	@Test
	public void cincoPaginasComOCardapioDeCadaDiaAbrindoEmHoje() throws Exception {
		MostraCardapio cardapio = abreSemana(semana("almoço"));
		ViewPager pager = cardapio.findViewById(R.id.pager);

		// DAY_OF_WEEK runs from Sunday 1 to Saturday 7 and MONDAY is 2, so monday gives 0 and
		// friday 4; sunday gives -1 and saturday 5, and both expect page 0.
		int hoje = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
		assertEquals(hoje >= 0 && hoje <= 4 ? hoje : 0, pager.getCurrentItem());
		assertEquals(DIAS.length, pager.getAdapter().getCount());
		assertEquals("SEGUNDA", pager.getAdapter().getPageTitle(0).toString());
		for (int p = 0; p < DIAS.length; p++) {
			ListAdapter linhas = pagina(cardapio, p);
			String d = "almoço " + DIAS[p];
			// Expected subtitles in TITULOS order, e.g. page 0 starts with 14/12 and 'arroz almoço
			// segunda', the two main dishes joined by a slash.
			String[] valores = { (14 + p) + "/12", "arroz " + d, "feijão " + d, "carne " + d + "/opção " + d,
					"guarnição " + d, "salada " + d, "suco " + d, "sobremesa " + d };
			assertEquals(TITULOS.length, linhas.getCount());
			for (int i = 0; i < TITULOS.length; i++) {
				Map<?, ?> linha = (Map<?, ?>) linhas.getItem(i);
				assertEquals(TITULOS[i], linha.get("title"));
				assertEquals(valores[i], linha.get("subtitle"));
			}
		}
	}

	@Test
	public void sextaFeriadoUsaOLayoutDeFeriado() throws Exception {
		JSONObject almoco = semana("almoço");
		JSONArray sexta = almoco.getJSONArray("sexta");
		// 'sex,Feriado' makes the date Feriado, which is what selects the holiday layout.
		sexta.put(0, "sex,Feriado");
		MostraCardapio cardapio = abreSemana(almoco);

		ListAdapter sextaLinhas = pagina(cardapio, 4);
		assertEquals("Feriado", ((Map<?, ?>) sextaLinhas.getItem(0)).get("subtitle"));
		// A background on row 0 is how the holiday layout is told apart; thursday's row has none.
		assertNotNull(sextaLinhas.getView(0, null, cardapio.mViewPager).getBackground());
		ListAdapter quintaLinhas = pagina(cardapio, 3);
		assertNull(quintaLinhas.getView(0, null, cardapio.mViewPager).getBackground());
	}
}
