/*
 * Validates a rule's business object. It checks that each named initial-measurement and
 * channel-statistics variable has its required companion fields, and it replaces every such
 * variable in the equation with the literal 1. It then asks the database to parse the rewritten
 * equation as a WHERE condition. It also checks that exception type and severity are given as a
 * pair, and that statistics inclusion days is present and not negative. Only the instance from
 * setNewBusinessObject is kept; the other setters discard their input. Problems are reported
 * through addError.
 */
package com.norritec.d1.domain.admin.veeRule.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;

import java.util.List;
import java.util.regex.Pattern;

import org.dom4j.Element;

public class DynamicComparisonValidationAlgComp_Impl
extends DynamicComparisonValidationAlgComp_Gen
implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * Element tree of the new instance; invoke reads every group and field from it, and skips all
	 * checks while it is null.
	 */
	private BusinessObjectInstance veeRuleBoInstance;

	/**
	 * Names looked up in the instance XML: the equation details, both value groups, the exception
	 * group and the general parameters are direct children of the instance element, and the other
	 * names are read from inside them.
	 */
	private static final String EQUATION = "equation";
	private static final String INIT_MSRMT_VALUES_GROUP = "initialMeasurementValues";
	private static final String CHANNEL_STATS_VALUES_GROUP = "channelStatisticsValues";
	private static final String VAR_NAME = "variableName";
	private static final String CAL_FUNCTION = "calculationFunction";
	private static final String MEAR_COMP_TYPE = "measuringComponentType";
	private static final String VALUE_IDENTIFIER = "valueIdentifier";
	private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
	private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String GENERAL_RULE_PARAMS = "generalRuleParameters";
	private static final String STATISTICS_INLCUSION_DAYS = "statisticsInclusionDays";
	private static final String EQUATION_DETAILS = "equationDetails";

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup)
	 */
	public void setAction(BusinessObjectActionLookup boAction) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	public void setBusinessObject(BusinessObject bo) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setEntityId(com.norritec.base.api.datatypes.EntityId)
	 */
	public void setEntityId(EntityId id) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setMaintenanceObject(com.norritec.base.domain.common.maintenanceObject.MaintenanceObject)
	 */
	public void setMaintenanceObject(MaintenanceObject mo) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setNewBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
	 */
	public void setNewBusinessObject(BusinessObjectInstance boInstance) {
		// The only context this component keeps; if this is never called, invoke reports nothing.
		this.veeRuleBoInstance = boInstance;
	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#setOriginalBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {


	}

	/* (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot#invoke()
	 */
	public void invoke() {
		if (veeRuleBoInstance != null) {

			// validate minimum input data for dynamic comparison
			Element equationDetailsGroup = veeRuleBoInstance.getElement().element(EQUATION_DETAILS);
			// Working copy of the equation; both loops below rewrite it before it is sent to the
			// database.
			String formattedSqlEquation = equationDetailsGroup.elementText(EQUATION);

			Element initMsrmtValuesGroup = veeRuleBoInstance.getElement().element(INIT_MSRMT_VALUES_GROUP);

			// An absent or empty group skips these checks and leaves the equation unchanged.
			if(isNull(initMsrmtValuesGroup)) {
				// no validations
			} else {
				// get all Initial Measurement Value Group
				List<Element> initMsrmtValuesList = initMsrmtValuesGroup.elements();
				if(!isNull(initMsrmtValuesList) && !initMsrmtValuesList.isEmpty()) {
					for(Element initMsrmtValue : initMsrmtValuesList) {
						String varName = initMsrmtValue.elementText(VAR_NAME);
						String calFunction = initMsrmtValue.elementText(CAL_FUNCTION);
						// Rows with no variable name are ignored entirely, so neither the function
						// check nor the substitution applies to them.
						if(notBlank(varName)) {
							// A named variable needs a calculation function; one error is added
							// for each row that lacks one.
							if(isBlankOrNull(calFunction)) {
								addError(MessageRepository.initMsrmtValueCalFunctionIsMissing());
							}

							// Replace the variable with a literal so the equation can be checked in SQL
							if(formattedSqlEquation.contains(varName)) {
								// The lookarounds replace only whole-word matches, and
								// Pattern.quote makes the name match literally. With variable X,
								// "X1 > X + 2" becomes "X1 > 1 + 2". The contains test only lets
								// rows whose name never appears skip the regex, because it also
								// matches inside longer words.
								formattedSqlEquation = formattedSqlEquation.replaceAll("(?<!\\w)" + Pattern.quote(varName) + "(?!\\w)", "1");
							}
						}
					}
				}
			}

			// get all Channel Statistics Value Group
			Element channelValuesGroup = veeRuleBoInstance.getElement().element(CHANNEL_STATS_VALUES_GROUP);

			// Same handling as the initial-measurement group, applied to channel statistics rows.
			if(isNull(channelValuesGroup)) {
				// no validations
			} else {
				// get all Channel Statistics Values
				List<Element> channelStatisticsValuesList = channelValuesGroup.elements();
				if(!isNull(channelStatisticsValuesList) && !channelStatisticsValuesList.isEmpty()) {
					for(Element channelStatValue : channelStatisticsValuesList) {
						String varName = channelStatValue.elementText(VAR_NAME);
						String measrComponentType = channelStatValue.elementText(MEAR_COMP_TYPE);
						String valueIdentifier = channelStatValue.elementText(VALUE_IDENTIFIER);

						if(notBlank(varName)) {
							// Both measuring component type and value identifier are required; if
							// either is missing, the same single error is added.
							if(isBlankOrNull(measrComponentType) || isBlankOrNull(valueIdentifier)) {
								addError(MessageRepository.channelStatsMeasrCompTypeAndValIdenTypeMustBeProvided());
							}

							// Replace the variable with a literal so the equation can be checked in SQL
							if(formattedSqlEquation.contains(varName)) {
								// Both loops rewrite the same working equation, so variables from
								// both groups are replaced before validation. A name declared in
								// neither group stays as written and reaches the database as an
								// identifier.
								formattedSqlEquation = formattedSqlEquation.replaceAll("(?<!\\w)" + Pattern.quote(varName) + "(?!\\w)", "1");
							}
						}
					}

				}
			}

			// Validate equation
			validateEquation(formattedSqlEquation);

			// Validate Insufficient Input Data Exceptions management
			validateInsufficientInputDataException();

			// Validate Number of days specified in the Statistics Inclusion Days field
			Element generalParamsGroup = veeRuleBoInstance.getElement().element(GENERAL_RULE_PARAMS);
			// Inclusion days is checked only when the general parameters group exists. A blank
			// value or one below zero adds an error, so 0 passes and -1 fails.
			if(notNull(generalParamsGroup)) {
				String statisticsInclusionDays = generalParamsGroup.elementText(STATISTICS_INLCUSION_DAYS);
				if(isBlankOrNull(statisticsInclusionDays) || (Integer.parseInt(statisticsInclusionDays) < 0)) {
					addError(MessageRepository.statisticsInclusionDaysMustBePositive());
				}
			}

		}
	}

	/**
	 * Exception type and severity must be given together or not at all. A type with a blank
	 * severity adds the severity error, a severity with a blank type adds the type error, and both
	 * blank adds nothing.
	 */
	private void validateInsufficientInputDataException() {

		Element insufficientInputDataExceptionGroup = veeRuleBoInstance.getElement().element(INSUFFICIENT_INPUT_DATA_EXCEPTION);

		// If the exception group is absent, the pair check is skipped.
		if(notNull(insufficientInputDataExceptionGroup)) {
			String exceptionType = insufficientInputDataExceptionGroup.elementText(EXCEPTION_TYPE);
			String exceptionSeverity = insufficientInputDataExceptionGroup.elementText(EXCEPTION_SEVERITY);

			if(notBlank(exceptionType) && isBlankOrNull(exceptionSeverity)) {
				addError(MessageRepository.exceptionSeverityMustBePopulated());
			}
			if(notBlank(exceptionSeverity) && isBlankOrNull(exceptionType)) {
				addError(MessageRepository.exceptionTypeMustBePopulated());
			}

		}
	}

	/**
	 * Checks the equation by running it as the condition in SELECT 1 FROM DUAL WHERE (...). With
	 * every declared variable already set to 1, "1 > 1 * 2" is a valid condition that simply
	 * returns no rows.
	 */
	private void validateEquation(String formattedSqlEquation) {
		PreparedStatement statement = null;
		try {
			StringBuilder query = new StringBuilder(" SELECT 1 FROM DUAL WHERE (" + formattedSqlEquation
					+ ")");
			statement = createPreparedStatement(query.toString(),this.getClass().getName());
			statement.execute();
		} catch(Exception e) {
			addError(MessageRepository.invalidEquation());
			return;
		} finally {
			// The finally block still runs after the catch returns. The statement is null here
			// when createPreparedStatement itself failed, and in that case there is nothing to
			// close.
			if (notNull(statement)) {
				statement.close();
			}
		}
	}
}
