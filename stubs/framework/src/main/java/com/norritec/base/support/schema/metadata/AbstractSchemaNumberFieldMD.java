// Stand-in for the application framework's metadata of a numeric schema field: only what this project calls.
package com.norritec.base.support.schema.metadata;

import com.norritec.base.support.schema.metadata.constants.SchemaDataType;

public abstract class AbstractSchemaNumberFieldMD extends SchemaFieldMD {

  protected AbstractSchemaNumberFieldMD(String nodeName, SchemaDataType dataType, String explicitMdFieldName,
      String mappedServiceField, String labelAttributeValue) {
    super(nodeName, dataType, explicitMdFieldName, mappedServiceField, labelAttributeValue);
  }
}
