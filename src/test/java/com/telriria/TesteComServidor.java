/*
 * Gives every case a fresh temporary folder served by ServidorCardapio, installed as the HTTP
 * proxy before the case and stopped afterwards, with the proxy properties cleared. Cases write
 * responses with grava, build week JSON with semana and move the app along with abre, tocaCampus
 * and espera, which turn the Robolectric main looper since Volley delivers there. Files must be
 * written before the tap that fetches them.
 */
package com.telriria;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.ServidorCardapio;

/** Base dos testes: o substituto do serviço de cardápios, numa pasta que cada teste preenche. */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteComServidor {

	/**
	 * Day keys of the service's JSON and of the stored rows; index i pairs with the date
	 * (14+i)/12.
	 */
	static final String[] DIAS = { "segunda", "terca", "quarta", "quinta", "sexta" };

	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();
	ServidorCardapio servidor;

	@Before
	public void sobeServidor() throws Exception {
		servidor = new ServidorCardapio(pasta.getRoot());
		servidor.usaComoProxy();
	}

	@After
	public void paraServidor() {
		servidor.para();
		// Cleared because the server is down; a later HTTP connection in the same JVM would
		// otherwise try the stopped proxy.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	void grava(String host, String caminho, String conteudo) throws Exception {
		// Laid out as host then path, e.g. cardapio.example/almoco_sta_monica.php; mkdirs creates
		// the host folder on first use.
		File arquivo = new File(pasta.getRoot(), host + "/" + caminho);
		arquivo.getParentFile().mkdirs();
		Files.write(arquivo.toPath(), conteudo.getBytes(StandardCharsets.UTF_8));
	}

	/** Uma semana no formato do serviço: [ "dia,data", principal 1, principal 2, arroz, feijão, guarnição, salada, sobremesa, suco ]. */
	static JSONObject semana(String marca) throws Exception {
		JSONObject json = new JSONObject();
		for (int i = 0; i < DIAS.length; i++) {
			String d = marca + " " + DIAS[i];
			// Entry 0 is the day's first three letters, a comma and the date, e.g. 'seg,14/12' for
			// i=0 and 'sex,18/12' for i=4.
			json.put(DIAS[i], new JSONArray(new String[] { DIAS[i].substring(0, 3) + "," + (14 + i) + "/12",
					"carne " + d, "opção " + d, "arroz " + d, "feijão " + d, "guarnição " + d, "salada " + d,
					"sobremesa " + d, "suco " + d }));
		}
		return json;
	}

	/** Roda o looper principal (onde o Volley entrega) até a condição valer, por no máximo 10 s. */
	static void espera(Callable<Boolean> condicao) throws Exception {
		// 200 turns of 50 ms make the 10 s; the condition is checked once more after the loop so a
		// timeout fails with the message.
		for (int i = 0; i < 200 && !condicao.call(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue("a condição não se cumpriu a tempo", condicao.call());
	}

	/** Cria e mostra a atividade que a intent nomeia, como o sistema faria ao recebê-la. */
	static Activity abre(Intent intent) throws Exception {
		// Class.forName needs an intent with an explicit component, and asSubclass throws if it
		// names something that is not an activity.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	/** Abre a escolha do campus e toca no botão dado; espera o diálogo da busca fechar. */
	static MenuCampus tocaCampus(int botao) throws Exception {
		MenuCampus campus = Robolectric.buildActivity(MenuCampus.class).setup().get();
		campus.findViewById(botao).performClick();
		// The tap must have shown a dialog; with none, getLatestDialog is null and this throws,
		// which is why the no-network case builds MenuCampus itself.
		espera(() -> !ShadowDialog.getLatestDialog().isShowing());
		return campus;
	}
}
