package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * This class is abstract, so only its subclass IfTrueActionLookup_Impl can be instantiated.
 */
@SuppressWarnings({"rawtypes"})
public abstract class IfTrueActionLookup_Gen extends AbstractComponentLookup <IfTrueActionLookup> {

	@Override
	public String fieldName() {
		// The field name is padded with trailing spaces to 30 characters.
		return "TRUE_ACTION_FLG               ";
	}

	/**
	If the If True Condition evaluates to true, go to the next condition

	 */
	public boolean isCheckNextCondition() {
		return this.getLookup().equals(IfTrueActionLookup.constants.CHECK_NEXT_CONDITION);
	}

	/**
	If the If True Condition evaluates to true, then duplicate the children on the bill segment and apply the If True Formula to the duplicated children

	 */
	public boolean isApplyTrueFormula() {
		return this.getLookup().equals(IfTrueActionLookup.constants.APPLY_TRUE_FORMULA);
	}

}
