/*
 * Checks the readers of saved HTML menu pages against tables written to Robolectric's external
 * storage, along with getSite, temQueAtualizar, LoadPage and buscaCardapioJSON. Each page is a
 * single table row of td cells built by pagina, so a case controls exactly which cell holds what
 * and where a reader runs out. External storage is reported as mounted before each case, and
 * fetches go to the local server.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Os leitores das páginas HTML salvas do cardápio e as buscas diretas. */
public class PaginasSalvasTest extends TesteComServidor {

	static final String[] SEMANA = { "Segunda", "Terça", "Quarta", "Quinta", "Sexta" };

	@Before
	public void montaCartao() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Salva no cartão uma tabela com uma célula td por texto. */
	static void salva(String nome, List<String> celulas) throws Exception {
		StringBuilder html = new StringBuilder("<html><body><table><tr>");
		for (String c : celulas)
			html.append("<td>").append(c).append("</td>");
		html.append("</tr></table></body></html>");
		Files.write(new File(Environment.getExternalStorageDirectory(), nome).toPath(),
				html.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** Células de uma página: semana 1 completa, curta, semana 2 completa, curta; o slot pulaSlot fica de fora. */
	static List<String> pagina(String[] nomes, boolean arrozComFeijao, int pulaSlot) {
		List<String> c = new ArrayList<String>();
		for (int bloco = 0; bloco < 4; bloco++)
			for (int d = 0; d < nomes.length; d++) {
				// Slot is block*5 plus day, e.g. block 1 day 0 is slot 5, the numbers the
				// assertions look for.
				int slot = bloco * 5 + d;
				// Skipping drops the whole day, date cell included; the readers are expected to
				// mark that day Feriado.
				if (slot == pulaSlot)
					continue;
				// The day number is d+1 in every block, so all four blocks repeat 01/06 to
				// 05/06/2015.
				c.add(nomes[d] + ", 0" + (d + 1) + "/06/2015");
				// Blocks 1 and 3 are short days of three cells: date, rice and main dish.
				if (bloco % 2 == 1) {
					c.addAll(Arrays.asList("Arroz " + slot, "Principal " + slot));
					continue;
				}
				// Only block 0 can join rice and beans in one cell; block 2 always has them
				// separate.
				if (arrozComFeijao && bloco == 0)
					c.add("Arroz " + slot + " / Feijão " + slot);
				else
					c.addAll(Arrays.asList("Arroz " + slot, "Feijão " + slot));
				c.addAll(Arrays.asList("Principal " + slot, "Guarnição " + slot, "Salada " + slot, "Suco " + slot,
						"Sobremesa " + slot));
			}
		return c;
	}

	@Test
	public void smLeOsVinteDiasComFeriado() throws Exception {
		// Slot 2 skipped: quarta of the first full week.
		salva("sm.txt", pagina(SEMANA, true, 2));
		ArrayList<dia> dias = new ArrayList<dia>();
		assertEquals("foi", BuscaCardapioSM.getData(0, dias));

		assertEquals(20, dias.size());
		// The date keeps the space after the comma of 'Segunda, 01/06/2015'.
		assertEquals(" 01/06/2015", dias.get(0).getData());
		assertEquals("Arroz 0 ", dias.get(0).getArroz());
		assertEquals(" Feijão 0", dias.get(0).getFeijao());
		assertEquals("Principal 0", dias.get(0).getPrincipal());
		assertEquals("Sobremesa 0", dias.get(0).getSobremesa());
		assertEquals("Feriado", dias.get(2).getData());
		assertEquals("Principal 3", dias.get(3).getPrincipal());
		// Short-day cells come back prefixed by ' / ', e.g. slot 5's rice ' / Arroz 5'.
		assertEquals(" / Arroz 5", dias.get(5).getArroz());
		assertEquals(" / Principal 5", dias.get(5).getPrincipal());
		// Block 2 has separate cells, so no spaces are left around them.
		assertEquals("Arroz 10", dias.get(10).getArroz());
		assertEquals("Feijão 10", dias.get(10).getFeijao());
		assertEquals("Suco 14", dias.get(14).getSuco());
		// Slot 19 is block 3, day 4, hence friday's 05/06/2015.
		assertEquals(" 05/06/2015", dias.get(19).getData());
		assertEquals(" / Principal 19", dias.get(19).getPrincipal());
	}

	@Test
	public void smPaginaQueAcabaCedoDevolveAExcecao() throws Exception {
		// With the joined rice cell a full day is 7 cells, so 21 cells are exactly three days;
		// reading the fourth throws and the three read days stay in the list.
		salva("sm.txt", pagina(SEMANA, true, -1).subList(0, 21));
		ArrayList<dia> dias = new ArrayList<dia>();
		assertTrue(BuscaCardapioSM.getData(0, dias).startsWith("Gerou exceção: "));
		assertEquals(3, dias.size());
	}

	@Test
	public void umuLeOsVinteDiasComNomesCompletos() throws Exception {
		String[] nomes = { "segunda-feira", "terça-feira", "quarta-feira", "quinta-feira", "sexta-feira" };
		// Separate rice and beans cells make a full day 8 cells; slot 7 is quarta of the first
		// short week.
		salva("umu.txt", pagina(nomes, false, 7));
		ArrayList<dia> dias = new ArrayList<dia>();
		assertEquals("foi", BuscaCardapioUMU.getData(0, dias));

		assertEquals(20, dias.size());
		assertEquals("Arroz 0", dias.get(0).getArroz());
		assertEquals("Feijão 4", dias.get(4).getFeijao());
		assertEquals("Feriado", dias.get(7).getData());
		assertEquals(" / Arroz 8", dias.get(8).getArroz());
		assertEquals("Sobremesa 13", dias.get(13).getSobremesa());
		assertEquals(" / Principal 19", dias.get(19).getPrincipal());

		salva("umu.txt", Arrays.asList("segunda-feira", "Arroz"));
		// Two cells cannot make a day, so the reader throws again.
		assertTrue(BuscaCardapioUMU.getData(0, dias).startsWith("Gerou exceção: "));
		// The list still held twenty days, so ending empty shows the reader clears it before
		// reading.
		assertEquals(0, dias.size());
	}

	@Test
	public void getSiteDevolveOTextoDaCelula() {
		org.jsoup.nodes.Document doc = Jsoup.parse("<table><tr><td>a</td><td>http://b</td></tr></table>");
		assertEquals("http://b", buscaSite.getSite(1, doc));
		// An index past the last cell gives an empty string rather than an exception.
		assertEquals("", buscaSite.getSite(2, doc));
	}

	@Test
	public void temQueAtualizarPelaSextaDoArquivo() throws Exception {
		salva("jm.txt", Arrays.asList("quinta-feira, 04/06/2015", "sexta-feira, 05/06/2015"));
		// Read against friday's 05/06: 3 with 6 stays before it, while 8 with 6 and 3 with 7 come
		// after it.
		assertFalse(SplashActivity.temQueAtualizar(3, 6));
		assertTrue(SplashActivity.temQueAtualizar(8, 6));
		assertTrue(SplashActivity.temQueAtualizar(3, 7));

		salva("jm.txt", Arrays.asList("quinta-feira, 04/06/2015"));
		// Without a friday cell even 3 with 6 asks for an update.
		assertTrue(SplashActivity.temQueAtualizar(3, 6));
	}

	@Test
	public void loadPageSalvaAPagina() throws Exception {
		// Stored as cardapio.example/sm.html, the host and path the URL below asks for through the
		// proxy.
		grava("cardapio.example", "sm.html", "<td>Cardápio</td>");
		File arquivo = new File(Environment.getExternalStorageDirectory(), "sm.txt");
		LoadPage.getPage(new URL("http://cardapio.example/sm.html"), arquivo);
		assertEquals("<td>Cardápio</td>", new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8));
	}

	/**
	 * Last message logged under the tag, or null if none; ShadowLog keeps logs until cleared,
	 * hence the clear before the second run.
	 */
	static String ultimoLog(String tag) {
		List<ShadowLog.LogItem> itens = ShadowLog.getLogsForTag(tag);
		return itens.isEmpty() ? null : itens.get(itens.size() - 1).msg;
	}

	@Test
	public void buscaCardapioJSONBuscaELeASemana() throws Exception {
		grava("127.0.0.1", "semana.php", semana("direto").toString(1));
		// Default http.nonProxyHosts covers 127.*, so this address goes straight to the server's
		// own port rather than through the proxy.
		String url = "http://127.0.0.1:" + servidor.getPorta() + "/semana.php";
		new buscaCardapioJSON(RuntimeEnvironment.getApplication()).execute(url, "SM_ALMO");
		espera(() -> ultimoLog("[Resultado Dentro]") != null);
		// toString(1) adds line breaks and indentation; the logged body keeps the indentation but
		// drops the line breaks.
		assertEquals(semana("direto").toString(1).replace("\n", ""), ultimoLog("[Resultado Dentro]"));
		// [ARROZ] carries segunda's first entry, the 'day,date' cell, not a rice value.
		assertEquals("seg,14/12", ultimoLog("[ARROZ]"));

		ShadowLog.clear();
		// An array instead of an object: the body is still logged, but nothing reaches [ARROZ].
		grava("127.0.0.1", "semana.php", "[\"não é um objeto\"]");
		new buscaCardapioJSON(RuntimeEnvironment.getApplication()).execute(url, "SM_ALMO");
		espera(() -> ultimoLog("[Resultado Dentro]") != null);
		assertNull(ultimoLog("[ARROZ]"));
	}
}
