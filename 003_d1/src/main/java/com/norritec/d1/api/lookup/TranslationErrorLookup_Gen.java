/*
 * Typed accessor for the translation error flag, answering yes/no checks by equals against the two
 * shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TranslationErrorLookup_Gen extends AbstractComponentLookup<TranslationErrorLookup> {
	public String fieldName() {	         
		return "D1_TRANSLATION_ERROR_FLG      ";	         
	}
	public boolean isNo() {	         
		// A value equal to neither constant makes both isNo and isYes return false.
		return (getLookup().equals(TranslationErrorLookup.constants.NO));	         
	}
	public boolean isYes() {	         
		return (getLookup().equals(TranslationErrorLookup.constants.YES));	         
	}
}
