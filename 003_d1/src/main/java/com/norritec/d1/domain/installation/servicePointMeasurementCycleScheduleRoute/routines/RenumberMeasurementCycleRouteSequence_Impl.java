package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.RenumberMeasurementCycleRouteSequencesInputOutputData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * State lives in fields. outputData is created once and reused across calls on the same instance,
 * while the lists, cycle and route are replaced on every call.
 */
public class RenumberMeasurementCycleRouteSequence_Impl extends
		GenericBusinessComponent implements RenumberMeasurementCycleRouteSequence {

	private RenumberMeasurementCycleRouteSequencesInputOutputData outputData = null;
	private List<ServicePointMeasurementCycleRouteSequencestData> outputSpList = null;
	private List<ServicePointMeasurementCycleRouteSequencestData> spList = null;

	private MeasurementCycle measurementCycle = null;
	private String measurementCycleRouteSeq = null;

	private BigInteger increementBy = null;
	private BigInteger sequence = null;
	private BigInteger startSequencingFrom = null;

	@Override
	/**
	 * This method determines if it is in display, update or renumber mode.
	 */
	public RenumberMeasurementCycleRouteSequencesInputOutputData renumberMeasurementCycleRouteSequences(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {

		/*
		 * If processing mode is not present,Inputdata is null and then return
		 * null.
		 */
		if (isNull(inputData) || isNull(inputData.getMode())) {
			// With no input or no mode, nothing is written and no output is built.
			return null;
		}

		/*
		 * If output data is null, then initialize outputData object.
		 */
		if (isNull(outputData)) {
			outputData = RenumberMeasurementCycleRouteSequencesInputOutputData.Factory
					.newInstance();
		}

		outputSpList = new ArrayList<ServicePointMeasurementCycleRouteSequencestData>();
		// The output list later holds these same objects, so sequence changes made to them show up
		// in the result.
		spList = inputData.getServicePointData();

		measurementCycle = inputData.getMeasurementCycle();
		measurementCycleRouteSeq = inputData.getMeasurementCycleRoute();

		/*
		 * If the mode is 'update' service points are updated with
		 * manualUpdateServicePoints()
		 */
		if (inputData.getMode().isUpdate()) {
			manualUpdateServicePoints(inputData);
		}

		/*
		 * If the mode is 'renumber' service points arts renumbered with
		 * renumberServicePoints()
		 */
		else if (inputData.getMode().isRenumber()) {

			increementBy = inputData.getIncreementBy() != null ? inputData
					.getIncreementBy() : null;

			startSequencingFrom = inputData.getStartSeqFrom() != null ? inputData
					.getStartSeqFrom() : null;

			renumberServicePoints(inputData);
		}

		// Runs in every mode. In display mode it only echoes the input, because nothing is
		// written.
		populateOutputData(inputData);
		return outputData;
	}

	/*
	 * This method is intended to set the sequence to the manually updated
	 * values by the user
	 */
	private void manualUpdateServicePoints(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {

		Iterator<ServicePointMeasurementCycleRouteSequencestData> iter = spList
				.iterator();
		while (iter.hasNext()) {

			ServicePointMeasurementCycleRouteSequencestData spData = (ServicePointMeasurementCycleRouteSequencestData) iter
					.next();

			sequence = spData.getSeq();

			// Only rows whose seq differs from prevSeq are written; a missing value differs from a
			// given one.
			if (!Objects.equals(spData.getSeq(), spData.getPrevSeq())) {
				updateMeasurementCycleRouteSequence(spData, sequence);
			}
		}
	}

	/*
	 * This method is intended to display a message user stating the manual
	 * changes done are being lost, If user still chooses to continue with the
	 * renumbering the sequence for those services that had been manually
	 * changed are lost
	 */
	private void renumberServicePoints(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {

		// Without the bypass flag, one warning is added per hand-edited row and no sequence is
		// changed. Setting the flag lets the renumbering go ahead over those edits.
		if (!inputData.isByPassWarning()) {

			Iterator<ServicePointMeasurementCycleRouteSequencestData> iter = spList
					.iterator();
			while (iter.hasNext()) {

				ServicePointMeasurementCycleRouteSequencestData spData = (ServicePointMeasurementCycleRouteSequencestData) iter
						.next();

				if (notNull(spData.getSeq()) && notNull(spData.getPrevSeq())) {

					if (spData.getSeq().compareTo(spData.getPrevSeq()) != 0) {
						addWarning(MessageRepository.manualChangesLost());
					}
				}
			}
		} else {
			// The mandatory checks run before any row is renumbered.
			checkMandatoryFields(inputData);
			processServicePoints(inputData);
		}
	}

	/**
	 * This method is intended to process the service points and re-arrrange the
	 * sequence
	 */
	private void processServicePoints(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {
		BigInteger newSequence = null;

		newSequence = new BigInteger("0");
		// The zero is replaced at once, so numbering starts at startSeqFrom. For example, a start
		// of 10 and an increment of 5 give 10, 15, 20.
		newSequence = inputData.getStartSeqFrom();

		Iterator<ServicePointMeasurementCycleRouteSequencestData> iter = spList
				.iterator();
		while (iter.hasNext()) {

			ServicePointMeasurementCycleRouteSequencestData spData = (ServicePointMeasurementCycleRouteSequencestData) iter
					.next();
			spData.setSeq(newSequence);
			// Making prevSeq equal to the new seq marks the row as unchanged, so a later renumber
			// without the bypass flag raises no warning for it.
			spData.setPrevSeq(newSequence);
			updateMeasurementCycleRouteSequence(spData, newSequence);

			// Uses the increementBy field set in renumberMeasurementCycleRouteSequences, which
			// holds the same value as the input.
			newSequence = newSequence.add(increementBy);

		}
	}

	/**
	 * This method is intended to check the mandatory field
	 * 
	 * @param inputData
	 */
	private void checkMandatoryFields(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {

		// This check reads the input, while the checks below read the fields copied from it; both
		// hold the same values.
		if (isNull(inputData.getIncreementBy())
				&& isNull(inputData.getStartSeqFrom())) {
			addError(MessageRepository.startSeqFrmIncreementByRequired());
		}
		if (notNull(startSequencingFrom) && isNull(increementBy)) {
			addError(MessageRepository.increementByRequired());
		}

		if (notNull(increementBy) && isNull(startSequencingFrom)) {
			addError(MessageRepository.startSequencingFromRequired());
		}
		// Zero passes, so only negative values for the start or the increment are rejected.
		if ((increementBy.intValue() < 0) || (startSequencingFrom.intValue() < 0)) {
			addError(MessageRepository.startSeqFrmIncreementByNotNegative());
		}
	}

	/**
	 * This method is intended to populate the output data
	 * 
	 * @param inputData
	 */
	private void populateOutputData(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {
		outputData.setMode(inputData.getMode());

		if (inputData.isByPassWarning()) {
			outputData.setByPassWarning(true);
		} else if (!inputData.isByPassWarning()) {
			outputData.setByPassWarning(false);
		}

		outputData.setMeasurementCycle(measurementCycle);
		outputData.setMeasurementCycleRoute(measurementCycleRouteSeq);
		outputData.setStartSeqFrom(inputData.getStartSeqFrom());
		outputData.setIncreementBy(inputData.getIncreementBy());
		populateServicePointList(inputData);
	}

	/**
	 * This method is intended to update the DB with the new sequence
	 */
	private void updateMeasurementCycleRouteSequence(
			ServicePointMeasurementCycleRouteSequencestData spData,
			BigInteger mcRouteSeq) {
		PreparedStatement statement = null;

		ServicePointD1 servicePoint = spData.getSpId();

		try {

			StringBuilder queryStr = new StringBuilder();
			queryStr.append("UPDATE D1_SP SET  ");
			// The new sequence is bound to the cycle and route held by this call, so the match
			// depends on the fields set in renumberMeasurementCycleRouteSequences.
			queryStr.append(" MSRMT_CYC_RTE_SEQ = :mcRouteSeq");

			if (notNull(servicePoint)) {
				queryStr.append(" where D1_SP_ID = :spId ");
			}

			queryStr.append(" and MSRMT_CYC_CD = :mcCycleId");
			queryStr.append(" and MSRMT_CYC_RTE_CD = :msrmtCycleRoute");
			statement = this.createPreparedStatement(queryStr.toString());

			statement.bindBigInteger("mcRouteSeq", mcRouteSeq);
			statement.bindEntity("spId", servicePoint);

			if (notNull(measurementCycle)) {
				statement.bindEntity("mcCycleId", measurementCycle);
			}
			statement.bindStringProperty("msrmtCycleRoute",
					ServicePointD1.properties.measurementCycleRoute,
					measurementCycleRouteSeq);

			statement.execute();

		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * This method is intended to populate the service point
	 * 
	 * @param inputData
	 */
	private void populateServicePointList(
			RenumberMeasurementCycleRouteSequencesInputOutputData inputData) {
		Iterator<ServicePointMeasurementCycleRouteSequencestData> iter = spList
				.iterator();
		while (iter.hasNext()) {

			ServicePointMeasurementCycleRouteSequencestData spData = (ServicePointMeasurementCycleRouteSequencestData) iter
					.next();
			// The output keeps the input order.
			outputSpList.add(spData);
		}

		outputData.setServicePointData(outputSpList);
	}
}
