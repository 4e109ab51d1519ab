/*
 * Concrete auto-retry lookup that adds nothing, inheriting every check from AutoRetryLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class AutoRetryLookup_Impl extends AutoRetryLookup_Gen{

}
