/*
 * Scrapes a weekly menu page into twenty dia entries, parsing umu.txt from mounted external
 * storage or else fetching a URL that buscaSite picks off an index page. getData walks the td
 * cells with one running index. Each full day block reads eight consecutive cells and each short
 * block reads three, and headings are matched against full weekday names.
 */
package com.telriria;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@SuppressLint("SimpleDateFormat")
public class BuscaCardapioUMU {
	/**
	 * Returns "foi" after filling dias with 20 entries, or "Gerou exceção: " plus the exception if
	 * any step in the loop fails, leaving only the entries added before it; file and network
	 * errors are thrown.
	 */
	public static String getData(int dia_id, ArrayList<dia> dias) throws Exception {

		boolean isSDPresent = android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);

		Document doc;

		if (isSDPresent) {
			doc = Jsoup.parse(new File(Environment.getExternalStorageDirectory() + "/umu.txt"),
					"utf-8", "");
		}else {
			Document novo = Jsoup.connect("https://menu-index.example/cardapios").get();
			String umu=buscaSite.getSite(6,novo);
	    	doc = Jsoup.connect(umu).get();
		}

		dias.clear();
		
		// contador advances only when a block matches, so a heading that doesn't match is tried
		// again as the next iteration's heading, and the later days shift.
		int contador=dia_id;
		try {

			for (int i = 0; i < 20; i++) {

				dia Dia = new dia();
				String Day = busca_element(contador, doc);

				// The comparison is exact and case-sensitive against buscaDia's full text, so
				// "Segunda-feira, ..." would not match and that entry would become "Feriado".
				if (("segunda-feira".equals(buscaDia(Day)) && i == 0)
						|| ("terça-feira".equals(buscaDia(Day)) && i == 1)
						|| ("quarta-feira".equals(buscaDia(Day)) && i == 2)
						|| ("quinta-feira".equals(buscaDia(Day)) && i == 3)
						|| ("sexta-feira".equals(buscaDia(Day)) && i == 4)) {

					// Full block: date, arroz, feijao, principal, guarnicao, salada, suco and
					// sobremesa each sit in their own cell, eight cells in a row.
					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;

					Dia.setArroz(busca_element(contador, doc));
					contador++;

					Dia.setFeijao(busca_element(contador, doc));
					contador++;

					Dia.setPrincipal(busca_element(contador, doc));
					contador++;

					Dia.setGuarnicao(busca_element(contador, doc));
					contador++;

					Dia.setSalada(busca_element(contador, doc));
					contador++;

					Dia.setSuco(busca_element(contador, doc));
					contador++;

					Dia.setSobremesa(busca_element(contador, doc));
					contador++;

				}else{
					// Entries from i=5 on always pass through here first and keep "Feriado" unless
					// one of the later blocks matches.
					Dia.setData("Feriado");
					
				}
				if (("segunda-feira".equals(buscaDia(Day)) && i == 5)
						|| ("terça-feira".equals(buscaDia(Day)) && i == 6)
						|| ("quarta-feira".equals(buscaDia(Day)) && i == 7)
						|| ("quinta-feira".equals(buscaDia(Day)) && i == 8)
						|| ("sexta-feira".equals(buscaDia(Day)) && i == 9)) {

					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;

					// Short block: these two cells are stored with a " / " prefix into arroz and
					// principal.
					Dia.setArroz(" / "+busca_element(contador, doc));
					contador++;

					Dia.setPrincipal(" / "+busca_element(contador, doc));
					contador++;

				}
				
				if (("segunda-feira".equals(buscaDia(Day)) && i == 10)
						|| ("terça-feira".equals(buscaDia(Day)) && i == 11)
						|| ("quarta-feira".equals(buscaDia(Day)) && i == 12)
						|| ("quinta-feira".equals(buscaDia(Day)) && i == 13)
						|| ("sexta-feira".equals(buscaDia(Day)) && i == 14)) {

					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;

					Dia.setArroz(busca_element(contador, doc));
					contador++;

					Dia.setFeijao(busca_element(contador, doc));
					contador++;

					Dia.setPrincipal(busca_element(contador, doc));
					contador++;

					Dia.setGuarnicao(busca_element(contador, doc));
					contador++;

					Dia.setSalada(busca_element(contador, doc));
					contador++;

					Dia.setSuco(busca_element(contador, doc));
					contador++;

					Dia.setSobremesa(busca_element(contador, doc));
					contador++;

				}
				if (("segunda-feira".equals(buscaDia(Day)) && i == 15)
						|| ("terça-feira".equals(buscaDia(Day)) && i == 16)
						|| ("quarta-feira".equals(buscaDia(Day)) && i == 17)
						|| ("quinta-feira".equals(buscaDia(Day)) && i == 18)
						|| ("sexta-feira".equals(buscaDia(Day)) && i == 19)) {

					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;

					Dia.setArroz(" / "+busca_element(contador, doc));
					contador++;

					Dia.setPrincipal(" / "+busca_element(contador, doc));
					contador++;

				} 
				dias.add(Dia);

			}

		} catch (Exception ex) {
			return "Gerou exceção: " + ex;
		}
		return "foi";
	}

	private static String busca_element(int num, Document doc) {
		String texto = "";
		for (Element celula : doc.getElementsByTag("td").eq(num)) {
			texto = celula.text();
		}
		return texto;
	}

	/**
	 * Unlike BuscaCardapioSM.buscaDia, this returns the whole text before the first comma with
	 * case kept: "segunda-feira, 12/03" gives "segunda-feira".
	 */
	public static String buscaDia(String dia) {
		String valor = "";
		for (int i = 0; i < dia.length(); i++)
			if (dia.charAt(i) != ',')
				valor += dia.charAt(i);
			else
				break;

		return valor;
	}

	public static String extraiData(String dia) {
		int i = 0;
		String valor = "";
		// Text without a comma runs charAt past its end and throws, which getData's catch turns
		// into its error string.
		while (dia.charAt(i) != ',') {
			i++;
		}
		for (int j = i + 1; j < dia.length(); j++) {
			valor += dia.charAt(j);
		}
		return valor;
	}

	public static String extrairDia(String data) {
		String diaArquivo = "";
		char dia = data.charAt(0);
		char dia1 = data.charAt(1);
		diaArquivo += dia + "" + dia1;
		return diaArquivo;
	}

	public static int dataMes() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}
}
