// Stand-in for the credential store's user name and password credential: only what this project calls.
package oracle.security.jps.service.credstore;

import java.util.Calendar;

public interface PasswordCredential extends Credential {
	String getName();

	char[] getPassword();

	/** A new credential holding the user name and a copy of the password, with no expiry. */
	static PasswordCredential of(String name, char[] password) {
		char[] secret = password.clone();
		return new PasswordCredential() {
			private String description;
			private Calendar expiryTime;

			public String getName() {
				return name;
			}

			public char[] getPassword() {
				return secret.clone();
			}

			public String getDescription() {
				return description;
			}

			public void setDescription(String description) {
				this.description = description;
			}

			public Calendar getExpiryTime() {
				return expiryTime;
			}

			public void setExpiryTime(Calendar expiryTime) {
				this.expiryTime = expiryTime;
			}
		};
	}
}
