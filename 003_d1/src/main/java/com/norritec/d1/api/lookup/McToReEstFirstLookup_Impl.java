/*
 * Empty concrete subclass, so the inherited field name and four checks can be used from an
 * instance.
 */
package com.norritec.d1.api.lookup;

public class McToReEstFirstLookup_Impl extends McToReEstFirstLookup_Gen {
}
