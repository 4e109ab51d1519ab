/*
 * Ties the dynamic option event category lookup to its space-padded field name and adds no value
 * checks.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DynamicOptionEventCategoryLookup_Gen extends AbstractComponentLookup<DynamicOptionEventCategoryLookup> {
  public java.lang.String fieldName() { return "DYN_OPT_EVENT_CAT_FLG         "; }
}
