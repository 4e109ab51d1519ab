/*
 * Concrete subclass that makes the abstract ErrorEncounteredLookup_Gen instantiable.
 */
package com.norritec.d1.api.lookup;

public class ErrorEncounteredLookup_Impl
extends ErrorEncounteredLookup_Gen {
}
