/*
 * Checks whether an XPath fits a schema. The XPath, schema text and schema type come from the page
 * header and go to the ValidateXPathAgainstSchema routine in one input data object. The routine's
 * answer is returned as a single valid switch.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaInputData;
import com.norritec.d1.domain.common.data.ValidateXPathAgainstSchemaOutputData;
import com.norritec.d1.domain.common.routines.ValidateXPathAgainstSchema;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class ValidateXPathAgainstSchemaService extends ValidateXPathAgainstSchemaService_Gen {

  private static final Logger logger = LoggerFactory.getLogger(ValidateXPathAgainstSchemaService.class);

  /**
   * Replaced with a new instance on every read call.
   */
  private ValidateXPathAgainstSchemaInputData validateXPathAgainstSchemaInputData;
  /**
   * Validates the XPath of the header against the schema of the header and returns whether it is valid.
   */

  @Override
  protected DataElement read(PageHeader header) throws ApplicationError {
    logger.debug("Entering the ValidateXPathAgainstSchemaService service - read method");
    DataElement element = new DataElement();
    validateXPathAgainstSchemaInputData = ValidateXPathAgainstSchemaInputData.Factory.newInstance();
    // These three header values are read with get, not getRequired, and passed to the routine as
    // they are.
    validateXPathAgainstSchemaInputData
        .setSchema(header.get(ValidateXPathAgainstSchemaService_Gen.STRUCTURE.HEADER.D1_PAYLOAD_SCHEMA));
    validateXPathAgainstSchemaInputData.setSchemaType(
        (SchemaTypeLookup) header.get(ValidateXPathAgainstSchemaService_Gen.STRUCTURE.HEADER.SCHEMA_TYPE_FLG));
    validateXPathAgainstSchemaInputData
        .setXpath(header.get(ValidateXPathAgainstSchemaService_Gen.STRUCTURE.HEADER.XPATH));
    ValidateXPathAgainstSchema validateXPathAgainstSchema = ValidateXPathAgainstSchema.Factory.newInstance();
    ValidateXPathAgainstSchemaOutputData validateXPathAgainstSchemaOuputData = ValidateXPathAgainstSchemaOutputData.Factory
        .newInstance();
    // The routine's returned output object takes the place of the instance created just above.
    validateXPathAgainstSchemaOuputData = validateXPathAgainstSchema
        .validateXpathSchema(validateXPathAgainstSchemaInputData);
    // The routine's Boolean answer is unboxed, and it is the only field in the returned element.
    element.put(ValidateXPathAgainstSchemaService_Gen.STRUCTURE.F1_VALID_SW,
        validateXPathAgainstSchemaOuputData.getIsValid().booleanValue());
    return element;

  }

}
