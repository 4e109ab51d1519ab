/*
 * Empty subclass that takes all its behaviour from ProcessingMethodMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

public class ProcessingMethodMaintenance extends ProcessingMethodMaintenance_Gen {
}
