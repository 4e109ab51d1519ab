package com.norritec.d1.domain.installation.networkLocation.entities;

/**
 * Kept empty. NetworkLocation_Per extends it, so any member added here is inherited by the
 * persistent class.
 */
public class NetworkLocation_Impl
	extends NetworkLocation_Gen {
	// Leave this class empty--implementation for entity should be in NetworkLocation_Per.
}
