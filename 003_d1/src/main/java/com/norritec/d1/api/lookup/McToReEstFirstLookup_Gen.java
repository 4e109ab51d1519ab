/*
 * Names the re-estimate-first flag field and tests the held lookup against each of the four
 * constants with equals; it is abstract, and McToReEstFirstLookup_Impl is the concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class McToReEstFirstLookup_Gen extends AbstractComponentLookup<McToReEstFirstLookup> {

	@Override
	public String fieldName() {
		// Twenty-two characters padded with eight blanks to 30.
		return "MC_TO_RE_EST_FIRST_FLG        ";
	}

	public boolean isPrimary() {
		return getLookup().equals(McToReEstFirstLookup.constants.PRIMARY);
	}
	
	public boolean isInterval() {
		return getLookup().equals(McToReEstFirstLookup.constants.INTERVAL);
	}
	
	public boolean isScalar() {
		return getLookup().equals(McToReEstFirstLookup.constants.SCALAR);
	}
	
	public boolean isSecondary() {
		return getLookup().equals(McToReEstFirstLookup.constants.SECONDARY);
	}
}
