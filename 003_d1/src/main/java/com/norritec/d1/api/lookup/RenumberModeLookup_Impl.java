/*
 * Concrete subclass adding nothing; all behaviour comes from the abstract generated base.
 */
package com.norritec.d1.api.lookup;

public class RenumberModeLookup_Impl extends RenumberModeLookup_Gen {
}
