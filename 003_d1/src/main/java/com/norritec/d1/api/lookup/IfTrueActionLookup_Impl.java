/*
 * Empty concrete subclass so the abstract IfTrueActionLookup_Gen can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class IfTrueActionLookup_Impl extends IfTrueActionLookup_Gen {
}
