package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * The page maintenance class for ServicePointSnapshotDownload.
 */
public class ServicePointSnapshotDownloadMaintenance extends ServicePointSnapshotDownloadMaintenance_Gen {
}
