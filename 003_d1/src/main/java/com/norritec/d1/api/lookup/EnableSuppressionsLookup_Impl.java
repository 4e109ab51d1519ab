/*
 * Concrete subclass inheriting every field name and value check from EnableSuppressionsLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class EnableSuppressionsLookup_Impl
extends EnableSuppressionsLookup_Gen {
}
