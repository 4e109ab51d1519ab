package com.norritec.d1.domain.communications.completionEvent.entities;

/**
 * Description: 
 * 	Completion Event Log entity implementation.
 */
@SuppressWarnings("unused")
public class CompletionEventLog_Impl extends CompletionEventLog_Gen {
	

}
