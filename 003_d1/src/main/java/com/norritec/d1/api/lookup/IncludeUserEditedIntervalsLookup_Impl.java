package com.norritec.d1.api.lookup;

/**
 * An enumeration used to determine whether or not to include adhoc edits or adjustments when 
 * reevaluating the bill quantity.
 *
 */
public class IncludeUserEditedIntervalsLookup_Impl extends IncludeUserEditedIntervalsLookup_Gen {
}
