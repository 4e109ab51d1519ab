/*
 * Empty concrete subclass, giving SpikeCheckLookup_Gen an instantiable form.
 */
package com.norritec.d1.api.lookup;

public class SpikeCheckLookup_Impl extends SpikeCheckLookup_Gen
{

}
