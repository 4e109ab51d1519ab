/*
 * Binds the time zone component to the algorithm framework base class; it declares no soft
 * parameters, so parameter validation does nothing.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SynchronizeMCTimeZoneAlgComp_Gen extends
		AbstractAlgorithmComponent implements SynchronizeMCTimeZoneAlgComp {

	/**
	 * Validate Parameter Types
	 */
	protected final void validateParameterTypes() {
	}
}
