/*
 * Abstract base for IlmModeLookup_Impl: fieldName ties it to ILM_MODE_FLG, and each predicate
 * compares the held value with one shared constant using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"rawtypes"})
public abstract class IlmModeLookup_Gen extends AbstractComponentLookup <IlmModeLookup> {

	@Override
	public String fieldName() {
		return "ILM_MODE_FLG                  ";
	}

	/**
	Child Update

	 */
	public boolean isChildUpdate() {
		// Returns false before initialize has filled CHILD_UPDATE, since equals with null is
		// false.
		return this.getLookup().equals(IlmModeLookup.constants.CHILD_UPDATE);
	}

	/**
	Child Scan

	 */
	public boolean isChildScan() {
		return this.getLookup().equals(IlmModeLookup.constants.CHILD_SCAN);
	}

	/**
	Standalone

	 */
	public boolean isStandalone() {
		return this.getLookup().equals(IlmModeLookup.constants.STANDALONE);
	}

}
