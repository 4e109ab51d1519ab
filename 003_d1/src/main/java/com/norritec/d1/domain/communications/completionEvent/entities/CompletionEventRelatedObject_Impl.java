package com.norritec.d1.domain.communications.completionEvent.entities;

/**
 * @see CompletionEventRelatedObject
 * 
 */
public class CompletionEventRelatedObject_Impl extends CompletionEventRelatedObject_Gen {

}
