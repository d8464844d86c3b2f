/*
 * Lets the user pick lunch or dinner for the SM campus after MenuCampus has stored both menus.
 * Each image click passes an SM_ALMO or SM_JANT tag, the same tag MenuCampus used as the table
 * name when saving, to BuscaCardapioJSON.buscaSemana, then opens MostraCardapio through
 * abreCardapio. TheTask is a second path: it shows a non-cancelable dialog, fills the static lists
 * in MenuCampus on a background thread, then opens the menu.
 */
package com.telriria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class MenuRefeicaoSM extends Activity {
	ProgressDialog dialog;
	int refeicao;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_menu_refeicao);

		//Define views
		ImageView bt_alm = findViewById(R.id.imageLunch);
		ImageView bt_jan = findViewById(R.id.imageDinner);

		bt_alm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				BuscaCardapioJSON.buscaSemana("SM_ALMO", getApplicationContext());
				// Reads the first entry of the static comida_sm list shared with MenuCampus, so
				// that list must be non-empty here or get(0) throws.
				Log.i("INFOREE", MenuCampus.comida_sm.get(0).getArroz());
				abreCardapio();
			}
		});

		bt_jan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only dinner sets refeicao, to 2. Lunch leaves it at 0. Both branches of
				// abreCardapio send key1 = 1.
				refeicao=2;
				BuscaCardapioJSON.buscaSemana("SM_JANT",getApplicationContext());
				abreCardapio();
			}
		});
	}
	//Método que passa parâmetro para mostrar o cardapio chamando a Activity MostraCardapio
	public void abreCardapio(){
		//Abre activity, passando paramêtro
		if (refeicao==1) {
			Intent it = new Intent(this, MostraCardapio.class);
			Bundle params = new Bundle();
			params.putInt("key1", 1);
			it.putExtras(params);
			startActivity(it);
		}
		else{
			Intent it = new Intent(this, MostraCardapio.class);
			Bundle params = new Bundle();
			params.putInt("key1",1);
			it.putExtras(params);
			startActivity(it);
		}
	}

	private class TheTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			dialog = ProgressDialog.show(MenuRefeicaoSM.this, "Aguarde",
					"Buscando informações de cardápio...", true, false);
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Repeats until comida_sm holds 19 or more entries. An exception in one pass is only
			// printed, and the next pass calls both loaders again.
			while (MenuCampus.comida_sm.size() <= 18) {
				try {
					BuscaCardapioSM.getData(0, MenuCampus.comida_sm);
					BuscaCardapioUMU.getData(0, MenuCampus.comida_umu);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// onPostExecute runs on the UI thread, so the menu is started here and the dialog
			// closed after it.
			abreCardapio();
			dialog.dismiss();
		}
	}
}
