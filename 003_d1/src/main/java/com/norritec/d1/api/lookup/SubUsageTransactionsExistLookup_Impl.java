package com.norritec.d1.api.lookup;

/**
 * Stores whether subordinate usage transactions of the specified type exist.
 */
public class SubUsageTransactionsExistLookup_Impl extends SubUsageTransactionsExistLookup_Gen {
}
