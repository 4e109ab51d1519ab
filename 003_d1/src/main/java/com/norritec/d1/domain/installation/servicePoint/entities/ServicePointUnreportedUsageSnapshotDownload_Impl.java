/*
 * Concrete entity class with no members, so it inherits every _Gen method as it is.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointUnreportedUsageSnapshotDownload_Impl extends ServicePointUnreportedUsageSnapshotDownload_Gen {
}
