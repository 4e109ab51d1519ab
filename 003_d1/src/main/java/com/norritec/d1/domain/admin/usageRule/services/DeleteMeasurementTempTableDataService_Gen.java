package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;

/**
 * Schema of the delete service: one boolean output and no header fields.
 */
abstract class DeleteMeasurementTempTableDataService_Gen extends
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
     * Default values for the service DeleteMeasurementTempTableData.
     */
    public static interface DEFAULTS {

    } // DEFAULTS
}
