// Stand-in for the application framework's metadata of a text schema field: only what this project calls.
package com.norritec.base.support.schema.metadata;

import com.norritec.base.support.schema.metadata.constants.SchemaDataType;

public class SchemaFieldStringMD extends SchemaFieldMD {

  public SchemaFieldStringMD(String nodeName, SchemaDataType dataType, String explicitMdFieldName,
      String mappedServiceField, String labelAttributeValue) {
    super(nodeName, dataType, explicitMdFieldName, mappedServiceField, labelAttributeValue);
  }
}
