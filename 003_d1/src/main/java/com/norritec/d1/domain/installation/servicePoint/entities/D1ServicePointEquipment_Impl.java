package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * This subclass should be used for adding custom behavior.
 *
 */
public class D1ServicePointEquipment_Impl extends D1ServicePointEquipment_Gen
{
}
