/*
 * Concrete entity class that adds nothing to its base, so it keeps every inherited accessor as it
 * is.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public class CompletionEventCharacteristic_Impl extends
		CompletionEventCharacteristic_Gen {

}
