// Stand-in for the application framework's cache of business object schemas: only what this project calls.
package com.norritec.base.support.schema;

/** Finds a business object's description by code; needs the stored business objects, which the stand-in does not hold yet. */
public final class BusinessObjectInfoCache {

  private BusinessObjectInfoCache() {
  }

  /** The description of the business object, or null when there is no such business object. */
  public static BusinessObjectInfo getBusinessObjectInfo(String businessObjectCode) {
    throw new UnsupportedOperationException("BusinessObjectInfoCache.getBusinessObjectInfo");
  }

  /** The description of the business object; an unknown code is an error. */
  public static BusinessObjectInfo getRequiredBusinessObjectInfo(String businessObjectCode) {
    throw new UnsupportedOperationException("BusinessObjectInfoCache.getRequiredBusinessObjectInfo");
  }
}
