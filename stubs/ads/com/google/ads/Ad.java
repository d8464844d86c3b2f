// Substituto do SDK de anúncios (com.google.ads), que não se obtém aqui: só os tipos que o app nomeia.
package com.google.ads;

/**
 * Empty in this stub, while the SDK's Ad interface declares methods such as loadAd and isReady.
 */
public interface Ad {
}
