/*
 * Concrete class that inherits all its behavior from TouCalculateFunctionLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class TouCalculateFunctionLookup_Impl
        extends TouCalculateFunctionLookup_Gen
{
}
