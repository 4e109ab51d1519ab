/*
 * Declares the keys for the primary-key lookup. Three header fields (table name, external system
 * code and external key value) select the row. PK_VALUE1 returns the found key, and
 * F1_HAD_ERROR_SW flags a table name that resolves to no entity.
 */
package com.norritec.d1.domain.syncRequest;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

@SuppressWarnings("unused")
abstract class ProductionPrimaryKeyRetrieverService_Gen extends AbstractPageMaintenance
{
public static interface DEFAULTS { }
public static interface STRUCTURE 
{
	public static final BooleanField
		F1_HAD_ERROR_SW = new BooleanField("F1_HAD_ERROR_SW") ;
	public static final StringField
		PK_VALUE1 = new StringField("PK_VALUE1") ;
	public static interface HEADER //Service header fields
	{
		public static final StringHeaderField
			TBL_NAME = new StringHeaderField("TBL_NAME") ,
			EXT_PK_VALUE1 = new StringHeaderField("EXT_PK_VALUE1") ,
			NT_XID_CD = new StringHeaderField("NT_XID_CD") ;
	}
}
}
