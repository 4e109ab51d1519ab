/*
 * Checks whether an XPath resolves to a node in a named business object or data area schema, and
 * reports the answer as a valid flag. validateXpathSchema first runs validateInputParameters,
 * which checks that the XPath, the schema name and the schema type are present. It then builds an
 * output that starts as not valid and creates a schema instance of the requested kind. It asks
 * that instance's metadata for the node at the path. The outputData and schemaInstance fields hold
 * the state of the current call.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.support.schema.metadata.ApplicationSchemaXPathException;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaInputData;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaOutputData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ValidateXPathAgainstSchema_Impl extends GenericBusinessComponent implements ValidateXPathAgainstSchema {

    private static final Logger logger = LoggerFactory.getLogger(ValidateXPathAgainstSchema_Impl.class);

    /**
     * Replaced with a new instance on every call to validateXpathSchema, then returned to the
     * caller.
     */
    private ValidateXPathAgainstSchemaOutputData outputData;

    private SchemaInstance schemaInstance;

    /**
     * These constants are the field names that the missing-field errors in validateInputParameters
     * report.
     */
    private static final String XPATH = "XPATH";
    private static final String PAYLOAD_SCHEMA = "D1_PAYLOAD_SCHEMA";
    private static final String SCHEMA_TYPE_FLG = "SCHEMA_TYPE_FLG";

    @Override
    public ValidateXPathAgainstSchemaOutputData validateXpathSchema(ValidateXPathAgainstSchemaInputData validateXPathAgainstSchemaInputData) {
        logger.debug("Entering the ValidateXPathAgainstSchema - validateXpathSchema method");

        validateInputParameters(validateXPathAgainstSchemaInputData);
        outputData = ValidateXPathAgainstSchemaOutputData.Factory.newInstance();
        // The flag starts as false, so the result stays false unless the path lookup below
        // completes.
        outputData.setIsValid(false);

        // The schema type chooses how the schema name is turned into an instance: a business
        // object or a data area.
        if (validateXPathAgainstSchemaInputData.getSchemaType().equals(SchemaTypeLookup.constants.BUSINESS_OBJECT)) {
            schemaInstance = BusinessObjectInstance.create(validateXPathAgainstSchemaInputData.getSchema());
        }
        else if (validateXPathAgainstSchemaInputData.getSchemaType().equals(SchemaTypeLookup.constants.DATA_AREA)) {
            schemaInstance = DataAreaInstance.create(validateXPathAgainstSchemaInputData.getSchema());
        }

        try {
            // The returned node metadata is not used; only whether the lookup throws decides the
            // result.
            schemaInstance.getSchemaMD().getNodeMDForPath(validateXPathAgainstSchemaInputData.getXpath());
            outputData.setIsValid(true);
        }
        catch(ApplicationSchemaXPathException e) {
            // A path that does not resolve is a normal result, returned as not valid rather than
            // raised as an error.
            outputData.setIsValid(false);
        }
        
        return outputData;
    }

    private void validateInputParameters(ValidateXPathAgainstSchemaInputData validateXPathAgainstSchemaInputData) {

        // Each check is separate, so one call can report several missing fields.
        if (isBlankOrNull(validateXPathAgainstSchemaInputData.getXpath())) {
            addError(StandardMessages.fieldMissing(XPATH));
        }
        if (isBlankOrNull(validateXPathAgainstSchemaInputData.getSchema())) {
            addError(StandardMessages.fieldMissing(PAYLOAD_SCHEMA));
        }
        // The check reads the lookup's underlying field value, so a schema type flag with a blank
        // value counts as missing.
        if (isBlankOrNull(validateXPathAgainstSchemaInputData.getSchemaType().getLookupValue().getId().getFieldValue())) {
            addError(StandardMessages.fieldMissing(SCHEMA_TYPE_FLG));
        }
    }
}
