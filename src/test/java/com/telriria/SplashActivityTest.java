/*
 * Launches the app through the manifest's launcher intent and checks that SplashActivity shows a
 * progress dialog while it fetches from the menu service, closes it on success and on failure,
 * shows a toast only on failure and then starts MenuCampus, whose three buttons carry the campus
 * names. It also checks that the options menu is created.
 */
package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends TesteComServidor {

	private Activity lanca() throws Exception {
		Intent lancador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telriria");
		return abre(lancador);
	}

	@Test
	public void lancadorMostraDialogoAbreCampusERecebeResposta() throws Exception {
		// The splash fetch is served from menu.example/almoco_sta_monica.php; without this file
		// the server answers 404, as the next case uses.
		grava("menu.example", "almoco_sta_monica.php", "[{\"arroz\":\"Arroz\",\"feijao\":\"Feijão\"}]");
		Activity splash = lanca();
		assertTrue(splash instanceof SplashActivity);

		// Read right after launch, while the request is still in flight, so this is the splash's
		// own dialog.
		ProgressDialog dialogo = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Buscando informações do cardápio...", shadowOf(dialogo).getMessage().toString());
		espera(() -> !dialogo.isShowing());
		assertEquals(0, ShadowToast.shownToastCount());

		Intent proxima = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuCampus.class.getName(), proxima.getComponent().getClassName());
		MenuCampus campus = Robolectric.buildActivity(MenuCampus.class, proxima).setup().get();
		assertEquals("Santa Mônica", ((Button) campus.findViewById(R.id.bt_sm)).getText().toString());
		assertEquals("Umuarama", ((Button) campus.findViewById(R.id.bt_umu)).getText().toString());
		assertEquals("Pontal", ((Button) campus.findViewById(R.id.bt_pt)).getText().toString());
	}

	@Test
	public void falhaDaRequisicaoMostraAvisoEFechaDialogo() throws Exception {
		lanca(); // nenhum arquivo: o serviço responde 404
		ProgressDialog dialogo = (ProgressDialog) ShadowDialog.getLatestDialog();
		espera(() -> !dialogo.isShowing());
		// Exactly one toast for the failure, and the dialog is still closed.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void menuDeOpcoesInfla() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// RoboMenu stands in for the menu the framework would pass; true means the menu is to be
		// shown.
		assertTrue(splash.onCreateOptionsMenu(new RoboMenu(splash)));
	}
}
