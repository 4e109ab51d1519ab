// Stand-in for the security platform's message bundles: only what this project calls.
package oracle.security.jps.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/** The messages of one bundle type, read from this package's resource named after the type. */
public final class JpsBundle {
	private final ResourceBundle bundle;

	private JpsBundle(ResourceBundle bundle) {
		this.bundle = bundle;
	}

	public static JpsBundle getResourceBundle(JpsBundleType type) {
		return new JpsBundle(ResourceBundle.getBundle("oracle/security/jps/util/" + type.name().toLowerCase(Locale.ROOT)));
	}

	public String getString(String key, Object[] args) {
		return MessageFormat.format(bundle.getString(key), args);
	}
}
