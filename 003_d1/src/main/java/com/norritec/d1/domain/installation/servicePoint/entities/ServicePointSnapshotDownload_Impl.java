/*
 * A concrete subclass with no members of its own; it inherits every method unchanged from
 * ServicePointSnapshotDownload_Gen.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class ServicePointSnapshotDownload_Impl extends ServicePointSnapshotDownload_Gen {

}
