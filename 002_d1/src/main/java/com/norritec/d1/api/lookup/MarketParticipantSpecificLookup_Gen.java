/*
 * Reports the space-padded 30-character field name and answers isNo and isYes by equality with the
 * shared NO and YES constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MarketParticipantSpecificLookup_Gen extends AbstractComponentLookup<MarketParticipantSpecificLookup> {
	public String fieldName() {
		return "MKT_PART_SPEC_FLG             ";
	}

	public boolean isNo() {
		return this.getLookup().equals(MarketParticipantSpecificLookup.constants.NO);
	}

	public boolean isYes() {
		return this.getLookup().equals(MarketParticipantSpecificLookup.constants.YES);
	}
}
