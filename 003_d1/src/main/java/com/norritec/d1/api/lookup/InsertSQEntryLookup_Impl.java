package com.norritec.d1.api.lookup;

/**
 * A flag indicates if an ACK_EVAL_QUEUE record should be created upon generation of the service 
 * quantity identifier.
 *
 */
public class InsertSQEntryLookup_Impl extends InsertSQEntryLookup_Gen {
}
