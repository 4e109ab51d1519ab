/*
 * Finds scalar and interval measurements for the device installed at a service point around a
 * reference time, and records what was found in a FindOrchestrationMeasurementsOutputData. The
 * public method resolves the install event, device configuration and device, and fills the two MC
 * lists through a query. It then calls findScalarMeasurements and, unless the interval check is
 * skipped, findIntervalMeasurements. Both helpers share one FindMeasurementsInputData and one
 * output object held in fields. Settings made in the scalar step therefore stay on the input for
 * the interval call, and the interval step reads the scalar list and the IMD flag.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.FindMeasurementForMCLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.FindMeasurementsInputData;
import com.norritec.d1.domain.common.data.FindMeasurementsOutputData;
import com.norritec.d1.domain.common.routines.FindMeasurements;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsInputData;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FindOrchestrationMeasurements_Impl extends GenericBusinessComponent
		implements FindOrchestrationMeasurements {

	/**
	 * Built up across the public method and both helpers, then returned.
	 */
	private FindOrchestrationMeasurementsOutputData findOrchestrationMeasurementsOutputData;
	private FindOrchestrationMeasurementsInputData findOrchestrationMeasurementsInputData;

	private ServicePointD1 servicePoint;
	private InstallEvent installEvent;
	private DeviceConfiguration deviceConfiguration;
	private Device device;

	/**
	 * One input object is reused for the scalar and the interval search; values set only in the
	 * scalar step carry into the interval call.
	 */
	private FindMeasurementsInputData findMeasurementsInputData;
	private FindMeasurementsOutputData findMeasurementsOutputData;
	private FindMeasurements findMeasurements;
	/**
	 * Null when the query finds no rows, so every reader checks for both null and an empty list.
	 */
	private List<MeasuringComponent> scalarMcList;
	private List<MeasuringComponent> intervalMcList;

	@Override
	public FindOrchestrationMeasurementsOutputData findOrchestrationMeasurements(
			FindOrchestrationMeasurementsInputData findOrchestrationMeasurementsInput) {
		findOrchestrationMeasurementsInputData = findOrchestrationMeasurementsInput;
		findOrchestrationMeasurementsOutputData = FindOrchestrationMeasurementsOutputData.Factory.newInstance();
		// The event time starts as the reference time and may later be moved to the time of a
		// found measurement.
		findOrchestrationMeasurementsOutputData
				.setActivityEventDateTime(findOrchestrationMeasurementsInputData.getReferenceDateTime());

		servicePoint = findOrchestrationMeasurementsInputData.getServicePoint();

		boolean skipCheckingForDemandMC = findOrchestrationMeasurementsInputData.isSkipCheckForDemandMC();

		// Without a service point, the output carries only the event time.
		if (notNull(servicePoint)) {

			installEvent = servicePoint
					.getCurrentDeviceInstallation(findOrchestrationMeasurementsInputData.getReferenceDateTime());

			// Fallback: look for an installation at the reference time plus
			// afterNumberOfDaysForScalar days. For example, a reference on day 10 with 3 days
			// gives day 13, so a device installed within that window is still found.
			if (isNull(installEvent)) {

				installEvent = servicePoint.getCurrentDeviceInstallation(findOrchestrationMeasurementsInputData
						.getReferenceDateTime().addDays(findOrchestrationMeasurementsInputData.getAfterNumberOfDaysForScalar()));
			}

			if (notNull(installEvent)) {

				deviceConfiguration = installEvent.getDeviceConfiguration();

				List<MeasuringComponent> mcList = deviceConfiguration.retrieveMeasuringComponents(null);

				// An empty or null MC list adds an error and returns early, before the device is
				// set on the output.
				if (isNull(mcList) || mcList.size() == 0) {

					addError(MessageRepository.noMeasuringCompFoundForDvcConfig(deviceConfiguration.getId().getIdValue()));
					return findOrchestrationMeasurementsOutputData;
				}

				device = deviceConfiguration.getDevice();

				findOrchestrationMeasurementsOutputData.setDevice(device);

				findMeasurementsInputData = FindMeasurementsInputData.Factory.newInstance();
				findMeasurementsOutputData = FindMeasurementsOutputData.Factory.newInstance();

				// Find for Scalar Measurement
				scalarMcList = retrieveMeasuringComponentsIgnoreUsageCheck(IntervalScalarLookup.constants.SCALAR);

				// When demand MCs are skipped, peak-usage MCs are dropped from the scalar list.
				// For example, [A peak, B] becomes [B]; if all are dropped, the scalar search does
				// nothing.
				if (skipCheckingForDemandMC && notNull(scalarMcList)) {
					// Remove any demand MC as we do not want to find them
					Iterator<MeasuringComponent> mcItr = scalarMcList.iterator();
					while (mcItr.hasNext()) {
						MeasuringComponent currentMC = mcItr.next();
						if (currentMC.getHowToUse().isPeak())
							mcItr.remove();
					}
				}

				findScalarMeasurements();
				// With the interval check skipped, the method returns after the scalar step and
				// flags the check as skipped only when no scalar MCs remain.
				if (findOrchestrationMeasurementsInputData.isSkipIntervalMeasurementCheck()) {
					if (isNull(scalarMcList) || scalarMcList.size() == 0)
						findOrchestrationMeasurementsOutputData.setMeasurementCheckSkipped(true);

					return findOrchestrationMeasurementsOutputData;
				}

				// Find for Interval Measurement
				intervalMcList = retrieveMeasuringComponentsIgnoreUsageCheck(IntervalScalarLookup.constants.INTERVAL);
				findIntervalMeasurements();

			}
		}

		return findOrchestrationMeasurementsOutputData;
	}

	/**
	 * Runs only when scalar MCs exist; otherwise the scalar found flag and the IMD flag stay
	 * unset.
	 */
	private void findScalarMeasurements() {

		if (notNull(scalarMcList) && scalarMcList.size() > 0) {

			// Manual-read MCs are not excluded from the scalar search.
			findMeasurementsInputData.setExcludeManualReadMCs(Boolean.FALSE);
			findMeasurementsInputData
					.setAfterNoOfDaysForScalar(findOrchestrationMeasurementsInputData.getAfterNumberOfDaysForScalar());
			findMeasurementsInputData
					.setBeforeNoOfDaysForScalar(findOrchestrationMeasurementsInputData.getBeforeNumberOfDaysForScalar());
			findMeasurementsInputData.setDevice(device);
			findMeasurementsInputData.setDeviceConfiguration(deviceConfiguration);
			findMeasurementsInputData
					.setEndRangeForMsrmtCond(findOrchestrationMeasurementsInputData.getEndRangeForNormalMeasurementCondition());
			findMeasurementsInputData.setIncludeFirstIntervalMeasurement(
					findOrchestrationMeasurementsInputData.getIncludeFirstIntervalMeasurement());
			findMeasurementsInputData.setFindMeasurementForMCLookup(FindMeasurementForMCLookup.constants.SCALAR_MEASURING_COMPONENT);
			findMeasurementsInputData.setMeasurementsWithinTheDayForScalar(
					findOrchestrationMeasurementsInputData.getLookForMeasurementWithinTheDayForScalar());
			findMeasurementsInputData.setMinimumRangeForMsrmtCond(
					findOrchestrationMeasurementsInputData.getMinimumRangeForBottomMeasurementCondition());
			findMeasurementsInputData.setReferenceDateTime(findOrchestrationMeasurementsInputData.getReferenceDateTime());
			findMeasurementsInputData
					.setStartRangeForMsrmtCond(findOrchestrationMeasurementsInputData.getStartRangeForNormalMeasurementCondition());
			// Starts as FALSE so that the flag reads FALSE, not unset, when the search finds
			// nothing.
			findOrchestrationMeasurementsOutputData.setMeasurementScalarFound(Bool.FALSE);

			findMeasurementsInputData.setFindIMDForMCLookup(FindIMDForMCLookup.constants.NON_FINAL_I_M_D);

			findMeasurementsInputData.setPreferMeasurementsWithinTheDay(
					findOrchestrationMeasurementsInputData.isPreferMeasurementsWithinTheDay());

			findMeasurementsInputData
					.setSkipCheckForDemandMC(findOrchestrationMeasurementsInputData.isSkipCheckForDemandMC());

			findMeasurements = FindMeasurements.Factory.newInstance();

			findMeasurementsOutputData = findMeasurements.findMeasurements(findMeasurementsInputData);

			if (findMeasurementsOutputData.getMeasurementFoundLookup().isYes()) {

				// Compares against the event time given in the input; when the measurement time
				// differs, both the output event time and the shared reference time move to it.
				if (findOrchestrationMeasurementsInputData.getActivityEventDateTime()
						.compareTo(findMeasurementsOutputData.getMeasurementDateTime()) != 0) {

					findOrchestrationMeasurementsOutputData
							.setActivityEventDateTime(findMeasurementsOutputData.getMeasurementDateTime());

					// findIntervalMeasurements sets the reference time from the original input
					// again before its own search.
					findMeasurementsInputData.setReferenceDateTime(findMeasurementsOutputData.getMeasurementDateTime());
				}

				findOrchestrationMeasurementsOutputData.setMeasurementScalarFound(Bool.TRUE);
			} else {

				// When no scalar measurement is found, the IMD lookup result is recorded instead.
				findOrchestrationMeasurementsOutputData.setImdFound(findMeasurementsOutputData.getImdFoundLookup());
			}
		}

	}

	/**
	 * Runs only when interval MCs exist, reusing the shared input after replacing its device,
	 * lookup type, ranges and reference time.
	 */
	private void findIntervalMeasurements() {

		if (notNull(intervalMcList) && intervalMcList.size() > 0) {

			findOrchestrationMeasurementsOutputData.setMeasurementIntervalFound(Bool.FALSE);

			findMeasurementsInputData.setDevice(device);
			findMeasurementsInputData.setDeviceConfiguration(deviceConfiguration);
			findMeasurementsInputData.setFindMeasurementForMCLookup(FindMeasurementForMCLookup.constants.INTERVAL_MEASURING_COMPONENT);
			findMeasurementsInputData.setMeasurementsWithinTheDayForScalar(
					findOrchestrationMeasurementsInputData.getLookForMeasurementWithinTheDayForScalar());
			findMeasurementsInputData
					.setEndRangeForMsrmtCond(findOrchestrationMeasurementsInputData.getEndRangeForNormalMeasurementCondition());
			findMeasurementsInputData.setIncludeFirstIntervalMeasurement(
					findOrchestrationMeasurementsInputData.getIncludeFirstIntervalMeasurement());
			findMeasurementsInputData.setMinimumRangeForMsrmtCond(
					findOrchestrationMeasurementsInputData.getMinimumRangeForBottomMeasurementCondition());
			// Resets the reference time to the input's value, undoing any change the scalar step
			// made.
			findMeasurementsInputData.setReferenceDateTime(findOrchestrationMeasurementsInputData.getReferenceDateTime());
			findMeasurementsInputData
					.setStartRangeForMsrmtCond(findOrchestrationMeasurementsInputData.getStartRangeForNormalMeasurementCondition());
			findMeasurementsInputData.setFindIMDForMCLookup(FindIMDForMCLookup.constants.NON_FINAL_I_M_D);

			findMeasurementsInputData.setPreferMeasurementsWithinTheDay(
					findOrchestrationMeasurementsInputData.isPreferMeasurementsWithinTheDay());

			findMeasurements = FindMeasurements.Factory.newInstance();

			findMeasurementsOutputData = findMeasurements.findMeasurements(findMeasurementsInputData);

			if (findMeasurementsOutputData.getMeasurementFoundLookup().isYes()) {

				// The event time moves to the interval measurement time only when there are no
				// scalar MCs, so a scalar result takes precedence. For example, with no scalar
				// MCs, an event time of 08:00 and a measurement at 07:45, the event time becomes
				// 07:45.
				if (findOrchestrationMeasurementsOutputData.getActivityEventDateTime()
						.compareTo(findMeasurementsOutputData.getMeasurementDateTime()) != 0 && (isNull(scalarMcList)
								|| scalarMcList.size() == 0)) {

					findOrchestrationMeasurementsOutputData
							.setActivityEventDateTime(findMeasurementsOutputData.getMeasurementDateTime());
				}
				findOrchestrationMeasurementsOutputData.setMeasurementIntervalFound(Bool.TRUE);
			} else {

				// An IMD already found as yes by the scalar step is kept, not overwritten by the
				// interval result.
				if (notNull(findOrchestrationMeasurementsOutputData.getImdFound())
						&& findOrchestrationMeasurementsOutputData.getImdFound().isYes())
					return;

				findOrchestrationMeasurementsOutputData.setImdFound(findMeasurementsOutputData.getImdFoundLookup());
			}
		}

	}

	/**
	 * Retrieves the MCs of the device configuration with the given interval/scalar type
	 * whose howToUse flag is not 'check'.
	 * 
	 * @return List<MeasuringComponent>, or null when none is found
	 */
	private List<MeasuringComponent> retrieveMeasuringComponentsIgnoreUsageCheck(IntervalScalarLookup intervalScalar) {

		// Joins each MC to its type and keeps those of the given interval/scalar kind on the
		// current device configuration.
		StringBuffer queryStringBuffer = new StringBuffer();

		queryStringBuffer.append(" from MeasuringComponent mc , MeasuringComponentType mct ");
		queryStringBuffer.append(" where mc.measuringComponentType.id = mct.id ");
		queryStringBuffer.append(" and mct.intervalScalar = :intervalScalar ");
		queryStringBuffer.append(" and mc.deviceConfigurationId = :dc");
		queryStringBuffer.append(" and mc.howToUse ! = :howToUse");
		// Only consider when howToUse is different from 'check'

		Query<QueryResultRow> mcQuery = createQuery(queryStringBuffer.toString(),
				"Retrieve MCs whose howToUse flag is no check");
		mcQuery.bindLookup("intervalScalar", intervalScalar);
		mcQuery.bindEntity("dc", deviceConfiguration);
		// The bound CHECK value is the one excluded by the not-equal condition.
		mcQuery.bindLookup("howToUse", MeasuringComponentUsageLookup.constants.CHECK);
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("dcId", "mc.deviceConfigurationId");

		List<QueryResultRow> mcRows = mcQuery.list();

		// Returns null instead of an empty list when no rows match.
		if (mcRows.isEmpty())
			return null;

		List<MeasuringComponent> mcList = new ArrayList<>();

		Iterator<QueryResultRow> iter = mcRows.iterator();

		while (iter.hasNext()) {

			QueryResultRow row = iter.next();
			// Each row's id is turned into its entity, keeping the query's row order.
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add(mcId.getEntity());
		}

		return mcList;
	}

}
