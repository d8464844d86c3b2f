package com.telriria;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the Monday menu as a two-line list, one row per dish, for the campus chosen through the
 * intent extras.
 */
public class cardapioSegunda extends ListFragment{
	ArrayList<HashMap<String, String>> list_segunda = new ArrayList<HashMap<String, String>>();

	// Criando um mapa para associar uma chave a um valor para cada diferentes
	// tipos de pratos

	HashMap<String, String> map_data = new HashMap<String, String>();
	HashMap<String, String> map_arroz = new HashMap<String, String>();
	HashMap<String, String> map_feijao = new HashMap<String, String>();
	HashMap<String, String> map_principal = new HashMap<String, String>();
	HashMap<String, String> map_guarnicao = new HashMap<String, String>();
	HashMap<String, String> map_salada = new HashMap<String, String>();
	HashMap<String, String> map_suco = new HashMap<String, String>();
	HashMap<String, String> map_sobremesa = new HashMap<String, String>();
	
	//Variáveis para acessar o vetor de informação
	int i, j;

	//Inteiro que define se é feriado ou não
	int feriado;
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	
	    //Valores a serem passados para o dia de Segunda
	    String current_data = "";
	    String current_arroz = "";
	    String current_feijao = "";
	    String current_principal = "";
	    String current_guarnicao = "";
	    String current_salada = "";
	    String current_suco = "";
	    String current_sobremesa = "";
	    
	    //Parâmetros recebidos pela Intent - key1 = SM, key2 = UMUARAMA
	    
	    final int item = getActivity().getIntent().getExtras().getInt("key1");
	    // Bundle.getInt returns 0 for an absent key, so a campus that was not chosen matches none
	    // of the branches below, and every row then keeps an empty subtitle.
	    final int item2 = getActivity().getIntent().getExtras().getInt("key2");

	    // Option 1 reads entry 0 of comida_sm and option 2 reads entry 10. For option 2 the list
	    // needs at least 11 entries, or get throws IndexOutOfBoundsException.
	    if(item == 1){
			 i = 0;
			 j = 5;

			 //Atualiza os cardápio com o intervalo estabelecido acima
			 current_data = MenuCampus.comida_sm.get(i).getData();
			 current_arroz = MenuCampus.comida_sm.get(i).getArroz();
			 current_feijao = MenuCampus.comida_sm.get(i).getFeijao();
			 current_principal = MenuCampus.comida_sm.get(i).getPrincipal();
			 current_guarnicao = MenuCampus.comida_sm.get(i).getGuarnicao();
			 current_salada = MenuCampus.comida_sm.get(i).getSalada();
			 current_suco = MenuCampus.comida_sm.get(i).getSuco();
			 current_sobremesa = MenuCampus.comida_sm.get(i).getSobremesa();

		}//Fim do if(item)

	    if(item == 2){
			 i = 10;
			 j = 15;

			 //Atualiza os cardápios com a posição estabelecida acima
			 current_data = MenuCampus.comida_sm.get(i).getData();
			 current_arroz = MenuCampus.comida_sm.get(i).getArroz();
			 current_feijao = MenuCampus.comida_sm.get(i).getFeijao();
			 current_principal = MenuCampus.comida_sm.get(i).getPrincipal();
			 current_guarnicao = MenuCampus.comida_sm.get(i).getGuarnicao();
			 current_salada = MenuCampus.comida_sm.get(i).getSalada();
			 current_suco = MenuCampus.comida_sm.get(i).getSuco();
			 current_sobremesa = MenuCampus.comida_sm.get(i).getSobremesa();
		}//Fim do if(item)

	    // These checks run after the key1 ones. If both keys are set, the comida_umu values
	    // overwrite the comida_sm values.
	    if(item2 == 1){
		   	 i = 0;
		   	 j = 5;

		   	 //Atualiza os cardápios com a posição estabelecida acima
		   	 current_data = MenuCampus.comida_umu.get(i).getData();
		   	 current_arroz = MenuCampus.comida_umu.get(i).getArroz();
		   	 current_feijao = MenuCampus.comida_umu.get(i).getFeijao();
		   	 current_principal = MenuCampus.comida_umu.get(i).getPrincipal();
		   	 current_guarnicao = MenuCampus.comida_umu.get(i).getGuarnicao();
		   	 current_salada = MenuCampus.comida_umu.get(i).getSalada();
		   	 current_suco = MenuCampus.comida_umu.get(i).getSuco();
		   	 current_sobremesa = MenuCampus.comida_umu.get(i).getSobremesa();
		}//Fim do if(item2)

	    if(item2 == 2){
		   	 i = 10;
		   	 j = 15;

		   	 //Atualiza os cardápios com a posição estabelecida acima
		   	 current_data = MenuCampus.comida_umu.get(i).getData();
		   	 current_arroz = MenuCampus.comida_umu.get(i).getArroz();
		   	 current_feijao = MenuCampus.comida_umu.get(i).getFeijao();
		   	 current_principal = MenuCampus.comida_umu.get(i).getPrincipal();
		   	 current_guarnicao = MenuCampus.comida_umu.get(i).getGuarnicao();
		   	 current_salada = MenuCampus.comida_umu.get(i).getSalada();
		   	 current_suco = MenuCampus.comida_umu.get(i).getSuco();
		   	 current_sobremesa = MenuCampus.comida_umu.get(i).getSobremesa();
		}//Fim do if(item2)

	    //Evita a repetição dos itens na lista
	    if (this.list_segunda.size() == 0){
		    //Para cada um dos pratos é necessário o uso de um HashMap

		   	//Itens do mapa referente a Segunda
		  	map_data.put("title", "Data");
		  	// This block runs only while list_segunda is empty. Because the list is a field, a
		  	// second call on the same instance skips the block instead of adding the eight rows
		  	// again. Rows are shown in the order they are added, from Data to Sobremesa.
		  	map_data.put("subtitle", current_data);
		  	list_segunda.add(map_data);

		  	map_arroz.put("title", "Arroz");
		  	map_arroz.put("subtitle", current_arroz);
		  	list_segunda.add(map_arroz);

		  	map_feijao.put("title", "Feijão");
		  	map_feijao.put("subtitle", current_feijao);
		  	list_segunda.add(map_feijao);

		  	map_principal.put("title", "Prato Principal");
		  	map_principal.put("subtitle", current_principal);
		  	list_segunda.add(map_principal);

		  	map_guarnicao.put("title", "Guarnição");
		  	map_guarnicao.put("subtitle", current_guarnicao);
		  	list_segunda.add(map_guarnicao);

		  	map_salada.put("title", "Salada");
		  	map_salada.put("subtitle", current_salada);
	  		list_segunda.add(map_salada);

		  	map_suco.put("title", "Suco");
		  	map_suco.put("subtitle", current_suco);
		  	list_segunda.add(map_suco);

		  	map_sobremesa.put("title", "Sobremesa");
		  	map_sobremesa.put("subtitle", current_sobremesa);
		  	list_segunda.add(map_sobremesa);

		  	// Mapeamento do layout_listview.xml para as keys acima.
       		String[] from = new String[] { "title" , "subtitle" };

       		int layoutNativo = R.layout.layout_listview;

       		// from and the id array pair by position: "title" fills R.id.title and "subtitle"
       		// fills R.id.subtitle. Reordering one without the other swaps the texts.
       		SimpleAdapter la = new SimpleAdapter(getActivity(), list_segunda,
       				layoutNativo, from, new int[] { R.id.title , R.id.subtitle});

       		// After the adapter is set, feriado is set to 1 only when the date text is exactly
       		// "feriado", since equals is case-sensitive; any other text sets it to 0. This happens
       		// only on the call that builds the list, so later calls leave feriado as it was.
       		setListAdapter(la);

       		//Se a data for igual a feriado, então é passado o inteiro igual a um, se não, é passado igual a zero
       		if(current_data.equals("feriado") ) feriado = 1;
       		else feriado = 0;

	    }//Fim if(list_segunda)
	}//Fim do onActivityCreated()

	/**
	 * Nothing extra is stored here. On recreation the menu is rebuilt from the intent extras.
	 */
	@Override  //quando a atividade vai em segundo plano esse método é chamado
	public void onSaveInstanceState(Bundle bundle){

		super.onSaveInstanceState(bundle);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	//Método para exportar o valor do feriado ou não.
	public int getFeriado(){
		// Returns 0 until onActivityCreated has built the list, because an int field starts at 0.
		return feriado;
	}

}
