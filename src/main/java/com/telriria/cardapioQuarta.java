/*
 * Shows one day's menu as eight label/value rows: Data, Arroz, Feijão, Prato Principal, Guarnição,
 * Salada, Suco and Sobremesa. Intent extras choose the entry: key1 reads MenuCampus.comida_sm and
 * key2 reads MenuCampus.comida_umu, and a value of 1 or 2 picks index 2 or 12. The entry's getters
 * fill local strings, which go into the row maps, and a SimpleAdapter binds them to
 * layout_listview.
 */
package com.telriria;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class cardapioQuarta extends ListFragment {

	/**
	 * Adapter data; SimpleAdapter keeps this list, so the eight maps below appear in the order
	 * they are added.
	 */
	ArrayList<HashMap<String, String>> list_quarta = new ArrayList<HashMap<String,String>>();
	/**
	 * One map per row, each with a "title" label and a "subtitle" value, filled once per fragment
	 * instance.
	 */
	HashMap<String,String> row1 = new HashMap<String,String>();
	HashMap<String,String> row2 = new HashMap<String,String>();
	HashMap<String,String> row3 = new HashMap<String,String>();
	HashMap<String,String> row4 = new HashMap<String,String>();
	HashMap<String,String> row5 = new HashMap<String,String>();
	HashMap<String,String> row6 = new HashMap<String,String>();
	HashMap<String,String> row7 = new HashMap<String,String>();
	HashMap<String,String> row8 = new HashMap<String,String>();
	int startIndex;
	int endIndex;

	@Override
	public void onActivityCreated(Bundle icicle) {
		super.onActivityCreated(icicle);
		
		// PRECISA DE QUAL UNIDADE E DE QUAL SEMANA ??????? (umuarama/santa monica) + (semana 1/semana 2)
		
		String current_data = "";
		String current_arroz = "";
		String current_feijao = "";
		String current_principal = "";
		String current_guarnicao = "";
		String current_salada = "";
		String current_suco = "";
		String current_sobremesa = "";
		
		
		// The activity's intent must carry an extras Bundle. getInt gives 0 for a missing key, so
		// an absent key matches no branch and the subtitles stay empty strings. When both keys are
		// 1 or 2, the key2 branches run later and overwrite the comida_sm values.
		int item = getActivity().getIntent().getExtras().getInt("key1"); 
		int item2 = getActivity().getIntent().getExtras().getInt("key2"); 


		// PRIMEIRA SEMANA
		if (item == 1){
			
			
			// Week 1 reads index 2 and week 2 reads index 12. With key1 = 2, all eight values come
			// from comida_sm.get(12), so that list needs 13 or more entries.
			startIndex = 2;
			endIndex = 7;

			current_data = MenuCampus.comida_sm.get(startIndex).getData();
			current_arroz = MenuCampus.comida_sm.get(startIndex).getArroz();
			current_feijao = MenuCampus.comida_sm.get(startIndex).getFeijao();
			current_principal = MenuCampus.comida_sm.get(startIndex).getPrincipal();
			current_guarnicao = MenuCampus.comida_sm.get(startIndex).getGuarnicao();
			current_salada = MenuCampus.comida_sm.get(startIndex).getSalada();
			current_suco = MenuCampus.comida_sm.get(startIndex).getSuco();
			current_sobremesa = MenuCampus.comida_sm.get(startIndex).getSobremesa();

		}
		
		// SEGUNDA SEMANA
		if (item == 2) {
			
			startIndex = 12;
			endIndex = 17;

			current_data = MenuCampus.comida_sm.get(startIndex).getData();
			current_arroz = MenuCampus.comida_sm.get(startIndex).getArroz();
			current_feijao = MenuCampus.comida_sm.get(startIndex).getFeijao();
			current_principal = MenuCampus.comida_sm.get(startIndex).getPrincipal();
			current_guarnicao = MenuCampus.comida_sm.get(startIndex).getGuarnicao();
			current_salada = MenuCampus.comida_sm.get(startIndex).getSalada();
			current_suco = MenuCampus.comida_sm.get(startIndex).getSuco();
			current_sobremesa = MenuCampus.comida_sm.get(startIndex).getSobremesa();

		}
		
		
		// PRIMEIRA SEMANA
		if (item2 == 1) {
			
			// The comida_umu branches use the same indices, 2 and 12.
			startIndex = 2;
			endIndex = 7;

			current_data = MenuCampus.comida_umu.get(startIndex).getData();
			current_arroz = MenuCampus.comida_umu.get(startIndex).getArroz();
			current_feijao = MenuCampus.comida_umu.get(startIndex).getFeijao();
			current_principal = MenuCampus.comida_umu.get(startIndex).getPrincipal();
			current_guarnicao = MenuCampus.comida_umu.get(startIndex).getGuarnicao();
			current_salada = MenuCampus.comida_umu.get(startIndex).getSalada();
			current_suco = MenuCampus.comida_umu.get(startIndex).getSuco();
			current_sobremesa = MenuCampus.comida_umu.get(startIndex).getSobremesa();

		}

		// SEGUNDA SEMANA
		if (item2 == 2) {
			
			startIndex = 12;
			endIndex = 17;

			current_data = MenuCampus.comida_umu.get(startIndex).getData();
			current_arroz = MenuCampus.comida_umu.get(startIndex).getArroz();
			current_feijao = MenuCampus.comida_umu.get(startIndex).getFeijao();
			current_principal = MenuCampus.comida_umu.get(startIndex).getPrincipal();
			current_guarnicao = MenuCampus.comida_umu.get(startIndex).getGuarnicao();
			current_salada = MenuCampus.comida_umu.get(startIndex).getSalada();
			current_suco = MenuCampus.comida_umu.get(startIndex).getSuco();
			current_sobremesa = MenuCampus.comida_umu.get(startIndex).getSobremesa();

		}

		
		
		// Rows and adapter are built only while the list is empty, so a later onActivityCreated on
		// the same instance keeps the first values and skips setListAdapter.
		if (list_quarta.size() == 0) {

				row1.put("title", "Data");
				row1.put("subtitle", current_data);
				list_quarta.add(row1);

				row2.put("title", "Arroz");
				row2.put("subtitle", current_arroz);
				list_quarta.add(row2);

				row3.put("title", "Feijão");
				row3.put("subtitle", current_feijao);
				list_quarta.add(row3);

				row4.put("title", "Prato Principal");
				row4.put("subtitle", current_principal);
				list_quarta.add(row4);

				row5.put("title", "Guarnição");
				row5.put("subtitle", current_guarnicao);
				list_quarta.add(row5);

				row6.put("title", "Salada");
				row6.put("subtitle", current_salada);
				list_quarta.add(row6);

				row7.put("title", "Suco");
				row7.put("subtitle", current_suco);
				list_quarta.add(row7);

				row8.put("title", "Sobremesa");
				row8.put("subtitle", current_sobremesa);
				list_quarta.add(row8);




			// from and to pair by position: "title" fills R.id.title and "subtitle" fills
			// R.id.subtitle in each layout_listview row.
			String[] from = { "title", "subtitle" };
			int layoutNativo = R.layout.layout_listview;
			int[] to = { R.id.title, R.id.subtitle };
			ListAdapter adapter = new SimpleAdapter(getActivity(), list_quarta, layoutNativo, from, to);
			setListAdapter(adapter);


		}
		
		

	}


	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);

	}

}
