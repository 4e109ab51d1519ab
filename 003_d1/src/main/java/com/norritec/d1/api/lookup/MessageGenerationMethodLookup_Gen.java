/*
 * Implements the two message generation method tests by comparing the inherited getLookup() value
 * with each cached constant using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MessageGenerationMethodLookup_Gen extends
		AbstractComponentLookup<MessageGenerationMethodLookup> {
	/**
	 * A thirty-character name with trailing-space padding.
	 */
	public  java.lang.String fieldName(){
		return "D2_MSG_GEN_MTHD_FLG           ";
	}

	public  boolean isOneComprehensiveMessage() {
		return getLookup().equals(
				MessageGenerationMethodLookup.constants.ONE_COMPREHENSIVE_MESSAGE);
	}

	public  boolean isMultipleMessagesBasedOnData() {
		return getLookup()
				.equals(
						MessageGenerationMethodLookup.constants.MULTIPLE_MESSAGES_BASED_ON_DATA);
	}

}
