package com.norritec.d1.api.lookup;

/**
 * Source of the SQ entry quantity: Scalar Formula result or Set Function against a derived vector
 *
 */

@SuppressWarnings("all")
public class SQEntryQuantitySourceLookup_Impl extends SQEntryQuantitySourceLookup_Gen {


}
