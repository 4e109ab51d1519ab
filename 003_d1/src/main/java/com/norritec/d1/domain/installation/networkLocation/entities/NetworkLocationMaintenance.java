/*
 * Concrete maintenance class that takes all its behaviour from NetworkLocationMaintenance_Gen.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

public class NetworkLocationMaintenance extends NetworkLocationMaintenance_Gen {}
