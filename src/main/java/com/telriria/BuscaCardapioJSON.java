/*
 * Rebuilds the shared weekday list MenuCampus.comida_sm from the local SQLite store. It clears the
 * list, then appends one dia per weekday from segunda to sexta in that order. Each day is read
 * through addDia from a single ContextoDados helper, which is closed once all five are read.
 */
package com.telriria;

import android.content.Context;
import android.util.Log;

public class BuscaCardapioJSON {

	public static void buscaSemana(String campus,Context contexto) {
		MenuCampus.comida_sm.clear();
		// The campus string becomes the table name, held in a static field, so later queries from
		// any ContextoDados instance read that campus's table until another helper is constructed.
		ContextoDados bd = new ContextoDados(contexto,campus);
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("segunda",bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("terca", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("quarta", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("quinta", bd));
		MenuCampus.comida_sm.add(BuscaCardapioJSON.addDia("sexta", bd));
		bd.close();

	}

	/**
	 * Copies the first stored row for the given day key into a new dia, from one query whose
	 * cursor is closed afterwards.
	 */
	private static dia addDia(String dia1, ContextoDados bd) {
		dia temp = new dia();
		ContextoDados.CardapioCursor cc = bd.retornaCardapios(dia1);
		try {
			temp.setArroz(cc.getArroz());
			Log.i("[ESTOU AQUI]", cc.getDia());

			temp.setData(cc.getdata());
			temp.setFeijao(cc.getFeijao());
			temp.setDia(cc.getDia());
			temp.setSalada(cc.getSalada());
			temp.setSuco(cc.getSuco());
			temp.setPrincipal(cc.getCarne());
			temp.setGuarnicao(cc.getGuarnicao());
			temp.setSobremesa(cc.getSobremesa());
		} finally {
			cc.close();
		}
		return temp;
	}
}
