/*
 * Typed accessor for the unique contract buyers field; its one constant, YES, makes isYes false
 * for any other value.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UniqeContractBuyersLookup_Gen extends AbstractComponentLookup<UniqeContractBuyersLookup> {
	public String fieldName() {	         
		return "UNIQUE_CONT_BUYERS_FLG        ";	         
	}
	public boolean isYes() {	         
		return (getLookup().equals(UniqeContractBuyersLookup.constants.YES));	         
	}
}
