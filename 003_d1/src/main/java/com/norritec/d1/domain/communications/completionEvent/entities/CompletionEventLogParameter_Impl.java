/*
 * Empty subclass of the generated base; CompletionEventLogParameter_Per extends it.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

public class CompletionEventLogParameter_Impl
	extends CompletionEventLogParameter_Gen
	 {
	 
}
