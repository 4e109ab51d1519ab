// Stand-in for the credential store: only what this project calls.
package oracle.security.jps.service.credstore;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Credentials kept in memory by map name and key, as they were put in. */
public class CredentialStore {
	private final Map<String, Map<String, Credential>> maps = new ConcurrentHashMap<>();

	public void setCredential(String mapName, String key, Credential credential) {
		maps.computeIfAbsent(mapName, m -> new ConcurrentHashMap<>()).put(key, credential);
	}

	/** The credential under that map and key, or null when there is none. */
	public Credential getCredential(String mapName, String key) throws CredStoreException {
		Credential credential = maps.getOrDefault(mapName, Map.of()).get(key);
		if (credential != null && credential.getExpiryTime() != null && credential.getExpiryTime().before(Calendar.getInstance())) {
			throw new CredentialExpiredException("Credential " + mapName + "/" + key + " expired at " + credential.getExpiryTime().getTime());
		}
		return credential;
	}
}
