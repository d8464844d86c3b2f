/*
 * Runs as a JUnit method only so Robolectric can host the app. The real HTTP path is kept:
 * ServidorCardapio answers through the proxy settings, and each activity is opened from the intent
 * the previous one started. The chain stops when an activity starts nothing or after ten hops.
 */
package com.telriria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.ServidorCardapio;

/**
 * Início do app (não é um teste): sobe o substituto do serviço de cardápios com a pasta dada em
 * -Dcardapios (stubs/semana se nada for dado) e aponta o app para ele; abre a atividade lançadora do
 * manifest sob o Robolectric, segue as atividades que ela inicia até a tela assentar, imprime a
 * atividade mostrada, seus textos e os diálogos ainda abertos e salva a tela em target/tela.png.
 * Rodar com o comando de início do README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciaApp {

	@Test
	public void inicia() throws Exception {
		// A relative folder resolves against the working directory, so the run is expected to
		// start from the project root.
		ServidorCardapio servidor = new ServidorCardapio(new File(System.getProperty("cardapios", "stubs/semana")));
		servidor.usaComoProxy();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.telriria");
		Activity tela = null;
		// Ten hops bound a chain of activities that keep starting one another.
		for (int passo = 0; intent != null && passo < 10; passo++) {
			tela = TesteComServidor.abre(intent);
			for (int i = 0; i < 50; i++) { // espera as respostas do Volley, no máximo 5 s
				// Each idle runs what is queued on the main looper, where Volley posts its
				// responses; the sleep leaves time for its network threads in between.
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(100);
			}
			// getNextStartedActivity removes the intent it returns, so each intent is opened once.
			intent = shadowOf(tela).getNextStartedActivity();
		}
		System.out.println("Atividade mostrada: " + tela.getClass().getSimpleName());
		View raiz = tela.getWindow().getDecorView();
		imprimeTextos(raiz);
		int abertos = 0;
		// getShownDialogs also lists dialogs that were since dismissed, hence the isShowing
		// filter.
		for (android.app.Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				abertos++;
		System.out.println("Diálogos abertos: " + abertos);
		if (ShadowToast.shownToastCount() > 0)
			System.out.println("Avisos mostrados: " + ShadowToast.shownToastCount() + ", o último: "
					+ ShadowToast.getTextOfLatestToast());

		// Measuring and laying out at exactly the bitmap's 480x800 makes the drawing fill the
		// image whatever size the window had.
		raiz.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		raiz.layout(0, 0, 480, 800);
		Bitmap imagem = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagem));
		// FileOutputStream throws if target does not exist in the working directory.
		File png = new File("target/tela.png");
		FileOutputStream saida = new FileOutputStream(png);
		try {
			imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
		} finally {
			saida.close();
		}
		System.out.println("Tela salva em " + png.getAbsolutePath());
		servidor.para();
	}

	/**
	 * Depth-first walk printing visible TextViews; Buttons are TextViews, so their labels print
	 * too, and isShown is false under a hidden ancestor.
	 */
	private static void imprimeTextos(View v) {
		if (v instanceof TextView && v.isShown())
			System.out.println("  texto: " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				imprimeTextos(((ViewGroup) v).getChildAt(i));
	}
}
