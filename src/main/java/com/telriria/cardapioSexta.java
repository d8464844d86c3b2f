package com.telriria;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows the Friday menu as a list, one row per dish, for the campus chosen through the intent
 * extras. Unlike Monday and Tuesday, it switches the row layout when the date reads "Feriado".
 */
public class cardapioSexta extends ListFragment{

	ArrayList<HashMap<String, String>> list_sexta = new ArrayList<
	HashMap<String, String>>();

	// Criando um mapa para associar uma chave a um valor para cada diferentes
	// tipos de pratos do dia sexta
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
		
		//Valores a serem passados para o dia de Sexta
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
	    // getInt returns 0 for an absent key, so a campus that was not chosen matches no branch
	    // below, and its rows keep empty subtitles.
	    final int item2 = getActivity().getIntent().getExtras().getInt("key2");
		
		
		// Option 1 reads entry 4 and option 2 reads entry 14. This is the same offset of ten used
		// for Monday (0 and 10) and Tuesday (1 and 11). Option 2 needs at least 15 entries in the
		// list.
		if(item == 1){
			  i = 4;
			  j = 9;
			  
			  //Atualiza os cardápios com a posição estabelecida acima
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
			  i = 14;
			  j = 19;
			  
			  //Atualiza os cardápios com a posição estabelecida acima
			  current_data = MenuCampus.comida_sm.get(i).getData();		       
			  current_arroz = MenuCampus.comida_sm.get(i).getArroz();
	          current_feijao = MenuCampus.comida_sm.get(i).getFeijao();
	          current_principal = MenuCampus.comida_sm.get(i).getPrincipal();
	          current_guarnicao = MenuCampus.comida_sm.get(i).getGuarnicao();
			  current_salada = MenuCampus.comida_sm.get(i).getSalada();
	          current_suco = MenuCampus.comida_sm.get(i).getSuco();
				current_sobremesa = MenuCampus.comida_sm.get(i).getSobremesa(); 
		}//fim do if(item)	   
		
		// Runs after the key1 checks, so when both keys are set the comida_umu values are the ones
		// shown.
		if(item2 == 1){
			  i = 4;
			  j = 9;
			  
			  //Atualiza os cardápios com a posição estabelecida acima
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
			  i = 14;
			  j = 19;
			  
			  //Atualiza os cardápios com a posição estabelecida acima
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
				if (this.list_sexta.size() == 0){
					//Cada um dos pratos merecem um HashMap em aparte 

				   	//Itens do mapa referente ao prato Sexta
				   	map_data.put("title", "Data");
				   	// Reached only while list_sexta is empty, which keeps a repeat call on the
				   	// same instance from adding the eight rows twice. Rows appear in the order
				   	// they are added.
				   	map_data.put("subtitle", current_data);
				   	list_sexta.add(map_data);

				   	map_arroz.put("title", "Arroz");
				   	map_arroz.put("subtitle", current_arroz);
				   	list_sexta.add(map_arroz);

				   	map_feijao.put("title", "Feijão");
				   	map_feijao.put("subtitle", current_feijao);
				   	list_sexta.add(map_feijao);

				   	map_principal.put("title", "Prato Principal");
				   	map_principal.put("subtitle", current_principal);
				   	list_sexta.add(map_principal);

				   	map_guarnicao.put("title", "Guarnição");
				   	map_guarnicao.put("subtitle", current_guarnicao);
				   	list_sexta.add(map_guarnicao);

				   	map_salada.put("title", "Salada");
				   	map_salada.put("subtitle", current_salada);
				   	list_sexta.add(map_salada);

				   	map_suco.put("title", "Suco");
				   	map_suco.put("subtitle", current_suco);
				   	list_sexta.add(map_suco);

				   	map_sobremesa.put("title", "Sobremesa");
				   	map_sobremesa.put("subtitle", current_sobremesa);
				   	list_sexta.add(map_sobremesa);

				   	// Mapeamento do layout_listview.xml para as keys acima.
		       		String[] from = new String[] {"title" , "subtitle"};
		            // Paired with from by position: "title" goes into R.id.title and "subtitle"
		            // into R.id.subtitle.
		            int[] to = new int[] {R.id.title, R.id.subtitle};
		            
		       		int layoutNativo;
		       		//condicional para mudança do layout nesse caso mudarei para afixar que é feriado
		       		if(current_data.equals("Feriado")) { 
		       			// equals is case-sensitive, so only the exact text "Feriado" selects this
		       			// layout. When it does, every row is inflated from it, not just the date
		       			// row.
		       			layoutNativo = R.layout.activity_feriado;
		       			feriado = 1;
		       		}else{
		       			layoutNativo = R.layout.layout_listview;
		       		}//fim do if(current_data)

		       		SimpleAdapter la = new SimpleAdapter(getActivity(), list_sexta,
				       		layoutNativo, from, to);
		       		setListAdapter(la);
				}//fim do if(list_sexta)
	}//fim do onActivityCreated()

	/**
	 * Nothing extra is stored here. On recreation the list is rebuilt from the intent extras.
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
		// Returns 1 once the list was built for a date that reads "Feriado"; otherwise 0, where an
		// int field starts.
		return feriado;
	}

}
