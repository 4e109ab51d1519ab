package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;

/**
 * Schema for the TOU map table 2 delete service.
 */
abstract class DeleteTOUMapTempTable2DataService_Gen extends
	AbstractPageMaintenance {

    /**
     * Service Schema class encapsulating the element definitions.
     */
    static public interface STRUCTURE {
	/**
	 * Is Deleted
	 */
	public final static BooleanField IS_DELETED = new BooleanField(
		"IS_DELETED");
	/**
	 * Empty. IS_DELETED sits directly under STRUCTURE, not in HEADER.
	 */
	static public interface HEADER {
	}

    } // STRUCTURE

    /**
     * Default values for the service DeleteTOUMapTempTable2Data.
     */
    public static interface DEFAULTS {

    } // DEFAULTS
}
