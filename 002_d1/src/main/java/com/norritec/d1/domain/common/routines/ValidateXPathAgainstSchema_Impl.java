package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessObject.UIMapSchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.schema.metadata.ApplicationSchemaXPathException;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaInputData;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaOutputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ValidateXPathAgainstSchema_Impl extends
	GenericBusinessComponent implements ValidateXPathAgainstSchema {

private static final Logger logger = LoggerFactory.getLogger(ValidateXPathAgainstSchema_Impl.class);

/**
 * Reassigned on every call to validateXpathSchema, so it only ever holds the result of the latest
 * call.
 */
private ValidateXPathAgainstSchemaOutputData outputData;

/**
 * Set from the schema type on each call; the XPath lookup below reads whichever instance is held
 * here.
 */
private SchemaInstance schemaInstance;

private static final String XPATH = "XPATH";

private static final String PAYLOAD_SCHEMA = "D1_PAYLOAD_SCHEMA";

private static final String SCHEMA_TYPE_FLG = "SCHEMA_TYPE_FLG";

/**
 *
 *  This method validates the xpath against the schema.
 *	The output data is valid if the xpath exists in the schema, invalid otherwise.
 */

@Override
public ValidateXPathAgainstSchemaOutputData validateXpathSchema(
	ValidateXPathAgainstSchemaInputData validateXPathAgainstSchemaInputData) {

    logger
	    .debug("Entering the ValidateXPathAgainstSchema - validateXpathSchema method");

    // ----------------------------------
    // Validate the parameter data and see if it's valid
    validateInputParameters(validateXPathAgainstSchemaInputData);

    // ----------------------------------
    outputData = ValidateXPathAgainstSchemaOutputData.Factory.newInstance();
    // Starts as invalid so that any path which does not reach the successful lookup below returns
    // false.
    outputData.setIsValid(false);

    // The schema type picks which kind of instance is created from the schema name; the comparison
    // is against the lookup constants, not their field values.
    if (validateXPathAgainstSchemaInputData.getSchemaType().equals(
	    SchemaTypeLookup.constants.BUSINESS_OBJECT)) {
	schemaInstance = BusinessObjectInstance
		.create(validateXPathAgainstSchemaInputData.getSchema());
    } else if (validateXPathAgainstSchemaInputData.getSchemaType().equals(
	    SchemaTypeLookup.constants.DATA_AREA)) {
	schemaInstance = DataAreaInstance
		.create(validateXPathAgainstSchemaInputData.getSchema());
    } else if (validateXPathAgainstSchemaInputData.getSchemaType().equals(
	    SchemaTypeLookup.constants.SERVICE_SCRIPT)) {
	schemaInstance = ServiceScriptInstance
		.create(validateXPathAgainstSchemaInputData.getSchema());
    } else if (validateXPathAgainstSchemaInputData.getSchemaType().equals(
	    SchemaTypeLookup.constants.BUSINESS_SERVICE)) {
	schemaInstance = BusinessServiceInstance
		.create(validateXPathAgainstSchemaInputData.getSchema());
    } else if (validateXPathAgainstSchemaInputData.getSchemaType().equals(
	    SchemaTypeLookup.constants.UI_MAP)) {
	schemaInstance = UIMapSchemaInstance
		.create(validateXPathAgainstSchemaInputData.getSchema());
    }

    // Validate the xpath against the schema instance
    try {
	// The lookup result is not used. Only the absence of ApplicationSchemaXPathException matters,
	// and any other exception is not caught here.
	schemaInstance.getSchemaMD().getNodeMDForPath(
		validateXPathAgainstSchemaInputData.getXpath());
	// if no exception is thrown, it is valid
	outputData.setIsValid(true);
    } catch (ApplicationSchemaXPathException e) {
	// if exception is thrown, unsuccessful validation, it is not valid
	outputData.setIsValid(false);
    }

    // Return the output data
    return outputData;
}

/**
 * Each blank field is reported separately, using the field names held in the constants above.
 */
private void validateInputParameters(
	ValidateXPathAgainstSchemaInputData validateXPathAgainstSchemaInputData) {
    // ----------------------------------
    // Validate the parameter data and see if it's valid
    if (isBlankOrNull(validateXPathAgainstSchemaInputData.getXpath())) {
	// The XPATH field does not exist in the input data.
	addError(StandardMessages.fieldMissing(XPATH));
    }

    if (isBlankOrNull(validateXPathAgainstSchemaInputData.getSchema())) {
	// The schema field does not exist in the input data.
	addError(StandardMessages.fieldMissing(PAYLOAD_SCHEMA));
    }

    // The check uses the lookup's underlying field value rather than the lookup object itself.
    if (isBlankOrNull(validateXPathAgainstSchemaInputData.getSchemaType()
	    .getLookupValue().getId().getFieldValue())) {
	// The schema type field does not exist in the input data.
	addError(StandardMessages.fieldMissing(SCHEMA_TYPE_FLG));
    }

}

}
