/*
 * Abstract base joining the algorithm component support to the market participant info interface;
 * its parameter-type validation checks nothing.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class UsageSubscriptionMarketParticipantInfoAlgComp_Gen extends
		AbstractAlgorithmComponent implements
		UsageSubscriptionMarketParticipantInfoAlgComp {

	protected final void validateParameterTypes() {
	}
}
