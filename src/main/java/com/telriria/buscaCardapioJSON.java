/*
 * Fetches a text body with an HTTP GET on the AsyncTask background thread, then on the UI thread
 * parses it as a JSON object holding one array per weekday key, segunda through sexta, and logs
 * the first segunda entry. Callers pass the URL and a second string, kept in BD.
 */
package com.telriria;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class buscaCardapioJSON extends AsyncTask<String, Void, String> {

	Context context;
	String URL;
	String linha;
	String BD;
	private int dispara = 0;

	public buscaCardapioJSON(Context contexto) {
		this.context = contexto;

	}

	@Override
	protected String doInBackground(String... params) {

		// execute needs at least two arguments; with fewer, these reads throw
		// ArrayIndexOutOfBoundsException outside the try.
		URL = params[0];
		BD = params[1];
		Log.i("STRING ENVIADA", URL);
		String linha = "";

		try {
			
			HttpClient client = new DefaultHttpClient();
			HttpGet requisicao = new HttpGet();
		    requisicao.setHeader("Content-Type", "text/plain; charset=utf-8");
			requisicao.setURI(new URI(URL));
			HttpResponse resposta = client.execute(requisicao);
			Log.i("[RESPOSTA]", resposta.toString());
			BufferedReader br = new BufferedReader(new InputStreamReader(
					resposta.getEntity().getContent()));
			StringBuffer sb = new StringBuffer("");
			
			// readLine strips line terminators and nothing is appended between lines, so a
			// multi-line body becomes one string.
			while ((linha = br.readLine()) != null) {
				sb.append(linha);
			}


			br.close();

			linha = sb.toString();

			Log.i("[Linha]", linha);

		} catch (Exception e) {

		}


				// Any exception in the try is dropped, so the result is "" when the request fails
				// before reading starts.
				return linha;
	}

	@Override
	protected void onPostExecute(String resultado) {
		
		Log.i("[Resultado Dentro]", resultado);
		
		JSONObject json = null;
		try {
			json = new JSONObject(resultado);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// A body that does not parse as a JSON object leaves json null, and the day arrays are
		// then skipped.
		if (json != null) {
			
			try {
				// Each getJSONArray throws if its key is missing or is not an array, which ends
				// the block at the first absent day.
				JSONArray segunda = json.getJSONArray("segunda");
				JSONArray terça = json.getJSONArray("terca");
				JSONArray quarta = json.getJSONArray("quarta");
				JSONArray quinta = json.getJSONArray("quinta");
				JSONArray sexta = json.getJSONArray("sexta");
				
				// Takes the second comma-separated field: "Arroz,branco" gives "branco". An
				// entry without a comma throws ArrayIndexOutOfBoundsException, caught below.
				String arroz = segunda.getString(0).split(",")[1];
				
				Log.i("[ARROZ]", segunda.getString(0));
		
			}catch(JSONException | ArrayIndexOutOfBoundsException e){
				e.printStackTrace();
			}
		
		}

	}

}
