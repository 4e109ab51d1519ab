// Stand-in for the server's logger for messages outside a message catalog: only what this project calls.
package weblogic.logging;

/**
 * Writes to standard error. The lowest level written is read from the system property
 * stubs.log.level (trace, debug, info, warning or error; info when unset).
 */
public class NonCatalogLogger {
	private enum Level { TRACE, DEBUG, INFO, WARNING, ERROR }

	private final String name;

	public NonCatalogLogger(String name) {
		this.name = name;
	}

	public void trace(String msg) {
		log(Level.TRACE, msg, null);
	}

	public void debug(String msg) {
		log(Level.DEBUG, msg, null);
	}

	public void info(String msg) {
		log(Level.INFO, msg, null);
	}

	public void info(String msg, Throwable t) {
		log(Level.INFO, msg, t);
	}

	public void warning(String msg) {
		log(Level.WARNING, msg, null);
	}

	public void warning(String msg, Throwable t) {
		log(Level.WARNING, msg, t);
	}

	public void error(String msg) {
		log(Level.ERROR, msg, null);
	}

	public void error(String msg, Throwable t) {
		log(Level.ERROR, msg, t);
	}

	private void log(Level level, String msg, Throwable t) {
		// Any stubs.log.level value outside the five names makes every call throw
		// IllegalArgumentException; the server's logger has no such setting.
		if (level.compareTo(Level.valueOf(System.getProperty("stubs.log.level", "info").toUpperCase())) >= 0) {
			System.err.println("<" + level + "> <" + name + "> " + msg);
			if (t != null) {
				t.printStackTrace();
			}
		}
	}
}
