package com.norritec.d1.domain.installation.networkLocation.entities;

/**
 * This generated class provides a basic implementation for the
 * NetworkLocationCharacteristic business entity.
 * 
 */
public class NetworkLocationCharacteristic_Impl
    extends NetworkLocationCharacteristic_Gen
{
}
