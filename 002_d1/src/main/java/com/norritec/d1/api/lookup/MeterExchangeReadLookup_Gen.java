/*
 * Wraps a component field value as a typed lookup and tests it against the MUST_MATCH constant of
 * MeterExchangeReadLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeterExchangeReadLookup_Gen extends AbstractComponentLookup<MeterExchangeReadLookup> {
	@Override
	public String fieldName() {
		return "MTR_EXCHANGE_READ_FLG         ";
	}

	public boolean isMustMatch() {
		return (getLookup().equals(MeterExchangeReadLookup.constants.MUST_MATCH));
	}
}
