/*
 * Declares the extract-subset business component and a factory that obtains its implementation
 * from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.extractSubsetOfIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ExtractSubsetOfIntervals extends BusinessComponent {

	/**
	 * Takes the source interval list with its bounds and returns output data holding a consumption
	 * list, start, UOM and SPI.
	 */
	public ExtractSubsetOfIntervalsOutputData extractSubsetOfIntervals(
			ExtractSubsetOfIntervalsInputData inputData);

	/**
	 * ComponentFactory
	 */
	static class Factory {
		public static ExtractSubsetOfIntervals newInstance() {
			return (ExtractSubsetOfIntervals) SessionHolder.getSession()
					.getBusinessComponent(ExtractSubsetOfIntervals.class);
		}
	}
}
