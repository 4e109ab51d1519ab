/*
 * Empty concrete subclass so the abstract IfFalseActionLookup_Gen can be instantiated.
 */
package com.norritec.d1.api.lookup;

public class IfFalseActionLookup_Impl extends IfFalseActionLookup_Gen {
}
