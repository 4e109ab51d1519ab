/*
 * Empty subclass of NetworkLocationLogParameter_Gen that adds no members.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

public class NetworkLocationLogParameter_Impl
		extends
			NetworkLocationLogParameter_Gen {
}
