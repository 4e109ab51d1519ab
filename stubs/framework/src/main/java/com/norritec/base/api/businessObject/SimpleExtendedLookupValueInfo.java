// Stand-in for the application framework's extended lookup value description: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.api.lookup.F1ExtendedLookupUsageLookup;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;

/** An extended lookup value: its key, its usage and its value. */
public class SimpleExtendedLookupValueInfo {

  private final ExtendedLookupValue_Id id;

  private final F1ExtendedLookupUsageLookup lookupUsage;

  private final String value;

  public SimpleExtendedLookupValueInfo(ExtendedLookupValue_Id id, F1ExtendedLookupUsageLookup lookupUsage, String value) {
    this.id = id;
    this.lookupUsage = lookupUsage;
    this.value = value;
  }

  public ExtendedLookupValue_Id getId() {
    return id;
  }

  public F1ExtendedLookupUsageLookup getLookupUsage() {
    return lookupUsage;
  }

  public String getValue() {
    return value;
  }
}
