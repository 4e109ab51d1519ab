/*
 * Only makes SkipReasonLookup_Gen instantiable; it adds no members.
 */
package com.norritec.d1.api.lookup;

public class SkipReasonLookup_Impl extends SkipReasonLookup_Gen
{

}
