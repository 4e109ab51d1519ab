/*
 * Concrete status lookup component whose three predicates each compare getLookup() with one
 * constant of SettlementTransactionIdentifierStatusLookup, while fieldName supplies the backing
 * field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SettlementTransactionIdentifierStatusLookup_Gen
		extends AbstractComponentLookup<SettlementTransactionIdentifierStatusLookup> {

	public String fieldName() {
		// The name is returned exactly as written, trailing spaces included.
		return "D2_SETT_TRANS_STATUS          ";
	}

	public boolean isSent() {
		return getLookup().equals(SettlementTransactionIdentifierStatusLookup.constants.SENT);
	}

	public boolean isPending() {
		return getLookup().equals(SettlementTransactionIdentifierStatusLookup.constants.PENDING);
	}

	public boolean isError() {
		return getLookup().equals(SettlementTransactionIdentifierStatusLookup.constants.ERROR);
	}

}
