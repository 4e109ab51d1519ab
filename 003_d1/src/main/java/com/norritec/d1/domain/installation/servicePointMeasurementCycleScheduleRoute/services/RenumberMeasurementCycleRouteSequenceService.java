/*
 * Renumbers the service point sequences on a measurement cycle route in response to a change
 * request. change copies the request element into an input data object, passes it to the renumber
 * routine, and writes the routine's result back into the same element. The inputData and
 * outputData fields carry state between these steps, so populateInputValues must run before the
 * routine is called, and populateOutputValues and setServicePoints only after outputData is set.
 * Service points are written out as a list sorted ascending by route sequence, with entries that
 * have no sequence placed first.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.api.lookup.RenumberModeLookup;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.RenumberMeasurementCycleRouteSequencesInputOutputData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines.RenumberMeasurementCycleRouteSequence;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Renumber Measurement Cycle Route Sequence service
 * 
 */

public class RenumberMeasurementCycleRouteSequenceService extends RenumberMeasurementCycleRouteSequenceService_Gen {

	/**
	 * Replaced on every change call and filled by populateInputValues and
	 * populateServicePointList; a setter is skipped whenever its request value is blank or does
	 * not resolve, leaving that field unset.
	 */
	private RenumberMeasurementCycleRouteSequencesInputOutputData inputData = null;
	/**
	 * Result of the renumber routine, read by populateOutputValues and setServicePoints; neither
	 * can run until change has assigned it.
	 */
	private RenumberMeasurementCycleRouteSequencesInputOutputData outputData = null;

	@Override
	protected void change(DataElement element) throws ApplicationError {

		// A new input object for each call means values from an earlier request cannot carry over
		// into fields that are skipped because they are blank this time.
		inputData = RenumberMeasurementCycleRouteSequencesInputOutputData.Factory.newInstance();

		populateInputValues(element);

		RenumberMeasurementCycleRouteSequence renumberMeasurementCycleRouteSeq = RenumberMeasurementCycleRouteSequence.Factory
				.newInstance();

		// If the routine returns null, the element is left exactly as the request sent it and no
		// override result is set.
		outputData = renumberMeasurementCycleRouteSeq.renumberMeasurementCycleRouteSequences(inputData);

		if (notNull(outputData)) {

			populateOutputValues(element);

			setOverrideResultForChange(element);

		}

	}

	/**
	 * Method to populate Input fields
	 * 
	 * @param inputDataElement
	 */
	private void populateInputValues(DataElement inputDataElement) {

		RenumberModeLookup inputRenumberModeLookUp = inputDataElement
				.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_RENUM_MODE_FLG);

		if (notNull(inputRenumberModeLookUp))
			inputData.setMode(inputRenumberModeLookUp);

		// Unlike the other header fields, the bypass flag is copied with no blank or null guard.
		inputData.setByPassWarning(
				inputDataElement.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.BYPASS_WARNING)
						.value());

		// The cycle is set only when the code resolves to an entity; an unknown code leaves the
		// measurement cycle unset rather than failing here.
		MeasurementCycle_Id measurementCycle = new MeasurementCycle_Id(
				inputDataElement.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.MSRMT_CYC_CD));
		if (notNull(measurementCycle) && notNull(measurementCycle.getEntity()))
			inputData.setMeasurementCycle((MeasurementCycle) measurementCycle.getEntity());

		String measurementCycleRoute = inputDataElement
				.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.MSRMT_CYC_RTE_CD);
		if (notBlank(measurementCycleRoute))
			inputData.setMeasurementCycleRoute(measurementCycleRoute);

		String startSequencingFrom = inputDataElement
				.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_START_SEQ_FROM);
		// The text is parsed with the BigInteger constructor, so "100" becomes 100 and non-numeric
		// text throws NumberFormatException.
		if (notBlank(startSequencingFrom))
			inputData.setStartSeqFrom(new BigInteger(startSequencingFrom));

		String increementBy = inputDataElement
				.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_INCREMENT_BY);
		if (notBlank(increementBy))
			inputData.setIncreementBy(new BigInteger(increementBy));

		populateServicePointList(inputDataElement);

	}

	/**
	 * Method to populate Input Service Point List
	 * 
	 * @param inputDataElement
	 */
	private void populateServicePointList(DataElement inputDataElement) {

		ItemList servicePointList = inputDataElement
				.getList(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.name);

		// A missing or empty list leaves servicePointData unset on the input instead of setting an
		// empty list.
		if (notNull(servicePointList) && servicePointList.size() > 0) {

			List<ServicePointMeasurementCycleRouteSequencestData> spList = new ArrayList<ServicePointMeasurementCycleRouteSequencestData>();

			Iterator iter = servicePointList.iterator();

			while (iter.hasNext()) {

				ServicePointMeasurementCycleRouteSequencestData spData = ServicePointMeasurementCycleRouteSequencestData.Factory
						.newInstance();

				DataElement currentItem = (DataElement) iter.next();

				// A row whose id does not resolve is still added, with spId unset, so the list
				// keeps one entry per input row.
				ServicePointD1_Id servicePointId = new ServicePointD1_Id(currentItem
						.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.D1_SP_ID));

				if (notNull(servicePointId) && notNull(servicePointId.getEntity()))
					spData.setSpId((ServicePointD1) servicePointId.getEntity());

				// The sequence is copied as read, while the previous sequence arrives as text and
				// is converted to BigInteger only when not blank.
				spData.setSeq(currentItem
						.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.MSRMT_CYC_RTE_SEQ));

				if (notBlank(currentItem.get(
						RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.PREV_SEQUENCE)))
					spData.setPrevSeq(new BigInteger(currentItem
							.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.PREV_SEQUENCE)));

				spData.setRemarks(currentItem
						.get(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.D1_REMARKS_LBL));

				spList.add(spData);

			}

			inputData.setServicePointData(spList);

		}

	}

	/**
	 * Method to populate Output fields
	 * 
	 * @param outputDataElement
	 */
	private void populateOutputValues(DataElement outputDataElement) {

		outputDataElement.put(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_RENUM_MODE_FLG,
				outputData.getMode());

		// Header values are copied from the routine's output, so the caller sees whatever mode,
		// cycle and route the routine returned.
		outputDataElement.put(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.MSRMT_CYC_CD,
				outputData.getMeasurementCycle().getId());

		outputDataElement.put(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.MSRMT_CYC_RTE_CD,
				outputData.getMeasurementCycleRoute());

		// Start and increment are written back as decimal strings, matching how they were read,
		// and only when the routine returned a value.
		if (notNull(outputData.getStartSeqFrom()))
			outputDataElement.put(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_START_SEQ_FROM,
					outputData.getStartSeqFrom().toString());

		if (notNull(outputData.getIncreementBy()))
			outputDataElement.put(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.D1_INCREMENT_BY,
					outputData.getIncreementBy().toString());

		setServicePoints(outputDataElement);
	}

	/**
	 * Method to populate Output Service Point List
	 * 
	 * @param outputDataElement
	 */
	public void setServicePoints(DataElement outputDataElement) {

		// setList is called only when the routine returned service points; otherwise this method
		// adds no entries to the list created here.
		ItemList<DataElement> outputList = outputDataElement
				.newList(RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.name);

		List<DataElement> servicePointsList = new ArrayList<DataElement>();

		List<DataElement> sortedServicePointsList = new ArrayList<DataElement>();

		List<ServicePointMeasurementCycleRouteSequencestData> outputMethodsList = outputData.getServicePointData();

		if (notNull(outputMethodsList) && !outputMethodsList.isEmpty()) {

			for (ServicePointMeasurementCycleRouteSequencestData spListInstance : outputMethodsList) {

				DataElement servicePointsListElement = new DataElement();

				// The id is written trimmed, and only when both the entity and its id are present,
				// so an unresolved row goes back without an SP id.
				if (notNull(spListInstance.getSpId()) && notNull(spListInstance.getSpId().getId())) {

					servicePointsListElement.put(
							RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.D1_SP_ID,
							spListInstance.getSpId().getId().getTrimmedValue());

				}

				servicePointsListElement.put(
						RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.MSRMT_CYC_RTE_SEQ,
						spListInstance.getSeq());

				// The previous sequence is converted back to text to match the string field it was
				// read from.
				if (notNull(spListInstance.getPrevSeq())) {

					servicePointsListElement.put(
							RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.PREV_SEQUENCE,
							spListInstance.getPrevSeq().toString());

				}

				servicePointsListElement.put(
						RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.D1_REMARKS_LBL,
						spListInstance.getRemarks());
				servicePointsList.add(servicePointsListElement);

			}

			// code to sort the service point list based on Sequence

			sortedServicePointsList = sortSpListBySequence(servicePointsList);

			outputList.setList(sortedServicePointsList);

		}

	}

	/**
	 * Sorts the SP list based on the sequence
	 * 
	 * @param spList
	 * @return the sorted copy of the list
	 */

	private List<DataElement> sortSpListBySequence(List<DataElement> spList) {

		// Works on a copy, so the list passed in keeps its order; a null or empty input gives an
		// empty list.
		List<DataElement> spListSortedBySequence = new ArrayList<DataElement>();

		if (notNull(spList) && spList.size() > 0) {
			for (DataElement servicePointDataElement : spList) {
				spListSortedBySequence.add(servicePointDataElement);
			}
			// Sorting the list of Service Point Elements
			Collections.sort(spListSortedBySequence, new SortBySpSequenceComparator());
		}
		return spListSortedBySequence;

	}

	/**
	 * Comparator class used to sort the sequence list
	 */
	class SortBySpSequenceComparator implements Comparator<DataElement> {

		@Override
		public int compare(DataElement sqListSeq1, DataElement sqListSeq2) {
			// A null element counts as sequence 0, while an element whose sequence field is null
			// keeps a null sequence and goes through the checks below.
			BigInteger spSeq1 = notNull(sqListSeq1) ? sqListSeq1.get(
					RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.MSRMT_CYC_RTE_SEQ)
					: new BigInteger("0");
			BigInteger spSeq2 = notNull(sqListSeq2) ? sqListSeq2.get(
					RenumberMeasurementCycleRouteSequenceService_Gen.STRUCTURE.list_SP_ID_LIST.MSRMT_CYC_RTE_SEQ)
					: new BigInteger("0");
			// Null sequences sort before all others, for example sequences 30, null, 10 end up
			// ordered null, 10, 30; two nulls compare equal, so their relative order is kept by
			// the stable sort.
			if (isNull(spSeq1) && isNull(spSeq2)) {
				return 0;
			} else if (isNull(spSeq1)) {
				return -1;
			} else if (isNull(spSeq2)) {
				return 1;
			} else {
				return spSeq1.compareTo(spSeq2);
			}

		}
	}
}
