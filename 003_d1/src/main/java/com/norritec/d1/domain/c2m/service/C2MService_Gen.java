/*
 * Declares the string-keyed fields a page-maintenance service exchanges: a mode lookup field and
 * two boolean switches, with empty DEFAULTS and HEADER groups.
 */
package com.norritec.d1.domain.c2m.service;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.d1.api.lookup.D1C2mModeLookup;

abstract class C2MService_Gen extends AbstractPageMaintenance {	
	public interface DEFAULTS {
	}
	
	public interface STRUCTURE {
		 /**
		  * Interface fields are implicitly public static final, so each key is shared.
		  */
		 LookupField<D1C2mModeLookup,D1C2mModeLookup> D1_C2M_FLG = new LookupField<>("D1_C2M_FLG");
		 BooleanField D1_CCB_INSTALLED_SW = new BooleanField("D1_CCB_INSTALLED_SW");
		 BooleanField D1_ODM_INSTALLED_SW = new BooleanField("D1_ODM_INSTALLED_SW");
	
		 interface HEADER {
		}
	}
}
