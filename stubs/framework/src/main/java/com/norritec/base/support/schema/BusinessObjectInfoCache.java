// Stand-in for the application framework's cache of business object schemas: only what this project calls.
package com.norritec.base.support.schema;

/** Finds a business object's description by code, with the schema stored under its code. */
public final class BusinessObjectInfoCache {

  private BusinessObjectInfoCache() {
  }

  /** The description of the business object, or null when there is no such business object. */
  public static BusinessObjectInfo getBusinessObjectInfo(String businessObjectCode) {
    String code = businessObjectCode == null ? null : businessObjectCode.trim();
    if (!com.norritec.base.support.runtime.BusinessObjects.exists(code)) {
      return null;
    }
    com.norritec.base.support.runtime.Schemas.Definition def = com.norritec.base.support.runtime.Schemas.of(code);
    return new BusinessObjectInfo(code, def == null ? new com.norritec.base.support.schema.metadata.SchemaMD(code) : def.md);
  }

  /** The description of the business object; an unknown code is an error. */
  public static BusinessObjectInfo getRequiredBusinessObjectInfo(String businessObjectCode) {
    BusinessObjectInfo info = getBusinessObjectInfo(businessObjectCode);
    if (info == null) {
      throw new IllegalArgumentException("no business object " + businessObjectCode);
    }
    return info;
  }
}
