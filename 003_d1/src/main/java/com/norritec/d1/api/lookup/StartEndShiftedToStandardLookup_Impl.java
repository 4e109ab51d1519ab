/*
 * Empty concrete subclass, giving StartEndShiftedToStandardLookup_Gen an instantiable form.
 */
package com.norritec.d1.api.lookup;

public class StartEndShiftedToStandardLookup_Impl extends StartEndShiftedToStandardLookup_Gen
{

}
