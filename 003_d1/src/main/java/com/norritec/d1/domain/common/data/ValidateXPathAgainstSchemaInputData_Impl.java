/*
 * Carries the input for checking an XPath against a schema: the schema name, its type as a lookup
 * and the XPath text, each set and read back unchanged.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.lookup.SchemaTypeLookup;

/**
 * Holder behind ValidateXPathAgainstSchemaInputData: each value is kept as set, null until then.
 */
public class ValidateXPathAgainstSchemaInputData_Impl extends GenericBusinessComponent implements ValidateXPathAgainstSchemaInputData {

	private String schema;
	private SchemaTypeLookup schemaType;
	/**
	 * The XPath is held as raw text; nothing here parses or checks it.
	 */
	private String xpath;

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public SchemaTypeLookup getSchemaType() {
		return schemaType;
	}

	public void setSchemaType(SchemaTypeLookup schemaType) {
		this.schemaType = schemaType;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}
}
