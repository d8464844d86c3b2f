package com.telriria;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonArrayRequest;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Splash screen. onCreate starts MenuCampus at once, and this activity finishes once its JSON
 * request answers, so it drops out of the back stack. Task and run() would also start MenuCampus
 * and finish, but nothing starts or posts them.
 */
public class SplashActivity extends Activity implements Runnable {

	
	private final int DELAY = 1500; //Milliseconds
	Handler handler = new Handler();
	Handler refreshHandler = new Handler();
	Calendar calendar = Calendar.getInstance();

	public static String TAG = SplashActivity.class.getSimpleName();
	String urlSTA = "http://menu.example/almoco_sta_monica.php";
	private String jsonResponse;
	private ProgressDialog pDialog;

	


	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The dialog is built before anything else so showpDialog and hidepDialog never see a null
		// field. It cannot be cancelled, so it stays up until a listener dismisses it.
		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Buscando informações do cardápio...");
		pDialog.setCancelable(false);

		super.onCreate(savedInstanceState);

		// MenuCampus is started right away, before the JSON request is queued. This activity
		// finishes once the request answers, after its dialog is dismissed.
		startActivity(new Intent(this,MenuCampus.class));
		
		makeJsonArrayRequest();
	
	}
	
	
	
	private void makeJsonArrayRequest() {

		showpDialog();

		// Both listeners dismiss the dialog and finish this activity, whether the request succeeds or
		// fails. A successful response is only logged.
		JsonArrayRequest req = new JsonArrayRequest(urlSTA,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						Log.d(TAG, response.toString());


						hidepDialog();
						finish();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						VolleyLog.d(TAG, "Error: " + error.getMessage());
						Toast.makeText(getApplicationContext(),
								error.getMessage(), Toast.LENGTH_SHORT).show();
						// hide the progress dialog
						hidepDialog();
						finish();
					}
				});

		Appcontroller.getInstance().addToRequestQueue(req);
	}

	private void showpDialog() {
		// These guards make show and hide safe to call repeatedly.
		if (!pDialog.isShowing())
			pDialog.show();
	}

	private void hidepDialog() {
		if (pDialog.isShowing())
			pDialog.dismiss();
	}
	
	/**
	 * Downloads a page, reads two of its td cells as URLs, and saves both pages to external
	 * storage. It then posts itself to open MenuCampus after DELAY, which is 1500 ms.
	 */
	private class Task extends AsyncTask<Void, Void, Void> implements Runnable {
		
		 
        protected void onPreExecute() {

        }
 
        protected Void doInBackground(Void... params) {
			Document novo = null;
			try {
				novo = Jsoup.connect("https://cardapio.example/site").get();
			} catch (IOException e) {
				e.printStackTrace();
			}

			File sm = new File(Environment.getExternalStorageDirectory() + "/sm.txt");
			File umu = new File (Environment.getExternalStorageDirectory() + "/umu.txt");

			try {
				// Cell 6 (zero-based) is saved as umu.txt and cell 7 as sm.txt.
				String umu_html = buscaSite.getSite(6, novo);
				String sm_html = buscaSite.getSite(7, novo);

				URL web_sm = new URL(sm_html);
				URL web_umu = new URL(umu_html);

				LoadPage.getPage(web_sm, sm);
				LoadPage.getPage(web_umu, umu);

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return null;
             
        }
 
        @Override
        protected void onPostExecute(Void result) {
            Toast.makeText(SplashActivity.this,"Cardápio atualizado com sucesso!",Toast.LENGTH_SHORT).show();
			// Passing this Task as the Runnable makes its run() below fire 1.5 s after the Toast.
			refreshHandler.postDelayed(this,DELAY);
        }

		@Override
		public void run() {
			startActivity(new Intent(SplashActivity.this,MenuCampus.class));
			finish();
		}
    }
 

	@Override
	public void run() {
		startActivity(new Intent(this,MenuCampus.class));
		finish();
		
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash, menu);
		return true;
	}

	/**
	 * Returns true only when an active network exists and is both available and connected. A null
	 * active network gives false.
	 */
	public boolean verificaConexao() {
		boolean conectado;
		ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected()) {
			conectado = true;
		} else {
			conectado = false;
		}
		return conectado;
	}

	/**
	 * Expects the output of extraiData, which keeps the space after the comma. For " 05/06/2015",
	 * indices 1 and 2 give "05". Input shorter than 3 characters throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String extrairDia(String data) { // extrai o dia do arquivo

		char dia = data.charAt(1); // começa a extrair a data a partir da
		// segunda posição
		char dia1 = data.charAt(2); // e da terceira
		String diaArquivo = "" + dia + dia1; // salva essas posições em uma string
		return diaArquivo;

	}

	/**
	 * Indices 4 and 5 give the month: " 05/06/2015" yields "06".
	 */
	public static String extrairMes(String data) {
		char mes = data.charAt(4);
		char mes1 = data.charAt(5);
		String mesArquivo = "" + mes + mes1;
		return mesArquivo;
	}

	public static int diaMes() {

		Calendar cal = Calendar.getInstance();
		int dia = cal.get(Calendar.DAY_OF_MONTH);

		return dia;

	}

	/**
	 * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
	 */
	public static int Mes() {

		Calendar cal = Calendar.getInstance();
		int mes = cal.get(Calendar.MONTH);

		return mes + 1;

	}

	/**
	 * Reads jm.txt and scans elements 0 to 32 for the Friday entry. It returns true when that
	 * entry is not found, when its month differs, or when today is past its day. Example: Friday
	 * 05/06 and today 8 June gives 8 > 5, so true. Today 3 June gives false.
	 */
	public static boolean temQueAtualizar(int dia_atual, int mes_atual)
			throws IOException {

		boolean atualizar; // precisa atualizar arquivo ?

		Document doc = Jsoup.parse(
				new File(Environment.getExternalStorageDirectory() + "/jm.txt"),
				"utf-8", "");

		String dia_data = "";

		for (int i = 0; i <= 32; i++) { // for até 32 porque começa de 0, e
			// percorre toda a página procurando
			// por td com imagem, titulo e outro
			// td com a data

			dia_data = BuscaCardapioSM.busca_element(i, doc); // retorna a busca
			// para dia_data
			if (dia_data.contains("sexta-feira")) {
				break;
			}
		}

		if ("sexta-feira".equals(BuscaCardapioUMU.buscaDia(dia_data))) {


			int mes_arquivo = Integer.parseInt(extrairMes(extraiData(dia_data)));
			int dia_arquivo = Integer.parseInt(extrairDia(extraiData(dia_data)));

			if (mes_atual != mes_arquivo || dia_atual > dia_arquivo) {

				atualizar = true;

			}

			else {

				atualizar = false;
			}

		}

		else
			atualizar = true;
		return atualizar;

	}

	public static String extraiData(String dia){ // extrai data do arquivo

		int i = 0;
		String valor = "";

		// Skips the weekday name. A string without a comma throws StringIndexOutOfBoundsException.
		while (dia.charAt(i) != ',') { // ignora o nome do dia e vai extrair

			i++; // parte numérica da data ( dia-da-semana, dd/mm/aaaa )
		}

		for (int j = i + 1; j < dia.length(); j++) { // salva o restante
			valor = valor + dia.charAt(j); // na variável valor
		}
		return valor; // e retorna

	}


	public static String getDiaSemana(){

		Date now = new Date();

		// Locale.US gives English abbreviations such as "Fri", whatever the device language.
		SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.US);

		return dateFormat.format(now);

	}


}
