/*
 * Builds scalar consumption output for one measuring component, along with its install events over
 * the requested span and the UOM, TOU and SQI of the value identifier used.
 * retrieveScalarConsumption checks that the component is scalar, may return null when the filter
 * rejects it, collects installation history and resolves the value identifier. It then either
 * hands consumption retrieval to the component or turns a single supplied measurement into a
 * one-element consumption list. Both private helpers serve only this method: one maps install
 * events to installation data, the other picks a value identifier when none was found by type.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.MessageRepository;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentFilter;
import com.norritec.d1.domain.measurement.measurementServices.common.MeasuringComponentInstallationData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomTouSqiData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScalarConsumptionAndInstallationHistoryRetriever_Impl extends
		GenericBusinessComponent implements
		ScalarConsumptionAndInstallationHistoryRetriever {

	/**
	 * Output is filled in a fixed order: installation list, then UomTouSqi, then the consumption
	 * list. Null is returned instead of output when the filter step rejects the component.
	 */
	public ScalarConsumptionAndInstallationHistoryRetrieverOutputData retrieveScalarConsumption(
			MeasuringComponent mc,
			ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInputData) {
		ScalarConsumptionAndInstallationHistoryRetrieverOutputData scaihOutputData = ScalarConsumptionAndInstallationHistoryRetrieverOutputData.Factory
				.newInstance();

		// If passed in MC is not Scalar type, add an error
		if (!mc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
			// The message comes from MessageRepository, and no output field is changed by this
			// check.
			addError(MessageRepository.measuringComponentMustBeScalar());
		}

		// Unless meter exchanges for different MC types are included, skip an MC
		// that doesn't pass the MC Type / UOM, TOU, SQI filter
		if (isNull(scaihInputData.getIncludeMeterExchangeForDifferentMCType())
				|| scaihInputData.getIncludeMeterExchangeForDifferentMCType() == Bool.FALSE){
			// A null include flag counts the same as FALSE, so filtering happens by default and
			// only an explicit TRUE skips it.
			MeasuringComponentFilter mcFilter = MeasuringComponentFilter.Factory.newInstance();
			if (mcFilter.isMeasuringComponentIncludedInConsumptionList(mc,
					scaihInputData.getMCFilterMeasuringComponentType(),
					scaihInputData.getMCFilterUomTouSqi()).isFalse()) {
				// The caller gets null here rather than an empty output, so callers must check for
				// null before reading any list.
				return null;
			}
		}

		// These bounds are used only for the installation history; the consumption call below
		// receives the whole nested input instead.
		DateTime startDateTime = scaihInputData
				.getConsumptionRetrieverInputData().getStartDateTime();
		DateTime endDateTime = scaihInputData.getConsumptionRetrieverInputData()
				.getEndDateTime();

		// **Retrieve MC Installation History from consumption data time
		// span(start and end date passed in)
		scaihOutputData.setMeasuringComponentInstallationList(retrieveMCInstallationHistory(
				mc, startDateTime, endDateTime));

		// **Retrieve MC Type Value Identifier
		MeasuringComponentTypeValueIdentifier mcTypeValueId = null;
		
		// When a value identifier type is given, the identifier is looked up by the pair of
		// component type and that type. If this yields null, the UOM/TOU/SQI path below takes
		// over.
		if (notNull(scaihInputData.getConsumptionRetrieverInputData().getValueIdentifierType())) {
			 mcTypeValueId = 
					((MeasuringComponentTypeValueIdentifier) (new MeasuringComponentTypeValueIdentifier_Id(
							mc.getMeasuringComponentType(),scaihInputData
							.getConsumptionRetrieverInputData().getValueIdentifierType())
							.getEntity()));			
		}
		

		if (isNull(mcTypeValueId)) {
			UomTouSqiData mviUomTouSqi = scaihInputData
					.getConsumptionRetrieverInputData()
					.getMeasurementValueIdentifierUomTouSqi();
			// For example, with no UomTouSqi supplied, determineMCTypeValueID falls back to the
			// component type's MEASUREMENT identifier.
			mcTypeValueId = determineMCTypeValueID(mc, mviUomTouSqi);
			if (isNull(mcTypeValueId)) {
				addError(MessageRepository.mcTypeValueIdCannotBeDetermined());
			}
		}

		// UomTouSqi on the output is set only when an identifier was resolved; otherwise it stays
		// unset.
		if (mcTypeValueId != null) {
			UomTouSqiData outputUomTouSqi = UomTouSqiData.Factory
					.newInstance();
			outputUomTouSqi.setUOM(mcTypeValueId.fetchUnitOfMeasure());
			outputUomTouSqi.setTOU(mcTypeValueId.fetchTimeOfUse());
			outputUomTouSqi.setSQI(mcTypeValueId
					.fetchServiceQuantityIdentifier());

			scaihOutputData.setUomTouSqi(outputUomTouSqi);
		}

		// If an input measurement was passed in...
		// 1.make ScalarConsumptionData from measurement data 2.return output
		// If an input measurement was NOT passed in...
		// 1.get ScalarConsumptionDataList for MC 2.return output
		if (isNull(scaihInputData.getMeasurement())) {
			// **Make call to get consumption
			List<ScalarConsumptionData> consumptionList = mc
					.retrieveScalarConsumption(scaihInputData
							.getConsumptionRetrieverInputData());
			// The component computes this list from the nested consumption input, and the
			// identifier resolved above is not passed on this path.
			scaihOutputData.setScalarConsumptionList(consumptionList);
		} else {
			// **Get Consumption from input Measurement
			Measurement measurement = scaihInputData.getMeasurement();
			// On the measurement path exactly one entry is produced, and it ends at the
			// measurement's own date/time.
			ScalarConsumptionData consumptionData = ScalarConsumptionData.Factory
					.newInstance();
			consumptionData.setMeasuringComponent(measurement
					.fetchIdMeasuringComponent());
			// The amount is the measurement's value for the resolved identifier, so the identifier
			// choice above decides which reading becomes the consumption.
			consumptionData.setConsumptionAmount(measurement
					.retrieveMeasurementValue(mcTypeValueId));
			consumptionData.setCondition(measurement.getMeasurementCondition());
			consumptionData.setUserEditedIndicator(measurement.getUserEdited());
			consumptionData
					.setEndDateTime(measurement.fetchIdMeasurementDateTime());

			// **Determine StartDateTime (end date of most recent prior
			// measurement)
			if (notNull(measurement.getPreviousMeasurementDateTime())) {
				// Without a previous measurement date the start stays unset, which leaves an
				// interval with only an end.
				consumptionData.setStartDateTime(measurement
						.getPreviousMeasurementDateTime());
			}

			// Wrapping the single entry in a new list means both paths return a list.
			List<ScalarConsumptionData> consumptionDataList = new ArrayList<ScalarConsumptionData>();
			consumptionDataList.add(consumptionData);
			scaihOutputData.setScalarConsumptionList(consumptionDataList);
		}

		return scaihOutputData;
	}

	/*-
	 * *
	 * @param measuringComponent
	 * @param startDateTime
	 * @param endDateTime
	 * @return List<MeasuringComponentInstallationData>
	 */
	private List<MeasuringComponentInstallationData> retrieveMCInstallationHistory(
			MeasuringComponent measuringComponent, DateTime startDateTime,
			DateTime endDateTime) {
		// A null history is returned as null and is not turned into an empty list.
		List<InstallEvent> installEventList = measuringComponent
				.getInstallationHistory(startDateTime, endDateTime, 1);
		if (isNull(installEventList)) {
			return null;
		}

		List<MeasuringComponentInstallationData> mcInstallationList = new ArrayList<MeasuringComponentInstallationData>();
		// Events keep the order they were returned in, and each one gives exactly one entry, so an
		// empty event list yields an empty list.
		Iterator iter = installEventList.iterator();
		while (iter.hasNext()) {

			InstallEvent ie = (InstallEvent) iter.next();
			MeasuringComponentInstallationData mcInstallData = MeasuringComponentInstallationData.Factory
					.newInstance();
			mcInstallData.setMeasuringComponent(measuringComponent);
			mcInstallData.setInstallEvent(ie);
			// Install and removal times are copied out of the event, and the event itself is kept
			// as well.
			mcInstallData.setInstallDateTime(ie.getInstallDateTime());
			mcInstallData.setRemovalDateTime(ie.getRemovalDateTime());
			// make MeasuringComponentInstallationData list here
			mcInstallationList.add(mcInstallData);
		}
		return mcInstallationList;
	}

	/*-
	 * *Determine MC Type ValueIdentifier if it wasn't passed in
	 * @param measuringComponent
	 * @param mviUomTouSqi
	 * @return MC Type ValueIdentifier
	 */
	private MeasuringComponentTypeValueIdentifier determineMCTypeValueID(
			MeasuringComponent measuringComponent, UomTouSqiData mviUomTouSqi) {
		// A missing UomTouSqi and one whose UOM, TOU and SQI are all null are treated alike.
		if (isNull(mviUomTouSqi)
				|| (isNull(mviUomTouSqi.getUOM())
						&& isNull(mviUomTouSqi.getTOU()) && isNull(mviUomTouSqi
						.getSQI()))) {
			// Default case: the identifier of type MEASUREMENT for the component's type.
			return ((MeasuringComponentTypeValueIdentifier) (new MeasuringComponentTypeValueIdentifier_Id(
					measuringComponent.getMeasuringComponentType(),
					ValueIdentifierTypeLookup.constants.MEASUREMENT)
					.getEntity()));
		} else {
			// Any one of the three values being set is enough to reach this branch, and all three
			// are passed on as they are, nulls included.
			return measuringComponent.getMeasuringComponentType()
					.determineValueIdentifier(mviUomTouSqi.getUOM(),
							mviUomTouSqi.getTOU(), mviUomTouSqi.getSQI());

		}
	}

}
