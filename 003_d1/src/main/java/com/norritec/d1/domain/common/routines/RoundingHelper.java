/*
 * Declares rounding operations that scale decimals to a named field's scale or to a given digit
 * count, plus a math context for a field; Factory returns the implementation held by the session.
 */
package com.norritec.d1.domain.common.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;

public interface RoundingHelper extends BusinessComponent {

	BigDecimal scaleValue(String fieldName, BigDecimal value);

	BigDecimal scaleFullValue(String fieldName, BigDecimal value);

	MathContext getContext(String fieldName);

	class Factory {
		public static RoundingHelper newInstance() {
			return SessionHolder.getSession().getBusinessComponent(RoundingHelper.class);
		}
	}

	BigDecimal scaleValue(BigInteger numberOfDigit, BigDecimal value);
}
