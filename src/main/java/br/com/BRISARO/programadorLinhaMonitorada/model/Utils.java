/*
 * Static helpers, visible to the package and to subclasses, that look up security services by
 * name. Each returns an object that must be loaded or initialised before use, and an unknown name
 * raises the declared exception.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Utils {

	protected static KeyStore getKeyStore(String tipo) throws KeyStoreException {
		return KeyStore.getInstance(tipo);
	}

	protected static KeyManagerFactory getKMFactory(String algoritmo) throws NoSuchAlgorithmException {
		return KeyManagerFactory.getInstance(algoritmo);
	}

	protected static SSLContext criaSSLContext(String protocolo) throws NoSuchAlgorithmException {
		return SSLContext.getInstance(protocolo);
	}
	
}
