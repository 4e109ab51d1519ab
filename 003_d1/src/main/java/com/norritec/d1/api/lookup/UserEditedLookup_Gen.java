/*
 * Abstract base with one check, equality of the current value with USER_EDITED; a concrete
 * subclass supplies instances.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class UserEditedLookup_Gen extends AbstractComponentLookup<UserEditedLookup> {

	public String fieldName() {
		return "USER_EDITED_FLG               ";
	}

	public boolean isUserEdited() {
		return getLookup().equals(UserEditedLookup.constants.USER_EDITED);
	}
}
