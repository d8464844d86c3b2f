package com.telriria;

import android.content.Context;
import android.util.Log;

public class BuscaCardapioJSON {

	/**
	 * Rebuilds MenuCampus.comida_sm from the campus table. It is cleared first and then always
	 * gets five entries, Monday to Friday, so index 0 is "segunda" and index 4 is "sexta".
	 */
	public static void buscaSemana(String campus,Context contexto) {
		MenuCampus.comida_sm.clear();
		ContextoDados bd = new ContextoDados(contexto,campus);
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("segunda",bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("terca", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("quarta", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("quinta", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("sexta", bd));

	}

	/**
	 * Copies the first stored row for the given day key into a new dia. Each getter call runs
	 * retornaCardapios again, so one day costs ten queries.
	 */
	private static dia addDia(String dia1, ContextoDados bd) {
		dia temp = new dia();
			temp.setArroz(bd.retornaCardapios(dia1).getArroz());
			Log.i("[ESTOU AQUI]", bd.retornaCardapios(dia1).getDia());

			temp.setData(bd.retornaCardapios(dia1).getdata());
			temp.setFeijao(bd.retornaCardapios(dia1).getFeijao());
			temp.setDia(bd.retornaCardapios(dia1).getDia());
			temp.setSalada(bd.retornaCardapios(dia1).getSalada());
			temp.setSuco(bd.retornaCardapios(dia1).getSuco());
			temp.setPrincipal(bd.retornaCardapios(dia1).getCarne());
			temp.setGuarnicao(bd.retornaCardapios(dia1).getGuarnicao());
			temp.setSobremesa(bd.retornaCardapios(dia1).getSobremesa());
		return temp;
	}
}
