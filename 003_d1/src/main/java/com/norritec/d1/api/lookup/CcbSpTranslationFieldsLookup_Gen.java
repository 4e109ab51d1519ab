/*
 * Generated base implementation of CcbSpTranslationFieldsLookup built on AbstractComponentLookup.
 * It names the backing field and answers each is-test by comparing the value from getLookup() with
 * the matching shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CcbSpTranslationFieldsLookup_Gen extends
		AbstractComponentLookup<CcbSpTranslationFieldsLookup> {
	/**
	 * The returned name includes its trailing spaces, so comparing it with equals against the
	 * unpadded name would not match.
	 */
	public String fieldName() {
		return ("D1_CCB_SP_TRN_FLD_FLG         ");
	}

	/**
	 * Each is-method compares getLookup() with a single constant. The constants are null until
	 * CcbSpTranslationFieldsLookup.constants.initialize() has run, so these tests give a
	 * meaningful answer only after that call.
	 */
	public boolean isLifeSupportSensitiveLoad() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.LIFE_SUPPORT_SENSITIVE_LOAD);
	}

	public boolean isKeyWarning() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.KEY_WARNING);
	}

	public boolean isOkToEnter() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.OK_TO_ENTER);
	}

	public boolean isSpType() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.SP_TYPE);
	}

	public boolean isKey() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.KEY);
	}

	public boolean isDisconnectLocation() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.DISCONNECT_LOCATION);
	}

	public boolean isSpSourceStatus() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.SP_SOURCE_STATUS);
	}

	public boolean isCountry() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.COUNTRY);
	}

	public boolean isBoStatus() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.BO_STATUS);
	}

	public boolean isSpInstruction() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.SP_INSTRUCTION);
	}

	public boolean isMeasurementCycle() {
		return getLookup().equals(CcbSpTranslationFieldsLookup.constants.MEASUREMENT_CYCLE);
	}

}
