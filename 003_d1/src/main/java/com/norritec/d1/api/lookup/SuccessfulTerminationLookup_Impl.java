package com.norritec.d1.api.lookup;

/**
 * Identifies whether the search request terminated successfully.
 */
public class SuccessfulTerminationLookup_Impl extends SuccessfulTerminationLookup_Gen {
}
