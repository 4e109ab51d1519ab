/*
 * Concrete subclass that makes the abstract EstimateIfNotAttachedToSpLookup_Gen instantiable.
 */
package com.norritec.d1.api.lookup;

public class EstimateIfNotAttachedToSpLookup_Impl
extends EstimateIfNotAttachedToSpLookup_Gen {
}
