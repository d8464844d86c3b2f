/*
 * Scrapes a weekly menu page into twenty dia entries, parsing sm.txt from mounted external storage
 * or else fetching a URL that buscaSite picks off an index page. getData walks the td cells with
 * one running index. It uses buscaDia on each heading cell to choose a block and extraiData for
 * that block's date, while busca_element fetches cells by position.
 */
package com.telriria;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@SuppressLint("SimpleDateFormat")
public class BuscaCardapioSM {

	/**
	 * Fills dias with 20 entries by walking the page's td cells, starting at index dia_id. Returns
	 * "foi" on success. On the first exception inside the loop it returns the message instead, and
	 * dias then holds only the entries added before the failure. File and network errors before
	 * the loop are thrown.
	 */
	public static String getData(int dia_id, ArrayList<dia> dias) throws Exception {

		Boolean isSDPresent = android.os.Environment.getExternalStorageState()
				.equals(android.os.Environment.MEDIA_MOUNTED);

		Document doc;

		if (isSDPresent) {
			doc = Jsoup.parse(new File(Environment.getExternalStorageDirectory() + "/sm.txt"), "utf-8", "");
		} else {
			Document novo = Jsoup.connect("https://menu-index.example/cardapios").get();
			String santa = buscaSite.getSite(7, novo);
			Log.e("STRING", santa);
			doc = Jsoup.connect(santa).get();
		}

		dias.clear();
		// contador indexes the next unread td cell and moves only when a block consumes cells, so
		// a heading that matches no block is read again in the next iteration.
		int contador = dia_id;
		try {

			for (int i = 0; i < 20; i++) {

				dia Dia = new dia();

				String[] quebra;
				String Day = busca_element(contador, doc);

				// Iterations 0-4 expect Monday to Friday in order: if the cell at contador reads
				// "Ter, ..." at i=0, entry 0 becomes "Feriado" without consuming cells, and the
				// same cell then matches at i=1.
				if (("seg".equals(buscaDia(Day)) && i == 0) || ("ter".equals(buscaDia(Day)) && i == 1)
						|| ("qua".equals(buscaDia(Day)) && i == 2) || ("qui".equals(buscaDia(Day)) && i == 3)
						|| ("sex".equals(buscaDia(Day)) && i == 4)) {
					
					// Data Tipica
					
					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;
					
					// Rice and beans share one cell split on "/"; with no slash, quebra[1] throws
					// and the catch below ends the loop.
					quebra = busca_element(contador, doc).split("/");
					String arroz = quebra[0];
					String feijao = quebra[1];
					Dia.setArroz(arroz);
					contador++;
					
					// Inside this block i is always 0-4, so feijao comes from the split cell and
					// the block consumes seven cells.
					if (i >= 10) {
						Dia.setFeijao(busca_element(contador, doc));
						contador++;
					} else if (i >= 0 && i < 10) {
						Log.i("FEIJAO", quebra[1]);
						Dia.setFeijao(feijao);
					}
					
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
					// Every entry from i=5 on is first set to "Feriado" here and keeps it unless a
					// later block matches.
					Dia.setData("Feriado");

				}
				
				// Data Atipica
				if (("seg".equals(buscaDia(Day)) && i == 5) 
						|| ("ter".equals(buscaDia(Day)) && i == 6)
						|| ("qua".equals(buscaDia(Day)) && i == 7) 
						|| ("qui".equals(buscaDia(Day)) && i == 8)
						|| ("sex".equals(buscaDia(Day)) && i == 9)) {
					
					// Short block of three cells: the date, then two items stored with a " / "
					// prefix.
					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;
					Dia.setArroz(" / "+busca_element(contador, doc));
					contador++;
					Dia.setPrincipal(" / "+busca_element(contador, doc));
					contador++;
					
				}
				// Data Tipica segunda
				if (("seg".equals(buscaDia(Day)) && i == 10) 
					|| ("ter".equals(buscaDia(Day)) && i == 11)
					|| ("qua".equals(buscaDia(Day)) && i == 12) 
					|| ("qui".equals(buscaDia(Day)) && i == 13)
					|| ("sex".equals(buscaDia(Day)) && i == 14)) {
					
					// Data Tipica
					
					Dia.setData(extraiData(busca_element(contador, doc)));
					contador++;
					
					quebra = busca_element(contador, doc).split("/");
					String arroz = quebra[0];
					Dia.setArroz(arroz);
					contador++;
					
					// Here i is 10-14, so feijao has its own cell and this block consumes eight
					// cells instead of seven.
					if (i >= 10) {
						Dia.setFeijao(busca_element(contador, doc));
						contador++;
					} else if (i >= 0 && i < 5) {
						String feijao = quebra[1];
						Dia.setFeijao(feijao);
					}
					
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

			
				if (("seg".equals(buscaDia(Day)) && i == 15) 
						|| ("ter".equals(buscaDia(Day)) && i == 16)
						|| ("qua".equals(buscaDia(Day)) && i == 17) 
						|| ("qui".equals(buscaDia(Day)) && i == 18)
						|| ("sex".equals(buscaDia(Day)) && i == 19)) {
					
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

	public static String busca_element(int num, Document doc) {
		String texto = "";
		// eq yields only the cell at that index, or nothing when num is past the last td, which
		// gives ""; each call re-collects all td cells of the document.
		for (Element celula : doc.getElementsByTag("td").eq(num)) {
			texto = celula.text();
		}
		return texto;
	}

	public static String buscaDia(String dia) {
		String valor = "";
		for (int i = 0; i < dia.length(); i++)
			if (dia.charAt(i) != ',')
				valor += dia.charAt(i);
			else
				break;

		// Keeps the text before the first comma, lowercased and cut to three letters: "Seg, 12/03"
		// gives "seg". Fewer than three letters, as with an empty cell, throws
		// StringIndexOutOfBoundsException.
		return valor.toLowerCase().substring(0, 3);
	}

	public static String extraiData(String dia) {
		int i = 0;
		String valor = "";
		// Returns everything after the first comma, so "Seg, 12/03" gives " 12/03" with its
		// leading space; text without a comma throws.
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
