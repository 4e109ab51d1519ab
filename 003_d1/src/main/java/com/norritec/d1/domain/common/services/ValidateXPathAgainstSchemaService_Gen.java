/*
 * Declares the header inputs and the single result field for ValidateXPathAgainstSchemaService.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.SchemaTypeLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class ValidateXPathAgainstSchemaService_Gen extends AbstractPageMaintenance {

  public interface DEFAULTS {
  }

  public interface STRUCTURE {

    public interface HEADER {
    	/**
    	 * Schema type that tells the routine how to read the schema text.
    	 */
    	LookupHeaderField<SchemaTypeLookup, SchemaTypeLookup> SCHEMA_TYPE_FLG =
      	        new LookupHeaderField<>("SCHEMA_TYPE_FLG");
    	StringHeaderField D1_PAYLOAD_SCHEMA = new StringHeaderField("D1_PAYLOAD_SCHEMA");
    	StringHeaderField XPATH = new StringHeaderField("XPATH");
    }

    /**
     * Result field set to true when the XPath matches the schema.
     */
    BooleanField F1_VALID_SW = new BooleanField("F1_VALID_SW");

  }

}
