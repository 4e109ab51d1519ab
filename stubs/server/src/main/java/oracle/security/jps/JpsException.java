// Stand-in for the security platform's base exception: only what this project calls.
package oracle.security.jps;

public class JpsException extends Exception {
	private static final long serialVersionUID = 1L;

	public JpsException() {
	}

	public JpsException(String message) {
		super(message);
	}

	public JpsException(Throwable cause) {
		super(cause);
	}
}
