/*
 * Declares the measuring-component-type algorithm as a business component on the processing method
 * algorithm spot, restating the spot's input setter, output getter and invoke.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.BusinessComponent;

public interface BODiffersByMeasuringComponentTypeAlgComp extends BusinessComponent,
		DetermineProcessingMethodAlgorithmSpot {

	@Override
	DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData();

	@Override
	void setDetermineProcessingMethodAlgorithmInputData(
			DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData);

	@Override
	void invoke();

}
