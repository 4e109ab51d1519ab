/*
 * Provides the empty parameter check for the statistics component info algorithm, which reads no
 * soft parameters.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class StatisticsMeasuringComponentInformationAlgComp_Gen extends AbstractAlgorithmComponent implements StatisticsMeasuringComponentInformationAlgComp
{
	protected final void validateParameterTypes(){
	}

}
