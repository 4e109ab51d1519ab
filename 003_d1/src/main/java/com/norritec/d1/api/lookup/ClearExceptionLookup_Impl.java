/*
 * Concrete subclass with no members of its own, so that the abstract generated base can be
 * instantiated.
 */
package com.norritec.d1.api.lookup;

public class ClearExceptionLookup_Impl extends ClearExceptionLookup_Gen {
}
