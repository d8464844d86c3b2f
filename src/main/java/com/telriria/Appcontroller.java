/*
 * getInstance hands out the object that onCreate stored, so it is null until the system has
 * created the application; every request given to addToRequestQueue then goes through the same
 * Volley queue.
 */
package com.telriria;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Application do app (declarada no manifest). Guarda a instância em execução e uma única fila de
 * requisições do Volley, criada do contexto da aplicação no primeiro uso.
 */
public class Appcontroller extends Application {

	private static Appcontroller mInstance;
	private RequestQueue mRequestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
	}

	public static synchronized Appcontroller getInstance() {
		return mInstance;
	}

	public <T> void addToRequestQueue(Request<T> req) {
		// Built from the application context, so the queue does not keep any activity alive.
		if (mRequestQueue == null)
			mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		mRequestQueue.add(req);
	}
}
