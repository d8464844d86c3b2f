/*
 * Shows a one-day menu as a list of eight rows. onActivityCreated reads the int extras "key1" and
 * "key2" from the host activity's Intent and picks one entry of MenuCampus.comida_sm or
 * MenuCampus.comida_umu. It copies that entry's eight fields into eight title/subtitle maps and
 * binds them to layout_listview through a SimpleAdapter. The list and the maps are fields, so the
 * rows are built once per fragment instance. The static menu lists must already hold the chosen
 * index before this callback runs.
 */
package com.telriria;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class cardapioTerca extends ListFragment{

	/**
	 * Backing list for the adapter. Because it lives in a field, a second onActivityCreated on the
	 * same instance finds it non-empty and skips the rebuild, so the adapter keeps the first data.
	 */
	ArrayList<HashMap<String, String>> list_terca = new ArrayList<HashMap<String, String>
	>();
    // Criando um mapa para associar uma chave a um valor para cada diferentes
	// tipos de pratos do dia Terça
	HashMap<String, String> map_data = new HashMap<String, String>();
	/**
	 * Each map is one row, holding the fixed label under "title" and the menu value under
	 * "subtitle".
	 */
	HashMap<String, String> map_arroz = new HashMap<String, String>();
	HashMap<String, String> map_feijao = new HashMap<String, String>();
	HashMap<String, String> map_principal = new HashMap<String, String>();
	HashMap<String, String> map_guarnicao = new HashMap<String, String>();
	HashMap<String, String> map_salada = new HashMap<String, String>();
	HashMap<String, String> map_suco = new HashMap<String, String>();
	HashMap<String, String> map_sobremesa = new HashMap<String, String>();
	
	//Variáveis para acessar o vetor de informação
	int i, j;
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

		//Valores a serem passados para o dia de Terça
	    String current_data = "";
	    // These empty defaults are what the rows show when neither extra is 1 or 2. getInt returns
	    // 0 for an absent key, so a missing key gives eight labels with blank subtitles.
	    String current_arroz = "";
	    String current_feijao = "";
	    String current_principal = "";
	    String current_guarnicao = "";
	    String current_salada = "";
	    String current_suco = "";
	    String current_sobremesa = "";
	    
	    //Parâmetros recebidos pela Intent - key1 = SM, key2 = UMUARAMA
	    
	    final int item = getActivity().getIntent().getExtras().getInt("key1");
	    // The Intent must carry an extras Bundle for these two reads to run.
	    final int item2 = getActivity().getIntent().getExtras().getInt("key2");
	    
		// A value of 1 reads index 1 and a value of 2 reads index 11, ten entries further on. For
		// example, key1=2 makes i=11 and reads comida_sm.get(11). The index must exist in the
		// list, or get throws IndexOutOfBoundsException.
		if(item == 1){
			  i = 1;
			  j = 6;
			  
			  current_data = MenuCampus.comida_sm.get(i).getData();		       
			  current_arroz = MenuCampus.comida_sm.get(i).getArroz();
	          current_feijao = MenuCampus.comida_sm.get(i).getFeijao();
	          current_principal = MenuCampus.comida_sm.get(i).getPrincipal();
	          current_guarnicao = MenuCampus.comida_sm.get(i).getGuarnicao();
			  current_salada = MenuCampus.comida_sm.get(i).getSalada();
	          current_suco = MenuCampus.comida_sm.get(i).getSuco();
				current_sobremesa = MenuCampus.comida_sm.get(i).getSobremesa(); 
		}//fim do if(item)
	    
		if(item == 2){
			  i = 11;
			  j = 16;
			  
			  current_data = MenuCampus.comida_sm.get(i).getData();		       
			  current_arroz = MenuCampus.comida_sm.get(i).getArroz();
	          current_feijao = MenuCampus.comida_sm.get(i).getFeijao();
	          current_principal = MenuCampus.comida_sm.get(i).getPrincipal();
	          current_guarnicao = MenuCampus.comida_sm.get(i).getGuarnicao();
			  current_salada = MenuCampus.comida_sm.get(i).getSalada();
	          current_suco = MenuCampus.comida_sm.get(i).getSuco();
				current_sobremesa = MenuCampus.comida_sm.get(i).getSobremesa(); 
		}//fim do if(item)
		
		// The key2 checks run after the key1 checks, so when both extras are set, comida_umu wins.
		// For example, key1=1 and key2=2 ends with every value taken from comida_umu.get(11).
		if(item2 == 1){
			  i = 1;
			  j = 6;
			  
			  current_data = MenuCampus.comida_umu.get(i).getData();		       
			  current_arroz = MenuCampus.comida_umu.get(i).getArroz();
	          current_feijao = MenuCampus.comida_umu.get(i).getFeijao();
	          current_principal = MenuCampus.comida_umu.get(i).getPrincipal();
	          current_guarnicao = MenuCampus.comida_umu.get(i).getGuarnicao();
			  current_salada = MenuCampus.comida_umu.get(i).getSalada();
	          current_suco = MenuCampus.comida_umu.get(i).getSuco();
				current_sobremesa = MenuCampus.comida_umu.get(i).getSobremesa(); 
		}//fim do if(item2)	   
		
		if(item2 == 2){
			  i = 11;
			  j = 16;
			  
			  current_data = MenuCampus.comida_umu.get(i).getData();		       
			  current_arroz = MenuCampus.comida_umu.get(i).getArroz();
	          current_feijao = MenuCampus.comida_umu.get(i).getFeijao();
	          current_principal = MenuCampus.comida_umu.get(i).getPrincipal();
	          current_guarnicao = MenuCampus.comida_umu.get(i).getGuarnicao();
			  current_salada = MenuCampus.comida_umu.get(i).getSalada();
	          current_suco = MenuCampus.comida_umu.get(i).getSuco();
				current_sobremesa = MenuCampus.comida_umu.get(i).getSobremesa(); 		
		}//fim do if(item2)
		//Evita a repetição dos itens na lista
				if (this.list_terca.size() == 0){

					//Cada um dos pratos merecem um HashMap em aparte 

				   	//Itens do mapa referente ao prato Terça
				   	map_data.put("title", "Data");
				   	// The order of the add calls is the on-screen row order: Data first and
				   	// Sobremesa last, eight rows in all.
				   	map_data.put("subtitle", current_data);
				   	list_terca.add(map_data);

				   	map_arroz.put("title", "Arroz");
				   	map_arroz.put("subtitle", current_arroz);
				   	list_terca.add(map_arroz);

				   	map_feijao.put("title", "Feijão");
				   	map_feijao.put("subtitle", current_feijao);
				   	list_terca.add(map_feijao);

				   	map_principal.put("title", "Prato Principal");
				   	map_principal.put("subtitle", current_principal);
				   	list_terca.add(map_principal);

				   	map_guarnicao.put("title", "Guarnição");
				   	map_guarnicao.put("subtitle", current_guarnicao);
				   	list_terca.add(map_guarnicao);

				   	map_salada.put("title", "Salada");
				   	map_salada.put("subtitle", current_salada);
				   	list_terca.add(map_salada);

				   	map_suco.put("title", "Suco");
				   	map_suco.put("subtitle", current_suco);
				   	list_terca.add(map_suco);

				   	map_sobremesa.put("title", "Sobremesa");
				   	map_sobremesa.put("subtitle", current_sobremesa);
				   	list_terca.add(map_sobremesa);

				   	// Mapeamento do layout_listview.xml para as keys acima.
		       		String[] from = new String[] { "title" , "subtitle" };

		       		int layoutNativo;

		       		// This fragment uses the same row layout whatever the date value is.
		       		layoutNativo = R.layout.layout_listview;

		       		// SimpleAdapter pairs from and to by position, so "title" fills R.id.title and
		       		// "subtitle" fills R.id.subtitle in each row. Both arrays must keep the same
		       		// length and order.
		       		SimpleAdapter la = new SimpleAdapter(getActivity(), list_terca,
				       		layoutNativo, from, new int[] { R.id.title , R.id.subtitle });
		       		setListAdapter(la);
				}
	}//fim do onActivityCreated()

	/**
	 * Only the superclass state is saved. A recreated fragment starts with an empty list and
	 * rebuilds its rows from the Intent extras.
	 */
	@Override  //quando a atividade vai em segundo plano esse método é chamado
	public void onSaveInstanceState(Bundle bundle){
		
		super.onSaveInstanceState(bundle);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
