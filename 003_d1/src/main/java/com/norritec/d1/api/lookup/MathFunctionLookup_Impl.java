/*
 * Empty concrete subclass, so the inherited field name and the SUM, MAX and MIN checks can be used
 * from an instance.
 */
package com.norritec.d1.api.lookup;

public class MathFunctionLookup_Impl extends MathFunctionLookup_Gen {
}
