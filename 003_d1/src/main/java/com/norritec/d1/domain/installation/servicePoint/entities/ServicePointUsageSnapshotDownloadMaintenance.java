package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * Extension class for hand-written code on top of the generated maintenance class.
 */
public class ServicePointUsageSnapshotDownloadMaintenance extends ServicePointUsageSnapshotDownloadMaintenance_Gen {

}
