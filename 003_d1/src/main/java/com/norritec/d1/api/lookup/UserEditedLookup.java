/*
 * Declares a lookup type with a single named value, USER_EDITED, set in the shared Constants
 * object by initialize() and null until then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UserEditedLookup extends Lookup {

	public final static Constants constants = new Constants();

	public boolean isUserEdited();

	static class Constants {
		public UserEditedLookup USER_EDITED;

		public void initialize() {
			USER_EDITED = (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class, "D1UE");
		}
	}
}
