/*
 * Declares an empty class with no members or behaviour.
 */
package com.norritec.d1.domain.installation.servicePoint.servicePointSnapshot;

public class ServicePointSnapshotSystemEventAlgComp_Impl {

}
