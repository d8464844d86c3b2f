package com.telriria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Campus chooser. Each button fetches the lunch and dinner menus for one campus, then opens that
 * campus's meal screen once both responses have been parsed.
 */
public class MenuCampus extends Activity implements AdListener{

	private String jsonResponse;
	private ProgressDialog pDialog;
	/**
	 * These lists are static so the meal screens can read them directly. The fetch loops in those
	 * screens also wait on their size.
	 */
	static ArrayList<dia> comida_sm = new ArrayList<dia>();
	static ArrayList<dia> comida_umu = new ArrayList<dia>();
	static ArrayList<dia> comida_pt = new ArrayList<dia>();
	private InterstitialAd interstitial;
	private String urlSantaAlmo = "http://cardapio.example/almoco_sta_monica.php";
	private String urlUmuAlmo = "http://cardapio.example/almoco_umuarama.php";
	private String urlPontAlmo = "http://cardapio.example/almoco_pontal.php";
	private String urlSantaJant = "http://cardapio.example/janta_sta_monica.php";
	private String urlUmuJant = "http://cardapio.example/janta_umuarama.php";
	private String urlPontJant = "http://cardapio.example/janta_pontal.php";
	
	// Tag para log 
	public static String TAG = SplashActivity.class.getSimpleName();
	/**
	 * Counts how many menu responses have been parsed since the last button tap. Reaching 2 opens
	 * the meal screen. It is static, so all instances share it.
	 */
	public static int controle =0;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_menu_campus);
		

		
		// Criando objeto ProgressDialogo
		pDialog = new ProgressDialog(this);
		// Exibindo mensagem enquanto acessa a url
		pDialog.setMessage("Buscando informações do cardápio...");
		// The dialog cannot be cancelled, so it stays up until a response or error handler hides
		// it.
		pDialog.setCancelable(false); 
		// Define views
		Button bt_sm = findViewById(R.id.bt_sm);
		Button bt_umu = findViewById(R.id.bt_umu);
		Button bt_pt = findViewById(R.id.bt_pt);
		
		
		bt_sm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no network, only a toast is shown: no dialog and no requests.
				if (verificaConexao()==false) {
					Toast.makeText(getApplicationContext(), 
							 "Você não está conectado à internet, tente mais tarde", Toast.LENGTH_LONG).show();
				}else{
					showpDialog();
					// Reset before sending, so only this lunch/dinner pair counts toward the two
					// responses that open the menu.
					controle =0;
					makeJsonObjectRequest(urlSantaAlmo,"SM_ALMO");
					makeJsonObjectRequest(urlSantaJant,"SM_JANT");
				}
				
			}
		});

		bt_umu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Accessa service para coletar o cardápio
				if (verificaConexao()==false) {
					Toast.makeText(getApplicationContext(), 
							 "Você não está conectado à internet, tente mais tarde", Toast.LENGTH_LONG).show();
				}else{
					controle =0;
					showpDialog();
					makeJsonObjectRequest(urlUmuAlmo,"UMU_ALMO");
					makeJsonObjectRequest(urlUmuJant,"UMU_JANT");
				}
				
			}
		});

		bt_pt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Accessa service para coletar o cardápio
				
				if (verificaConexao()==false) {
					Toast.makeText(getApplicationContext(), 
							 "Você não está conectado à internet, tente mais tarde", Toast.LENGTH_LONG).show();
				}else{
					controle =0;
					showpDialog();
					makeJsonObjectRequest(urlPontAlmo,"PONT_ALMO");
					makeJsonObjectRequest(urlPontJant,"PONT_JANT");
				}
				
			}
		});

	}

	/**
	 * The dialog is hidden before the next screen starts, so it does not stay over it.
	 */
	public void chamaActivitySM(){
		//Inicia activity menu SM
		Intent it = new Intent(this, MenuRefeicaoSM.class);
		hidepDialog();
		startActivity(it);
	}
	
	public void chamaActivityUMU(){
		 //Inicia activity menu Umuarama
		Intent it = new Intent(this, MenuRefeicaoUMU.class);
		hidepDialog();
		startActivity(it);
	}
	
	public void chamaActivityPONT(){
		 //Inicia activity menu Pontal
		Intent it = new Intent(this, MenuRefeicaoPONT.class);
		hidepDialog();
		startActivity(it);
	}
	/**
	 * Método faz a chamada da url utilizando o JsonArrayRequest
	 * */
	private void makeJsonArrayRequest(String url, final String TABELA) {

		showpDialog();

		JsonArrayRequest req = new JsonArrayRequest(url,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						Log.i(TAG, response.toString());

						String jsonResponse = "";
						// Obtem a informação do JSONArray
						try {

							for (int i = 0; i < response.length(); i++) {
								// Obtem objeto do JSON
								JSONObject dia = (JSONObject) response.get(i);

								// Obtendo o dado do objeto
								String arroz = dia.getString("arroz");
								String feijao = dia.getString("feijao");
								jsonResponse += "Name: " + arroz + "\n\n";
								jsonResponse += "Email: " + feijao + "\n\n";
							}
							Log.i("[Resposta]", jsonResponse);

						} catch (JSONException e) {
							e.printStackTrace();
							Toast.makeText(getApplicationContext(),
									"Error: " + e.getMessage(), Toast.LENGTH_LONG)
									.show();
						}

						hidepDialog();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d(TAG, "Error: " + error.getMessage());
						Toast.makeText(getApplicationContext(),
								error.getMessage(), Toast.LENGTH_LONG).show();
						hidepDialog();
					}
				});

		// Adiciona a url na request queue
		Appcontroller.getInstance().addToRequestQueue(req);
	}

	/**
	 * Método que faz a chamada via URL através do JsonObjectRequest
	 * */
	private void makeJsonObjectRequest(String url, final String tabel) {

		JsonObjectRequest jsonObjReq = new JsonObjectRequest(Method.GET, url,
				null, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.d(TAG, response.toString());

						try {
							// Usado para obter a chave da array
							JSONArray segunda = response.getJSONArray("segunda");
							JSONArray terca = response.getJSONArray("terca");
							JSONArray quarta = response.getJSONArray("quarta");
							JSONArray quinta = response.getJSONArray("quinta");
							JSONArray sexta = response.getJSONArray("sexta");
							//Trata cada array de acordo com o dia
							trataArray(segunda, "segunda",tabel);
							trataArray(terca, "terca",tabel);
							trataArray(quarta, "quarta",tabel);
							trataArray(quinta, "quinta",tabel);
							trataArray(sexta, "sexta",tabel);
							controle++;
							
							Log.i("[CONTROLE]",controle+"");
							
							// Abre o menu quando almoço e janta foram recebidos
							if (controle==2) {
								if (tabel.contains("SM")) {
									chamaActivitySM();
								}
								if (tabel.contains("UMU")) {
									chamaActivityUMU();
								}
								if (tabel.contains("PONT")) {
									chamaActivityPONT();
								}
							}
							
							
							
							 
						} catch (JSONException e) {
							e.printStackTrace();
							Toast.makeText(getApplicationContext(),
									"ERROR: " + e.getMessage(),
									Toast.LENGTH_LONG).show();
							hidepDialog();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d(TAG, "Error: " + error.getMessage());
						// On error, controle is not incremented, so this tap never reaches 2 and
						// the menu does not open. The dialog is only hidden.
						Toast.makeText(getApplicationContext(),
								error.getMessage(), Toast.LENGTH_SHORT).show();
						// Esconde o progress dialog
						hidepDialog();
					}
				});

		// Adiciona a url na request queue
		Appcontroller.getInstance().addToRequestQueue(jsonObjReq);
	}

	/**
	 * Both guards let the show and hide calls repeat without showing twice or dismissing a dialog
	 * that is not showing.
	 */
	private void showpDialog() {
		if (!pDialog.isShowing())
			pDialog.show();
	}

	private void hidepDialog() {
		if (pDialog.isShowing())
			pDialog.dismiss();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	//Método que trata arrays de acordo com o parâmetro
	private int trataArray(JSONArray array, String dia,String tabela) throws JSONException {
		// Processa array
		if(array.isNull(0)){
			//Se não econtrar o dia, o codigo abaixo irá inserir as informações no DB
			String aviso = "Cardápio não disponível";
			//Abre uma conexão com o Banco de Dados
			ContextoDados db = new ContextoDados(this,tabela);
			//Insere os dados do dia
			db.InserirDias(dia, aviso, aviso, aviso, aviso, aviso, aviso, aviso, aviso);
			// isNull(0) is true for an empty array or a JSON null first element. In both cases all
			// eight fields get the "not available" notice.
			return 1;
		}else{
			//Se encontrar o dia, o código abaixo irá inserir as informações no DB
			
				if (array.getString(0) != null) {
				String data = array.getString(0);
				// Keeps the text after the first comma as the date. For example, "seg,12/03" gives
				// "12/03". Text with no comma, such as "Feriado", is kept whole.
				String[] data_ = data.split(",");
				if (data_.length!= 0) {
				data = data_.length > 1 ? data_[1] : data_[0];
				//Abre uma conexão com o Banco de Dados
				ContextoDados db = new ContextoDados(this,tabela);
				//Insere os dados do dia
				db.InserirDias(dia, data, array.getString(1) +"/"+ array.getString(2), array.getString(3), array.getString(4), array.getString(5), array.getString(6), array.getString(8),array.getString(7));
				}return 1;
			}
				return 0;
		}




	}


	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	public boolean verificaConexao() {
		boolean conectado;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so it is checked before the
		// other calls.
		if (connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected()) {
			conectado = true;
		} else {
			conectado = false;
		}
		return conectado;
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
}
