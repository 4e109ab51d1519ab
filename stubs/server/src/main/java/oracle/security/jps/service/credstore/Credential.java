// Stand-in for the credential store's credential: only what this project calls.
package oracle.security.jps.service.credstore;

import java.util.Calendar;

public interface Credential {
	String getDescription();

	void setDescription(String description);

	/** When the credential stops being valid, or null when it never does. */
	Calendar getExpiryTime();

	void setExpiryTime(Calendar expiryTime);
}
