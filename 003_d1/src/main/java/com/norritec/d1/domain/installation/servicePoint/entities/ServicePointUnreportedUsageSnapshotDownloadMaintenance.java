/*
 * Declares no members, so all behaviour comes from
 * ServicePointUnreportedUsageSnapshotDownloadMaintenance_Gen.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointUnreportedUsageSnapshotDownloadMaintenance extends ServicePointUnreportedUsageSnapshotDownloadMaintenance_Gen {
    
}
