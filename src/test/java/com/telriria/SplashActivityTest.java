package com.telriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void lancadorMostraDialogoEAbreEscolhaDoCampus() throws Exception {
		Intent lancador = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telriria");
		Activity splash = Robolectric.buildActivity(
				Class.forName(lancador.getComponent().getClassName()).asSubclass(Activity.class), lancador)
				.setup().get();
		assertTrue(splash instanceof SplashActivity);

		ProgressDialog dialogo = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Buscando informações do cardápio...", shadowOf(dialogo).getMessage().toString());

		Intent proxima = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuCampus.class.getName(), proxima.getComponent().getClassName());
		MenuCampus campus = Robolectric.buildActivity(MenuCampus.class, proxima).setup().get();
		assertEquals("Santa Mônica", ((Button) campus.findViewById(R.id.bt_sm)).getText().toString());
		assertEquals("Umuarama", ((Button) campus.findViewById(R.id.bt_umu)).getText().toString());
		assertEquals("Pontal", ((Button) campus.findViewById(R.id.bt_pt)).getText().toString());
	}

	@Test
	public void menuDeOpcoesInfla() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.onCreateOptionsMenu(new RoboMenu(splash)));
	}
}
