/*
 * Answers isYes by comparing the field's held lookup value with the shared YES constant, which
 * stays null until initialize runs, so the check is false before then.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"rawtypes"})
public  class IgnoreInstallationConstantLookup_Gen extends AbstractComponentLookup <IgnoreInstallationConstantLookup> {

	@Override
	public String fieldName() {
		return "IGNORE_INST_CONST_FLG         ";
	}

	/**
	Yes

	 */
	public boolean isYes() {
		return this.getLookup().equals(IgnoreInstallationConstantLookup.constants.YES);
	}

}
