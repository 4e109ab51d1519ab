package com.norritec.d1.sgg.soa;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

/**
 * The messages for the SOA handlers and dispatchers.
 *
 */
public class SOAMessages {

	/*
	 * properties file containing all the locale specific messages.
	 */
	private static final String BUNDLE_PATH = "com/norritec/d1/sgg/soa/soa";
	/* a list of all the messages loaded in the entire application */
	private final Map<String, String> dictionary;
	/* the locale used to format dates & numbers within the messages. */
	private final Locale locale;
	
	/**
	 * Class implements the Initialization-on-demand holder singleton pattern.
	 */
	private static class ResourceHolder {
		/**
		 * The JVM initialises this holder class only on the first getInstance call, so the bundle
		 * is loaded once, lazily, and without explicit locking.
		 */
		final static SOAMessages instance = new SOAMessages();	
	}
	
	/**
	 * Creates an instance of the message handler, using the default
	 * locale (returned by {@link Locale#getDefault()} to format the messages.
	 */
	protected SOAMessages() {
		// The default locale is read once, here, and is not re-read when the JVM default changes
		// later.
		this(Locale.getDefault());
	}
	
	/**
	 * Creates an instance of the message handler, using the provided
	 * locale to format any locale specific entries.
	 * 
	 * @param locale the locale containing the messages to load.
	 */
	protected SOAMessages(Locale locale) {
		this.locale = locale;
		// The locale must be assigned first, because loadDictionary reads this.locale to pick the
		// bundle.
		this.dictionary = loadDictionary();
	}
	
	/**
	 * Gets the single instance of the {@link SOAMessages} class.
	 * 
	 * @return the single instance of the {@link SOAMessages} class.
	 */
	protected static SOAMessages getInstance() {
		return ResourceHolder.instance;
	}
	
	/**
	 * Gets the message from the message bundle with the provided resourceID.
	 * If the message is not found, it returns the provided resource ID surrounded
	 * with square brackets.
	 * 
	 * @param resourceID unique identifier of the message to return.
	 * @return the localized message or the resource ID surrounded by square brackets if it wasn't found.
	 */
	public synchronized String getMessage(String resourceID) {
		// A missing key is cached as its bracketed form, so "policy.x" becomes "[policy.x]" on
		// every later call. A null resourceID throws NullPointerException at resourceID.length().
		if (!dictionary.containsKey(resourceID)) {
			dictionary.put(resourceID, new StringBuilder(resourceID.length() + 2).append("[").append(resourceID).append("]").toString());
		}
		return dictionary.get(resourceID);
	}
	
	/**
	 * Gets the parameterized message from the message bundle with the provided key.
	 * If the message is not found, it returns the provided key surrounded
	 * with square brackets.  The message is then formatted using the provided
	 * arguments.
	 * 
	 * @param key unique identifier of the message to return.
	 * @param args the parameters to use to format the resulting string.
	 * @return the localized message formatted with the provided parameters,
	 * or the key surrounded by square brackets if it wasn't found. 
	 */
	public String getMessage(String key, Object...args) {
		String msg;
		// With no arguments the text skips MessageFormat, so quotes and "{0}" stay literal. With
		// arguments, single quotes in the bundle text must be doubled to appear.
		if (args.length > 0) {
			msg = MessageFormat.format(getMessage(key), args);
		} else {
			msg = getMessage(key);
		}
		return msg;
	}
	
	/**
	 * Returns the unmodifiable set of keys corresponding to the loaded message
	 * bundle.
	 * 
	 * @return the unmodifiable set of keys corresponding to the message bundle.
	 */
	public Set<String> keySet() {
		loadDictionary();
		// The view also contains the bracketed placeholder entries cached by getMessage for keys
		// missing from the bundle.
		return Collections.unmodifiableSet(dictionary.keySet());
	}
	
	/**
	 * Loads the message bundle into a dictionary for quick resolution.
	 * 
	 * @return this map of message keys to their resulting messages.
	 */
	private Map<String, String> loadDictionary() {
		ResourceBundle bundle = null;
		try {			
			// ResourceBundle falls back through the locale chain to the base bundle before it
			// reports the bundle as missing.
			bundle = ResourceBundle.getBundle(BUNDLE_PATH, this.locale);
		} catch (MissingResourceException me) { 
			// a missing bundle leaves the dictionary empty
		}	
		Map<String, String> dic = new HashMap<String, String>();
		if (bundle != null) {
			Enumeration<String> enumSet = bundle.getKeys();
			while (enumSet.hasMoreElements()) {
				String key = enumSet.nextElement();
				// getKeys includes keys inherited from parent bundles, and getString returns the
				// most specific locale's value.
				dic.put(key, bundle.getString(key));
			}
		}
		// With no bundle this map is empty, so every lookup returns the bracketed resource ID.
		return dic;
	}
}
