/*
 * Empty class with no fields, methods or declared supertype.
 */
package com.norritec.d1.domain.installation.servicePoint.data;

public class ServicePointSnapshotAlgorithmInputOutputData_Impl {

}
