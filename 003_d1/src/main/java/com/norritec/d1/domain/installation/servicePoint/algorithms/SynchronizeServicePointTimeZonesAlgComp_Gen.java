/*
 * Base for the time zone synchronization algorithm; it declares no soft parameters, so
 * validateParameterTypes has nothing to check.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class SynchronizeServicePointTimeZonesAlgComp_Gen extends AbstractAlgorithmComponent implements SynchronizeServicePointTimeZonesAlgComp {

	protected final void validateParameterTypes() {}
}
