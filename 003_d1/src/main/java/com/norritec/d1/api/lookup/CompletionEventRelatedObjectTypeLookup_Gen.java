/*
 * Answers isPrimary by testing the held lookup for equality with the shared PRIMARY constant, and
 * names its backing field with a space-padded string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompletionEventRelatedObjectTypeLookup_Gen extends AbstractComponentLookup<CompletionEventRelatedObjectTypeLookup> {
	
	public String fieldName()
	{
		return "COMPL_EVT_REL_OBJ_TYP_FLG     ";
	}
	
	public boolean isPrimary()
	{
		return getLookup().equals(CompletionEventRelatedObjectTypeLookup.constants.PRIMARY);
	}
}
