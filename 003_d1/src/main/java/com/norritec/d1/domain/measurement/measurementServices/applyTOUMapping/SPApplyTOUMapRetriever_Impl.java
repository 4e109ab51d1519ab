package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;

import java.util.Iterator;
import java.util.List;

/**
 *
 * This business component is responsible for returning TOU Usage record(s) by applying a Measuring Component's TOU mapping.
 * Using the same logic as the ApplyTOUMap business component, the TOU Usage records returned are at a service point level.
 * 
 */
public class SPApplyTOUMapRetriever_Impl extends GenericBusinessComponent implements SPApplyTOUMapRetriever {

	/********************************* Constructor *****************************************************************************/

	public SPApplyTOUMapRetriever_Impl() {
		super();
	}

	/*****
	 * Apply the TOU mapping to every interval measuring component installed at the service point within the input period
	 * and merge the results. Returns null when nothing was installed in the period.
	 * 
	 * @param sp
	 * @param applyTOUMapInputData
	 * @return ApplyTOUMapOutputData
	 */
	@Override
	public ApplyTOUMapOutputData retrieveApplyTOUMapping(ServicePointD1 sp,
			ApplyTOUMapInputData applyTOUMapInputData) {
		ApplyTOUMapOutputData spApplyTOUMapOutputData = null;
		// A null input returns null, the same result as a service point with no installation in
		// the period.
		if (notNull(applyTOUMapInputData)) {
			// get input dates and time
			DateTime startDateTime = applyTOUMapInputData
					.getConsumptionRetrieverInputData().getStartDateTime();

			// These locals keep the original input period. spcrInput's dates are overwritten for
			// each component below, so clipping must compare against these.
			DateTime endDateTime = applyTOUMapInputData
					.getConsumptionRetrieverInputData().getEndDateTime();

			// Get the installation history list for the service point within the
			// dates
			List<InstallEvent> ieList = sp.getInstallationHistory(startDateTime,
					endDateTime, 1);
			if (ieList.isEmpty()) {
				return null;
			}

			// Only the filters, TOU map, calculate function and condition ranges are carried over.
			// Processing mode, IsLocal and time zone stay unset, so each per-component call falls
			// back to its default processing mode.
			ApplyTOUMapInputData spApplyTOUMapInputData = ApplyTOUMapInputData.Factory
					.newInstance();

			ConsumptionRetrieverInputData spcrInput = applyTOUMapInputData
					.getConsumptionRetrieverInputData();

			// set the filters and input dates in input data for all measuring
			// components.
			spApplyTOUMapInputData.setMcFilterMeasuringComponentType(applyTOUMapInputData
					.getMcFilterMeasuringComponentType());
			spApplyTOUMapInputData.setMcFilterSPI(applyTOUMapInputData.getMcFilterSPI());
			spApplyTOUMapInputData.setMcFilterUomTouSqi(applyTOUMapInputData
					.getMcFilterUomTouSqi());

			// One ApplyTOUMap serves every component, since it resets its per-call state on each
			// call.
			ApplyTOUMap applyTOUMap = ApplyTOUMap.Factory.newInstance();
			spApplyTOUMapInputData.setTouCalculateFunction(applyTOUMapInputData
					.getTouCalculateFunction());

			spApplyTOUMapInputData.setTouMap(applyTOUMapInputData.getTouMap());
			spApplyTOUMapInputData.setMsrmtCondHighRange(applyTOUMapInputData
					.getMsrmtCondHighRange());
			spApplyTOUMapInputData.setMsrmtCondLowRange(applyTOUMapInputData
					.getMsrmtCondLowRange());

			spApplyTOUMapOutputData = ApplyTOUMapOutputData.Factory.newInstance();

			// retrieve the filtered interval measuring components by looping
			// through install list and interval MC list and then merging data
			Iterator iter = ieList.iterator();
			while (iter.hasNext()) {
				InstallEvent ie = (InstallEvent) iter.next();
				List<MeasuringComponent> mcList = ie.getDeviceConfiguration()
						.retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
				if (isNull(mcList)) {
					continue;
				}

				Iterator iter2 = mcList.iterator();
				while (iter2.hasNext()) {
					MeasuringComponent measuringComponent = (MeasuringComponent) iter2
							.next();
					// Update start date time, this must not be less than input
					// start.
					if (ie.getInstallDateTime().isBefore(startDateTime)) {
						spcrInput.setStartDateTime(startDateTime);
					} else {
						spcrInput.setStartDateTime(ie.getInstallDateTime());
					}
					// Update end date time to the removal date time, or the input
					// end when the component has not been removed by then.
					if (isNull(ie.getRemovalDateTime())
							|| endDateTime.isBefore(ie.getRemovalDateTime())) { // do not set end date
						// to a null value.
						spcrInput.setEndDateTime(endDateTime);
					} else {
						spcrInput.setEndDateTime(ie.getRemovalDateTime());
					}

					// The same ConsumptionRetrieverInputData object is reused for every component
					// with its dates rewritten each time.
					spApplyTOUMapInputData.setConsumptionRetrieverInputData(spcrInput);

					// A filtered-out component returns null and adds nothing.
					mergeOutputSPIntervalConsumptionData(spApplyTOUMapOutputData,
							applyTOUMap.retrieveApplyTouMapping(measuringComponent,
									spApplyTOUMapInputData));
				}
			}
		}
		return spApplyTOUMapOutputData;
	}

	/**
	 * @param spApplyTOUMapOutputData
	 * @param mcApplyTOUMapOutputData
	 */
	private void mergeOutputSPIntervalConsumptionData(
			ApplyTOUMapOutputData spApplyTOUMapOutputData,
			ApplyTOUMapOutputData mcApplyTOUMapOutputData) {
		if (isNull(mcApplyTOUMapOutputData)) {
			return;
		}

		// While a merged list is still null, the component's list is adopted as is, and later
		// lists are appended. Results are concatenated in loop order, and nothing is deduplicated
		// or summed across components.
		if (isNull(spApplyTOUMapOutputData.getTouUsageDataList())) {
			spApplyTOUMapOutputData.setTouUsageDataList(mcApplyTOUMapOutputData
					.getTouUsageDataList());
		} else {
			spApplyTOUMapOutputData.getTouUsageDataList().addAll(
					mcApplyTOUMapOutputData.getTouUsageDataList());
		}

		if (isNull(spApplyTOUMapOutputData.getTouUsageList())) {
			spApplyTOUMapOutputData.setTouUsageList(mcApplyTOUMapOutputData
					.getTouUsageList());
		} else {
			spApplyTOUMapOutputData.getTouUsageList().addAll(
					mcApplyTOUMapOutputData.getTouUsageList());
		}

		if (isNull(spApplyTOUMapOutputData.getMcInstallationList())) {
			spApplyTOUMapOutputData.setMcInstallationList(mcApplyTOUMapOutputData
					.getMcInstallationList());
		} else {
			spApplyTOUMapOutputData.getMcInstallationList().addAll(
					mcApplyTOUMapOutputData.getMcInstallationList());
		}
	}

}
