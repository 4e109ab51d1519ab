/*
 * Concrete, empty subclass making the abstract manual-read exclusion base instantiable.
 */
package com.norritec.d1.api.lookup;

public class ExcludeManualReadMCLookup_Impl extends ExcludeManualReadMCLookup_Gen {

}
