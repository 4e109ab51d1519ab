/*
 * Empty concrete subclass, giving StartMeasurementSearchOptionLookup_Gen an instantiable form.
 */
package com.norritec.d1.api.lookup;

public class StartMeasurementSearchOptionLookup_Impl extends StartMeasurementSearchOptionLookup_Gen
{

}
