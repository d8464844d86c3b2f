/*
 * Returns the text of the num-th td cell (zero-based) in a Jsoup document, or "" when there is
 * none.
 */
package com.telriria;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class buscaSite {

    public static String getSite(int num, Document novo) {

        String texto = "";
        for (Element celula : novo.getElementsByTag("td").eq(num)) {

            texto = celula.text();

        }

        return texto;

    }


}
