/*
 * Concrete lookup class that inherits everything from SkipReasonD2Lookup_Gen unchanged.
 */
package com.norritec.d1.api.lookup;

public class SkipReasonD2Lookup_Impl extends SkipReasonD2Lookup_Gen
{

}
