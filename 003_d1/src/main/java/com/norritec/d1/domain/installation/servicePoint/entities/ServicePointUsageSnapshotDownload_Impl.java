/*
 * Concrete, empty subclass of the generated base, so its inherited getters, fetches, setDTO and
 * delete still throw UnsupportedOperationException unless overridden further.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

@SuppressWarnings("unused")
public class ServicePointUsageSnapshotDownload_Impl extends ServicePointUsageSnapshotDownload_Gen {
   
}
