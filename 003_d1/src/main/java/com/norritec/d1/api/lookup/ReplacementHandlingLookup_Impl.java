/*
 * Concrete subclass with no members of its own; everything is inherited.
 */
package com.norritec.d1.api.lookup;

public class ReplacementHandlingLookup_Impl extends ReplacementHandlingLookup_Gen {
}
