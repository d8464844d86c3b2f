/*
 * Streams the URL's body straight into the file with Files.copy; the input is closed even when the
 * copy throws, and any IOException from opening, copying or closing reaches the caller.
 */
package com.telriria;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Baixa uma página e a salva num arquivo, substituindo o que houver nele.
 */
public class LoadPage {

	public static void getPage(URL url, File arquivo) throws IOException {
		InputStream entrada = url.openStream();
		try {
			Files.copy(entrada, arquivo.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			entrada.close();
		}
	}
}
