// Stand-in for the application framework's business object description: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.domain.database.field.Field_Id;

/** What a business object's schema says about its fields and its extended lookup values. */
public class SimpleBOInfo {

  private final String businessObjectName;

  public SimpleBOInfo(String businessObjectName) {
    this.businessObjectName = businessObjectName;
  }

  /** The business object's extended lookup value of that code (F1_EXT_LOOKUP_VAL) with its usage; null when none is stored. */
  public SimpleExtendedLookupValueInfo getExtendedLookupValue(String value) {
    java.util.List<java.util.Map<String, Object>> rows = com.norritec.base.support.runtime.Store.query(
        "SELECT F1_EXT_LOOKUP_USAGE_FLG FROM F1_EXT_LOOKUP_VAL WHERE BUS_OBJ_CD = ? AND F1_EXT_LOOKUP_VALUE = ?",
        java.util.List.of(businessObjectName, value));
    if (rows.isEmpty()) {
      return null;
    }
    Object usage = rows.get(0).get("F1_EXT_LOOKUP_USAGE_FLG");
    return new SimpleExtendedLookupValueInfo(new com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id(
        new com.norritec.base.domain.common.businessObject.BusinessObject_Id(businessObjectName), value),
        com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup.class,
            usage == null ? " " : usage.toString()), value);
  }

  /** The paths of the schema's elements stored in the field's column ({@code mapField}); none when no element is. */
  public SchemaFieldReference findSchemaFieldsMappedTo(Field_Id field) {
    SchemaFieldReference reference = new SchemaFieldReference();
    com.norritec.base.support.runtime.Schemas.Definition def = com.norritec.base.support.runtime.Schemas.of(businessObjectName);
    if (def != null) {
      for (String path : def.nodes.keySet()) {
        if (field.getIdValue().trim().equalsIgnoreCase(def.attribute(path, "mapField"))) {
          reference.getXPaths().add(path);
        }
      }
    }
    return reference;
  }
}
