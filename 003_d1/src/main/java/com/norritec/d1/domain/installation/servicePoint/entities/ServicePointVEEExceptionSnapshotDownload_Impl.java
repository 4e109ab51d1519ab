/*
 * Concrete entity class with an empty body, so the getters, DTO methods and delete declared in
 * ServicePointVEEExceptionSnapshotDownload_Gen still throw UnsupportedOperationException when
 * called on it.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointVEEExceptionSnapshotDownload_Impl extends ServicePointVEEExceptionSnapshotDownload_Gen {

}
