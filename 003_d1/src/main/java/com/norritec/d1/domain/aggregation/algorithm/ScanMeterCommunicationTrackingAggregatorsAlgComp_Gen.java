/*
 * Generated base for the communication tracking aggregator scan component; it declares no plug-in
 * parameters, so parameter validation has nothing to check.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScanMeterCommunicationTrackingAggregatorsAlgComp_Gen extends AbstractAlgorithmComponent implements ScanMeterCommunicationTrackingAggregatorsAlgComp {
	

	protected final void validateParameterTypes() {
				
	}

	
}
