/*
 * Concrete class that inherits all its behavior from TraceOnLookup_Gen.
 */
package com.norritec.d1.api.lookup;

public class TraceOnLookup_Impl
        extends TraceOnLookup_Gen
{
}
