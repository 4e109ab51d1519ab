/*
 * Holds the field keys for the raw-element merge: RAW_ELEMENT1 and RAW_ELEMENT2 name the two input
 * documents read from the item, and D1_MERGED_RAW_ELEMENT names where the merged document is put.
 */
package com.norritec.d1.domain.syncRequest;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

@SuppressWarnings("unused")
abstract class MergeRawElementService_Gen extends AbstractPageMaintenance
{
public static interface DEFAULTS { }
public static interface STRUCTURE 
{
	public static final StringField
		D1_MERGED_RAW_ELEMENT = new StringField("D1_MERGED_RAW_ELEMENT") ,
		RAW_ELEMENT1 = new StringField("RAW_ELEMENT1") ,
		RAW_ELEMENT2 = new StringField("RAW_ELEMENT2") ;
	public static interface HEADER {} //Service header fields
}
}
