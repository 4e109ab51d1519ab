/*
 * Declares the algorithm component for the global context completer spot; a caller sets the
 * context first, then calls invoke, which reads and rewrites that same context.
 */
package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.globalContext.GlobalContext;
import com.norritec.base.domain.common.globalContext.GlobalContextCompleterAlgorithmSpot;

/**
 * D1 Global Context completer.
 * 
 */

public interface MDMGlobalContextCompleterAlgComp extends BusinessComponent, GlobalContextCompleterAlgorithmSpot {

	public GlobalContext getContext();

	public void setContext(GlobalContext context);

	public void invoke();

}
