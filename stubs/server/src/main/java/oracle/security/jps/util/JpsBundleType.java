// Stand-in for the security platform's message bundle names: only what this project calls.
package oracle.security.jps.util;

public enum JpsBundleType {
	IDSTORE
}
