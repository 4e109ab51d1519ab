/*
 * Retrieves the values of a multi variable factor for a settlement unit and measuring component
 * over a period. The public method first validates the input and defaults two flags. It then finds
 * the dimension combination sequence number, either by one lookup on the measuring component's
 * attribute value or by matching the settlement unit's dimensions against the measuring
 * component's attributes through a chain of narrowing queries. When the multiple time zone feature
 * is on and the zones differ, the period is shifted from the installation zone to the measuring
 * component's zone, the factor's retrieve-value algorithms run on it, and the returned value dates
 * are shifted back. Each shift is one call to a platform date-time shift service.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueAlgorithmSpot;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueExecuter;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorInputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data.MultiVariableFactorProcessorOutputData;
import com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.entities.MultiVariableFactor;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnitDimension;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentAttribute;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Business component reached through the interface's Factory; it keeps no state between calls
 * beyond the two constants.
 */
public class MultiVariableFactorProcessor_Impl extends
		GenericBusinessComponent implements MultiVariableFactorProcessor {
	/**
	 * Option type handed to the multiple time zone helper to read whether the feature is enabled.
	 */
	private static final String OPTION_TYPE = "D1MT";
	/**
	 * Service called by shiftEffectiveDateTime to convert one date time between two zones.
	 */
	private static final String SERVICE_NAME = "F1SHIFTTIME";

	/**
	 * Validation, defaulting and retrieval run in this order; defaulting must precede retrieval
	 * because both flags are copied straight into the algorithm input.
	 */
	public MultiVariableFactorProcessorOutputData executeFactorProcessor(
			MultiVariableFactor multiVarFactor,
			MultiVariableFactorProcessorInputData factorProcessorInputData) {

		// Validate the input values
		validateInputParameters(multiVarFactor, factorProcessorInputData);

		// Set the default values if no input parameters are passed
		setDefaultValues(factorProcessorInputData);

		MultiVariableFactorProcessorOutputData factorProcessorOutputData = MultiVariableFactorProcessorOutputData.Factory
				.newInstance();

		factorProcessorOutputData.setFactorClassUsed(multiVarFactor.getMultiVariableFactorClass());
		factorProcessorOutputData = invokeRetrieveMultiVarFactorValuesAlgorithm(
				multiVarFactor, factorProcessorInputData,
				factorProcessorOutputData);

		return factorProcessorOutputData;

	}

	/**
	 * The routine validates the parameters used for multi variable factor
	 * processor.
	 * 
	 * @param factor
	 * @param factorProcessorInputData
	 */
	private void validateInputParameters(MultiVariableFactor factor,
			MultiVariableFactorProcessorInputData factorProcessorInputData) {
		if (isNull(factor))
			addError(MessageRepository.multiVariableFactorNotFound());

		if (isNull(factorProcessorInputData.getSettUnit()))
			addError(MessageRepository.settlementUnitNotFound());

		if (factorProcessorInputData.getPeriodStartDateTime() == null)
			addError(MessageRepository.startDateIsRequired());

		if (factorProcessorInputData.getPeriodEndDateTime() == null)
			addError(MessageRepository.endtDateIsRequired());

		// Only an end strictly earlier than the start is reported; an end equal to the start
		// passes.
		if ((factorProcessorInputData.getPeriodEndDateTime())
				.isBefore((factorProcessorInputData.getPeriodStartDateTime())))
			addError(MessageRepository
					.periodEndDateCannotBeBeforePeriodStartDate());

	}

	/**
	 * Writes FALSE into the caller's own input object for each flag left null, so the caller sees
	 * the defaults after the call.
	 */
	private void setDefaultValues(
			MultiVariableFactorProcessorInputData factorProcessorInputData) {

		if (factorProcessorInputData.getErrorIfNoValue() == null)
			factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);

		if (factorProcessorInputData.getFillGaps() == null)
			factorProcessorInputData.setFillGaps(Bool.FALSE);
	}

	/**
	 * The routine for time zone conversion
	 * 
	 * @param dateTime,
	 *            installationTimeZone, targetTimeZone
	 * @return dateTime - shifted date time as per time zone.
	 */
	private DateTime shiftEffectiveDateTime(TimeZone installationTimeZone,
			TimeZone targetTimeZone, Boolean inputLegal, Boolean outputLegal,
			DateTime dateTime, InputDateIsInDSTLookup inputDateIsInDST) {
		// Stays null when either zone is null, so a caller passing a missing zone gets null back
		// rather than the unshifted date.
		DateTime shiftedDateTime = null;
		if (notNull(installationTimeZone) && notNull(targetTimeZone)) {
			// The request carries the date as text, the source and target zone codes, both legal
			// switches and the DST assumption. It runs as a change action under internal security,
			// and the result is parsed from the output field as an ISO date time.
			PageBody body = new PageBody();
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, inputLegal);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, targetTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, outputLegal);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG, inputDateIsInDST
					.toString());
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			shiftedDateTime = DateTime.fromIso(body
					.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
	}

	/**
	 * Invokes the retrieve multi variable factor values algorithm
	 * 
	 * @param multiVarFactor
	 * @param factorProcessorInputData
	 */
	private MultiVariableFactorProcessorOutputData invokeRetrieveMultiVarFactorValuesAlgorithm(
			MultiVariableFactor multiVarFactor,
			MultiVariableFactorProcessorInputData factorProcessorInputData,
			MultiVariableFactorProcessorOutputData factorProcessorOutputData) {

		//Get the measuring components and settlement units
		MeasuringComponent measrComp = factorProcessorInputData
				.getMeasuringComponent();
		SettlementUnit settUnit = factorProcessorInputData.getSettUnit();

		BigInteger dimCombSeqNum = null;

		//Check if settlement unit has an attribute group or not.
		if (settUnit != null
				&& settUnit.getAttributeGroupTypeId() != null
				&& measrComp != null
				&& measrComp.getAttributeValueId() != null) {

			AttributeValues mcAttrVal = measrComp.getAttributeValueId()
					.getEntity();
			if (mcAttrVal != null)
				dimCombSeqNum = getDimensionSeqNum(settUnit, mcAttrVal);

		} else if (measrComp != null) {
			dimCombSeqNum = getDimensionSequenceNum(settUnit, measrComp);
		}

		// Reached when neither path found a combination or no measuring component was given; the
		// message names the settlement unit.
		if (isNull(dimCombSeqNum)) {
			addError(MessageRepository
					.dimensionCombinationNotFound(settUnit.getId().getIdValue()));
		}

		//Setting the input values to the data object
		FactorBoRetrieveValueInputData factorBoRetrieveValueInputData = FactorBoRetrieveValueInputData.Factory
				.newInstance();

		factorBoRetrieveValueInputData.setSettlementUnit(settUnit);
		factorBoRetrieveValueInputData
				.setDimensionCombinationSequence(dimCombSeqNum);
		factorBoRetrieveValueInputData
				.setMultiVariableFactor(multiVarFactor);
		factorBoRetrieveValueInputData
				.setMultiVarFactorClass(multiVarFactor.getMultiVariableFactorClass());
		factorBoRetrieveValueInputData.setMeasuringComponent(measrComp);
		factorBoRetrieveValueInputData.setIsErrorIfNoValue(factorProcessorInputData
				.getErrorIfNoValue());
		factorBoRetrieveValueInputData.setIsFillGap(factorProcessorInputData
				.getFillGaps());

		// Start and end keep the caller's values unless the time zone block below replaces them.
		DateTime convertedStartDateTime = factorProcessorInputData
				.getPeriodStartDateTime();
		DateTime convertedEndDateTime = factorProcessorInputData
				.getPeriodEndDateTime();

		//Check if the Multiple Time Zone Feature is enabled or not.
		//If yes get the Installation Time Zone, Measuring component time zone and perform time zone shifting.  
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		final MultiTimeZoneSupportLookup multiTimeZoneEnabled = helper
				.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

		TimeZone sourceTimeZone = InstallationHelper.fetchTimeZone();
		TimeZone targetTimeZone = null;
		// The measuring component's zone becomes the target only when the feature is enabled. With
		// the feature off, targetTimeZone stays null, which also skips the shift back after
		// retrieval.
		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
			if (!isNull(factorProcessorInputData.getMeasuringComponent())) {
				targetTimeZone = factorProcessorInputData
						.getMeasuringComponent().fetchTimeZone();
			}

			// The inbound shift goes from installation zone to measuring component zone, passing
			// FALSE then TRUE as input and output legal switches. The shift back below swaps both
			// the zones and the switches, so the two calls mirror each other.
			if (notNull(sourceTimeZone) && notNull(targetTimeZone)
					&& !sourceTimeZone.equals(targetTimeZone)) {
				convertedStartDateTime = shiftEffectiveDateTime(
						sourceTimeZone, targetTimeZone, Boolean.FALSE,
						Boolean.TRUE, convertedStartDateTime,
						InputDateIsInDSTLookup.constants.ASSUME_YES);
				convertedEndDateTime = shiftEffectiveDateTime(
						sourceTimeZone, targetTimeZone, Boolean.FALSE,
						Boolean.TRUE, convertedEndDateTime,
						InputDateIsInDSTLookup.constants.ASSUME_YES);
			}
			// The target zone is given to the algorithms even when it equals the installation zone
			// and no shift was made.
			if (notNull(targetTimeZone)) {
				factorBoRetrieveValueInputData.setTimeZone(targetTimeZone);
			}
		}

		factorBoRetrieveValueInputData
				.setPeriodEndDateTime(convertedEndDateTime);
		factorBoRetrieveValueInputData
				.setPeriodStartDateTime(convertedStartDateTime);

		FactorBoRetrieveValueExecuter factorBoRetrieveValueExecuter = new FactorBoRetrieveValueExecuter(
				factorBoRetrieveValueInputData);
		// Dispatches the factor business object's algorithms for the RETRIEVE_VALUE event through
		// FactorBoRetrieveValueAlgorithmSpot. The executer carries the input built above and holds
		// the output read back on the next line.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
				multiVarFactor,
				BusinessObjectSystemEventLookup.constants.RETRIEVE_VALUE,
				factorBoRetrieveValueExecuter,
				FactorBoRetrieveValueAlgorithmSpot.class);

		FactorBoRetrieveValueOutputData factorBoRetrieveValueOutputData = factorBoRetrieveValueExecuter
				.getFactorBoRetrieveValueOutputData();

		//If the factor values are not found =>Exception
		List<FactorValues> factorValuesList = factorBoRetrieveValueOutputData
				.getFactorValueList();
		// A missing or empty list is reported as values not found for the factor's id.
		if (isNull(factorValuesList) || factorValuesList.size() <= 0) {
			addError(MessageRepository
					.multiVariableFactorValuesNotFound(multiVarFactor.getId()
							.getIdValue()));
		}

		// Uses the same condition as the inbound shift, so dates are shifted back only when the
		// period was shifted forward, and values reach the caller in installation time. The
		// effective date time is shifted only when present; start and end are always sent to the
		// service.
		if (notNull(sourceTimeZone) && notNull(targetTimeZone)
				&& !sourceTimeZone.equals(targetTimeZone)) {
			for (FactorValues facVal : factorValuesList) {
				if (notNull(facVal.getEffectiveDateTime()))
					facVal
							.setEffectiveDateTime(shiftEffectiveDateTime(
									targetTimeZone, sourceTimeZone,
									Boolean.TRUE, Boolean.FALSE, facVal
											.getEffectiveDateTime(),
									InputDateIsInDSTLookup.constants.ASSUME_YES));
				facVal.setStartDateTime(shiftEffectiveDateTime(
						targetTimeZone, sourceTimeZone, Boolean.TRUE,
						Boolean.FALSE, facVal.getStartDateTime(),
						InputDateIsInDSTLookup.constants.ASSUME_YES));
				facVal
						.setEndDateTime(shiftEffectiveDateTime(
								targetTimeZone, sourceTimeZone, Boolean.TRUE,
								Boolean.FALSE, facVal.getEndDateTime(),
								InputDateIsInDSTLookup.constants.ASSUME_YES));

			}
		}

		//Setting factor values to output data object
		factorProcessorOutputData.setFactorValues(factorValuesList);

		//Setting factor values and the gap flag to the output data object
		if (notNull(factorBoRetrieveValueOutputData)) {
			// When the executer output exists, its list replaces the one set just above, and its
			// gap flag is copied.
			factorProcessorOutputData
					.setFoundGap(factorBoRetrieveValueOutputData
							.getIsFoundGap());
			factorProcessorOutputData
					.setFactorValues(factorBoRetrieveValueOutputData
							.getFactorValueList());
		}

		// Set even when null, so the caller can see which combination was used.
		factorProcessorOutputData.setDimCombSeqNum(dimCombSeqNum);
		return factorProcessorOutputData;

	}

	/**
	 * This routine retrieves the dimension sequence number for the attribute
	 * value associated to measuring component.
	 * 
	 * @param settUnit
	 * @param mcAttrVal
	 * @return dimCombSeqNum Dimension sequence number
	 */

	private BigInteger getDimensionSeqNum(SettlementUnit settUnit,
			AttributeValues mcAttrVal) {
		// Finds the combination directly by settlement unit code and attribute value id. Only the
		// first row is used, and null is returned when there is none.
		String query = "select DIM_COMB_SEQ_NO from D1_SETT_UNIT_DIM_COMB "
				+ "where SETT_UNIT_CD =  :settUnitCode "
				+ "and ATTR_VAL_ID = :attrValId ";

		PreparedStatement statement = SessionHolder.getSession()
				.createPreparedStatement(query,
						MultiVariableFactorProcessor.class.getName());

		try {
			statement.bindString("settUnitCode", settUnit.getId().getIdValue(),
					"SETT_UNIT_CD");
			statement.bindString("attrValId", mcAttrVal.getId().getIdValue(),
					"ATTR_VAL_ID");

			if (statement != null && statement.firstRow() != null) {

				return statement.firstRow().getBigDecimal(
						"DIM_COMB_SEQ_NO").toBigInteger();
			}
			return null;
		} finally {
			// Closes the statement whether or not a row was found.
			statement.close();
		}
	}

	/**
	 * Finds the dimension combination sequence number whose dimension values
	 * match all attribute values of the measuring component.
	 */
	private BigInteger getDimensionSequenceNum(SettlementUnit settUnit,
			MeasuringComponent measrComp) {
		// Works in two stages. It first collects the measuring component's attribute value for
		// each settlement unit dimension, then finds the combination whose dimension values
		// include all of them.
		BigInteger seqNum = null;
		Set<SettlementUnitDimension> dimensionsList = settUnit.getDimensions()
				.asSet();
		List<String> attrComb = new ArrayList<String>();
		PreparedStatement statement = null;

		try {
			// Each dimension's attribute row is matched on source type, table name and column,
			// with table and column trimmed. A dimension without a matching row adds nothing, so
			// matching uses only the values found.
			for (SettlementUnitDimension dimen : dimensionsList) {

				// check for Source Type
				String sourceType = dimen.getSettUnitSourceType();

				// check for Source Entity code
				String sourceEntity = dimen.getSettUnitSourceEntity();

				// check for column type
				String columnType = dimen.getSettlementUnitColumn();

				String query = "select FLD_VALUE2 from D1_MEASR_COMP_ATTRIBUTES where measr_comp_id = :measrCompId"
						+ " and SRC_TYPE_XFLG = :sourceType"
						+ " and TBL_NAME = :sourceEntity"
						+ " and FLD_VALUE1 = :columnType";

				// Only one statement is open at a time: the previous one is closed before a new
				// one is made, and the finally block closes the last.
				if (notNull(statement))
					statement.close();
				statement = createPreparedStatement(query,
						MeasuringComponentAttribute.class.getName());
				statement.bindString("measrCompId", measrComp.getId().getIdValue(), "MEASR_COMP_ID");
				statement.bindString("sourceType", sourceType, "SRC_TYPE_XFLG");
				statement.bindString("sourceEntity", sourceEntity.trim(), "TBL_NAME");
				statement.bindString("columnType", columnType.trim(), "FLD_VALUE1");

				if (!isNull(statement.firstRow()))
					attrComb.add(statement.firstRow().getString("FLD_VALUE2"));

			}

			// With no attribute values collected, there is nothing to match against.
			if (attrComb.size() == 0)
				return null;

			String query = "select distinct (DIM_COMB_SEQ_NO) from D1_SETT_UNIT_DIM_VAl where SETT_UNIT_CD = :settUnitCode";

			String appendStr = " and DIM_VAL = :dimVal";
			// The first value seeds the candidate list with every combination holding it. It is
			// removed so the loop below handles only the remaining values.
			String firstDimVal = attrComb.get(0);
			attrComb.remove(0);
			if (notNull(statement))
				statement.close();
			statement = createPreparedStatement(query + appendStr,
					MultiVariableFactorProcessor.class.getName());
			statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
			statement.bindString("dimVal", firstDimVal, "DIM_VAL");

			List<BigDecimal> seqNumList = new ArrayList<BigDecimal>();

			for (SQLResultRow row : statement.list())
				seqNumList.add(row.getBigDecimal("DIM_COMB_SEQ_NO"));

			if (seqNumList.size() == 0)
				return null;

			StringBuilder appendedQuery = null;

			// Each remaining value narrows the candidates to rows with that value whose sequence
			// number is already a candidate. Example: values A and B, with A in combinations 1, 2
			// and 3 and B in 2 and 5. The seed gives 1, 2, 3; the query for B adds "and
			// DIM_COMB_SEQ_NO IN (1, 2, 3)" and leaves 2.
			for (String attr : attrComb) {
				if (seqNumList.size() == 0)
					return null;

				appendedQuery = new StringBuilder(query);

				appendedQuery.append(" and DIM_VAL = :dimVal and DIM_COMB_SEQ_NO IN (");

				// The first candidate is written without a comma and then removed, so the loop
				// below prefixes each remaining one with ", ". The numbers go into the SQL text,
				// not into bind variables.
				appendedQuery.append(seqNumList.get(0));
				seqNumList.remove(0);

				for (BigDecimal num : seqNumList)
					appendedQuery.append(", " + num);

				appendedQuery.append(")");

				if (notNull(statement))
					statement.close();
				statement = createPreparedStatement(appendedQuery.toString(),
				MultiVariableFactorProcessor.class.getName());
				statement.bindString("settUnitCode", settUnit.getId().getIdValue(), "SETT_UNIT_CD");
				statement.bindString("dimVal", attr, "DIM_VAL");

				// Refilled from the narrowed query; these rows are the candidates for the next
				// value. An empty result returns null on the next pass or after the loop.
				seqNumList = new ArrayList<BigDecimal>();

				for (SQLResultRow row : statement.list())
					seqNumList.add(row.getBigDecimal("DIM_COMB_SEQ_NO"));

			}

			if (seqNumList.size() == 0)
				return null;

			// If several combinations still match every value, the first row returned is used.
			seqNum = seqNumList.get(0).toBigInteger();
		} finally {
			if (notNull(statement))
				statement.close();
		}
		return seqNum;
	}
}
