// Stand-in for the security platform's subject helpers: only what this project calls.
package oracle.security.jps.util;

import java.security.AccessController;

import javax.security.auth.Subject;

public final class SubjectUtil {
	private SubjectUtil() {
	}

	/** The subject the calling code runs as (set by Subject.doAs), or null. */
	@SuppressWarnings("removal")
	public static Subject getCurrentSubject() {
		return Subject.getSubject(AccessController.getContext());
	}

	/** A subject counts as authenticated once a login gave it at least one principal. */
	public static boolean isUserAuthenticated(Subject subject) {
		return subject != null && !subject.getPrincipals().isEmpty();
	}
}
