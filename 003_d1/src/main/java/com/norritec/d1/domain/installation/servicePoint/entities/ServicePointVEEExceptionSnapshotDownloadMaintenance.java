package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * To represent the Maintenance Object for ServicePoint VEE Exception Snapshot Download		
 *
 */
public class ServicePointVEEExceptionSnapshotDownloadMaintenance  extends ServicePointVEEExceptionSnapshotDownloadMaintenance_Gen {

	
	
}
