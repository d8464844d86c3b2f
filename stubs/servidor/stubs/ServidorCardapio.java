/*
 * Substituto do serviço web de cardápios (cardapio.example, menu.example e outros hosts que o app
 * nomeia), que não se obtém aqui. Servidor HTTP mínimo em 127.0.0.1 que atende como proxy: a linha
 * da requisição traz a URL inteira e ele responde com o arquivo <pasta>/<host>/<caminho>, ou 404 se
 * não houver. Não calcula nada: os cardápios são os arquivos.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class ServidorCardapio implements HttpHandler {

	private final File pasta;
	private final HttpServer servidor;

	/** Sobe o servidor numa porta livre, servindo os arquivos da pasta. */
	public ServidorCardapio(File pasta) throws IOException {
		this.pasta = pasta;
		servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		servidor.createContext("/", this);
		servidor.start();
	}

	public int getPorta() {
		return servidor.getAddress().getPort();
	}

	/** Aponta o HttpURLConnection desta JVM (o do Volley) para este servidor como proxy. */
	public void usaComoProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(getPorta()));
	}

	public void para() {
		servidor.stop(0);
	}

	@Override
	public void handle(HttpExchange troca) throws IOException {
		URI uri = troca.getRequestURI();
		// Sem proxy a linha traz só o caminho; o host vem então do cabeçalho Host.
		String host = uri.getHost() != null ? uri.getHost()
				: troca.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
		File arquivo = new File(new File(pasta, host), uri.getPath());
		byte[] corpo = arquivo.isFile() ? Files.readAllBytes(arquivo.toPath()) : new byte[0];
		troca.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		troca.sendResponseHeaders(arquivo.isFile() ? 200 : 404, corpo.length > 0 ? corpo.length : -1);
		OutputStream saida = troca.getResponseBody();
		saida.write(corpo);
		saida.close();
	}
}
