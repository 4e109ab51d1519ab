/*
 * Abstract page maintenance base for the service, declaring empty structure, header and defaults
 * interfaces.
 */
package com.norritec.d1.domain.c2m.service;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;

abstract class TurnOffODMAndC2MService_Gen extends AbstractPageMaintenance {
	public interface STRUCTURE {

		public interface HEADER {
		}
	}

	public interface DEFAULTS {

	}
}
