// Stand-in for the application framework's metadata of a schema field: only what this project calls.
package com.norritec.base.support.schema.metadata;

import com.norritec.base.support.schema.metadata.constants.SchemaDataType;

/**
 * A field of a schema: its data type, the metadata field it names explicitly ("mdField"), the
 * service field it is mapped to, and its label attribute. The field's metadata name is the
 * explicit one, else the mapped service field.
 */
public class SchemaFieldMD extends MappedSchemaNodeMD {

  private final SchemaDataType dataType;

  private final String explicitMdFieldName;

  private final String mappedServiceField;

  private final String labelAttributeValue;

  public SchemaFieldMD(String nodeName, SchemaDataType dataType, String explicitMdFieldName,
      String mappedServiceField, String labelAttributeValue) {
    super(nodeName, labelAttributeValue);
    this.dataType = dataType;
    this.explicitMdFieldName = explicitMdFieldName;
    this.mappedServiceField = mappedServiceField;
    this.labelAttributeValue = labelAttributeValue;
  }

  @Override
  public boolean isField() {
    return true;
  }

  public SchemaDataType getDataType() {
    return dataType;
  }

  public String getExplicitMdFieldName() {
    return explicitMdFieldName;
  }

  public String getMappedServiceField() {
    return mappedServiceField;
  }

  public String getLabelAttributeValue() {
    return labelAttributeValue;
  }

  public String getMdFieldName() {
    return explicitMdFieldName != null ? explicitMdFieldName : mappedServiceField;
  }
}
