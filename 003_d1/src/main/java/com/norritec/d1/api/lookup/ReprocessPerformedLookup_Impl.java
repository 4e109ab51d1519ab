package com.norritec.d1.api.lookup;

/**
 * Field indicating whether reprocessing was performed.
 *
 */

@SuppressWarnings("all")
public class ReprocessPerformedLookup_Impl extends ReprocessPerformedLookup_Gen {


}
