/*
 * Implements the seven ImdTypeLookup checks for the D1_IMD_TYPE_FLG field; it is abstract, and
 * ImdTypeLookup_Impl is the concrete subclass. Each check is an equals test of getLookup() against
 * one constant, so a value matching none of the seven makes every check return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Class for Generated Lookup ImdTypeLookup
 * 
 */
public abstract class ImdTypeLookup_Gen extends AbstractComponentLookup<ImdTypeLookup> {

	/**
	 * Padded with trailing spaces to 30 characters.
	 */
	public String fieldName() {
		return "D1_IMD_TYPE_FLG               ";
	}

	public boolean isManual() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.MANUAL);
	}

	public boolean isProjection() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.PROJECTION);
	}

	public boolean isInitialLoad() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.INITIAL_LOAD);
	}

	public boolean isSystem() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.SYSTEM);
	}

	public boolean isImdSeeder() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.IMD_SEEDER);
	}

	public boolean isDataConversion() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.DATA_CONVERSION);
	}

	public boolean isEstimation() {
		return (this.getLookup()).equals(ImdTypeLookup.constants.ESTIMATION);
	}

}
