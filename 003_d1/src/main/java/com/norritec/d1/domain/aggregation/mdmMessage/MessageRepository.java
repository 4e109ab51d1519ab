/*
 * Builds ServerMessage objects for the aggregation message numbers. Each static method adds its
 * string arguments, in order, as raw string parameters and asks one shared repository instance for
 * the message with that number. Methods that take no arguments use the getMessage form without
 * parameters.
 */
package com.norritec.d1.domain.aggregation.mdmMessage;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends AggregationMessages {
	private static MessageRepository instance;

	/**
	 * Creates the instance on first use and returns the same one on every later call.
	 */
	private static MessageRepository getInstance() {
		if (instance == null)
			instance = new MessageRepository();
		return instance;
	}

	/**
	 * The argument becomes the message's only parameter.
	 */
	public static ServerMessage targetElementMustNotBeBlankOrNull(String softParameter) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(softParameter);
		return getInstance().getMessage(TARGET_ELEMENT_MUST_NOT_BE_BLANK_OR_NULL, parameters);

	}

	public static ServerMessage populationMethodMustNotBeBlankOrNull(String softParameter) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(softParameter);
		return getInstance().getMessage(POPULATION_METHOD_MUST_NOT_BE_BLANK_OR_NULL, parameters);

	}

	public static ServerMessage fromAndThroughDttmMustBePopulated() {
		return getInstance().getMessage(FROM_AND_THROUGH_DTTM_MUST_BE_POPULATED);
	}

	public static ServerMessage measurementBONotdefinedOnAggregatorMCType() {
		return getInstance().getMessage(MSRMT_BO_MUST_BE_DEFINED_ON_AGGREGATOR_MC_TYPE);
	}
	
	public static ServerMessage wideSpreadOutageIsActivated() {
		return getInstance().getMessage(WIDE_SPREAD_OUTAGE_IS_ACTIVATED);
	}

	/**
	 * The value identifier type is the first parameter and the measuring component type the
	 * second, so their positions in the message text follow this order.
	 */
	public static ServerMessage noValueIdentifierTypeDefinedOnMeasuringComponentType(String valueIdType,
			String measrCompType) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(valueIdType);
		parameters.addRawString(measrCompType);
		return getInstance().getMessage(NO_VALUE_IDENTIFIER_TYPE_DEFINED_ON_MC_TYPE, parameters);
	}

	public static ServerMessage invalidtargetElementXpath(String targetElement) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(targetElement);
		return getInstance().getMessage(INVALID_TARGET_ELEMENT_XPATH, parameters);

	}

	public static ServerMessage invalidPopulationmethod(String populationMethod) {
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(populationMethod);
		return getInstance().getMessage(INVALID_POPULATION_METHOD, parameters);
	}

	public static ServerMessage invalidToDoType() {
		MessageRepository repo = getInstance();
		
		return repo.getMessage(INVALID_TO_DO_TYPE);
	}
	
	public static ServerMessage mcTypesExcludedFromAggregationCount(String measrCompType) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(measrCompType);

		return getInstance().getMessage(MC_TYPES_EXCLUDED_FROM_AGG_COUNT, parameters);
	}
	
	/**
	 * Both date-times are turned into localized strings and added as the first and second
	 * parameters, from before to.
	 */
	public static ServerMessage calculatedMeasurement(DateTime fromDateTime, DateTime toDateTime) {

		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(fromDateTime.toLocalizedString());
		parameters.addRawString(toDateTime.toLocalizedString());
		return getInstance().getMessage(CALCULATED_MEASUREMENTS, parameters);
	
	}
	


}
