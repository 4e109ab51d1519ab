/*
 * Concrete, empty subclass; all checks and the field name are inherited.
 */
package com.norritec.d1.api.lookup;

@SuppressWarnings({"all"})
public class OffRemovalIndicatorLookup_Impl extends OffRemovalIndicatorLookup_Gen  {

}
